/*
 * Renders the home lecturer section list, where each MySection is either a header with a title or
 * a row carrying a LecturerBean in t. Rows show the name, course total, position title and a
 * rounded avatar. Headers show the title and expose a more button whose taps reach the adapter's
 * item-child click listener.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.callerix.cloudclassroom_gxygwypx.bean.LecturerBean;
import com.callerix.cloudclassroom_gxygwypx.bean.MySection;
import com.callerix.cloudclassroom_gxygwypx.util.CommonUtils;
import com.callerix.cloudclassroom_gxygwypx.util.ImageUtil;
import com.callerix.cloudclassroom_gxygwypx.view.ImageLoadOptions;

import java.util.List;

final class HomeLecturerAdapter extends BaseSectionQuickAdapter<MySection, BaseViewHolder> {
    final HomeAdapter homeAdapter;

    HomeLecturerAdapter(HomeAdapter adapter, List<MySection> list) {
        // The first layout is for lecturer rows and the second for section headers.
        super(R.layout.item_lecturer, R.layout.layout_main_lecturer, list);
        homeAdapter = adapter;
    }

    @Override
    protected void convert(BaseViewHolder helper, MySection item) {
        LecturerBean bean = item.t;

        helper.setText(R.id.tv_lecturer, bean.lecturer_name);
        helper.setText(R.id.tv_hint,bean.total_course);
        helper.setText(R.id.tv_lecturer_info, bean.position_title);
        TextView tvInfo = helper.getView(R.id.tv_lecturer_info);
        // The info text view gets a layout listener from CommonUtils after its text is set, so the
        // listener works on the bound text.
        CommonUtils.attachLayoutListener(tvInfo);
        ImageView ivLecturer = helper.getView(R.id.iv_lecturer);
        ImageUtil.BannerImageLoader.loadRoundedImage(bean.avatar,ivLecturer,R.mipmap.default_tearch,R.mipmap.default_tearch,5, ImageLoadOptions.DEFAULT);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, MySection item) {

        helper.setText(R.id.tv_main_branch_title, item.header);
        helper.setTextColor(R.id.tv_main_branch_title, MyApplication.getResColor(R.color.colorDarkGrey));
        helper.setVisible(R.id.view,true);
        // Registers tv_more as a child view so its taps arrive at onItemChildClick, as handled in
        // LecturerCategoryClickListener.
        helper.addOnClickListener(R.id.tv_more);
    }
}
