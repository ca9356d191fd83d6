/*
 * Section adapter for lecturers. Header rows show a group title in the main tone colour. Other
 * rows take the lecturer from the section payload and show the name, total course text, position
 * title and a rounded avatar with the teacher placeholder.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.callerix.cloudclassroom_gxygwypx.bean.LecturerBean;
import com.callerix.cloudclassroom_gxygwypx.bean.MySection;
import com.callerix.cloudclassroom_gxygwypx.util.ImageUtil;
import com.callerix.cloudclassroom_gxygwypx.view.ImageLoadOptions;

import java.util.List;

public class MainLecturerAdapter extends BaseSectionQuickAdapter<MySection, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, MySection item) {
        // Non-header sections must carry a LecturerBean in t; any other payload throws
        // ClassCastException here.
        LecturerBean bean = (LecturerBean) item.t;
        helper.setText(R.id.tv_lecturer, bean.lecturer_name);
        helper.setText(R.id.tv_hint, bean.total_course);
        helper.setText(R.id.tv_lecturer_info, bean.position_title);

        ImageView iv = helper.getView(R.id.iv_lecturer);
        ImageUtil.BannerImageLoader.loadRoundedImage(bean.avatar, iv, R.mipmap.default_tearch, R.mipmap.default_tearch, 5, ImageLoadOptions.DEFAULT);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, MySection item) {
        helper.setText(R.id.tv_main_branch_title, item.header);
        helper.setTextColor(R.id.tv_main_branch_title, MyApplication.getResColor(R.color.colorMainTone));
    }

    /**
     * item_lecturer inflates lecturer rows and layout_main_lecturer inflates header rows. The raw
     * list's elements must be MySection.
     */
    public MainLecturerAdapter(List data) {
        super(R.layout.item_lecturer, R.layout.layout_main_lecturer, data);
    }
}
