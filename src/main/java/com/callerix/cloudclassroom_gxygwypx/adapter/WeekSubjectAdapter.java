/*
 * Binds subject cards in a week-course block, sizing each card to a share of the screen width and
 * loading a rounded subject logo.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.support.constraint.ConstraintLayout;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.bean.JHomeBean;
import com.callerix.cloudclassroom_gxygwypx.util.DisplayUtil;
import com.callerix.cloudclassroom_gxygwypx.util.ImageUtil;
import com.callerix.cloudclassroom_gxygwypx.view.ImageLoadOptions;

import java.util.List;

final class WeekSubjectAdapter extends BaseQuickAdapter<JHomeBean.SubjectBean, BaseViewHolder> {
    final HomeAdapter homeAdapter;

    WeekSubjectAdapter(HomeAdapter adapter, List<JHomeBean.SubjectBean> list) {
        super(R.layout.item_week_course, list);
        homeAdapter = adapter;
    }

    @Override
    protected void convert(BaseViewHolder helper, JHomeBean.SubjectBean item) {
        //设置左右 Item 的显示宽度
        ConstraintLayout itemView = helper.getView(R.id.item_view);
        // Card width is 70 percent of screen width, multiplied before dividing so integer math
        // keeps precision; a 1080-pixel screen gives 1080 * 70 / 100 = 756.
        itemView.getLayoutParams().width = DisplayUtil.getScreenWidth() * 70 / 100;

        ImageView ivSubject = helper.getView(R.id.iv_subject);

        // The same default picture serves as placeholder and error image, with corner radius 5.
        ImageUtil.BannerImageLoader.loadRoundedImage(item.subject_logo, ivSubject, R.mipmap.default_big, R.mipmap.default_big, 5, ImageLoadOptions.DEFAULT);
    }
}
