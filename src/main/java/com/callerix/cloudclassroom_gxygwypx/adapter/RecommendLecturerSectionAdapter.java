/*
 * Shows a sectioned lecturer list in which each MySection entry is either a header or a lecturer
 * row. Headers are bound with layout_main_lecturer through convertHead, and lecturer rows with
 * item_lecturer through convert. The library picks between the two by each entry's header flag.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.callerix.cloudclassroom_gxygwypx.bean.LecturerBean;
import com.callerix.cloudclassroom_gxygwypx.bean.MySection;
import com.callerix.cloudclassroom_gxygwypx.util.ImageUtil;
import com.callerix.cloudclassroom_gxygwypx.view.ImageLoadOptions;

import java.util.List;

final class RecommendLecturerSectionAdapter extends BaseSectionQuickAdapter {
    final RecommendAdapter recommendAdapter;

    RecommendLecturerSectionAdapter(RecommendAdapter recommendAdapter, List list) {
        // The first layout is for content rows and the second for section headers, matching the
        // argument order of BaseSectionQuickAdapter's constructor.
        super(R.layout.item_lecturer, R.layout.layout_main_lecturer, list);
        this.recommendAdapter = recommendAdapter;
    }

    @Override
    protected final void convert(BaseViewHolder helper, Object item) {
        // Only content entries reach convert, so t is expected to be a LecturerBean here.
        LecturerBean bean = ((MySection) item).t;
        helper.setText(R.id.tv_lecturer, ((LecturerBean) (bean)).lecturer_name);
        helper.setText(R.id.tv_hint, ((LecturerBean) (bean)).total_course);
        helper.setText(R.id.tv_lecturer_info, ((LecturerBean) (bean)).position_title);
        ImageUtil.instance.loadRoundedImage(((LecturerBean) (bean)).avatar, (ImageView) helper.getView(R.id.iv_lecturer), R.mipmap.default_tearch, R.mipmap.default_tearch, 5, ImageLoadOptions.options);
    }

    @Override
    protected final void convertHead(BaseViewHolder helper, SectionEntity item) {
        helper.setText(R.id.tv_main_branch_title, ((MySection) item).header);
        // The header text is recolored with colorMainTone on every bind.
        helper.setTextColor(R.id.tv_main_branch_title, MyApplication.getResColor(R.color.colorMainTone));
    }
}
