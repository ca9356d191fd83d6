/*
 * Binds each LecturerBean.DetailsBean to an item_lecturer_intro row: title goes to R.id.tv and
 * content to R.id.tv_content, and both TextViews are handed to CommonUtils.attachLayoutListener
 * only after their text is set.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.bean.LecturerBean;
import com.callerix.cloudclassroom_gxygwypx.util.CommonUtils;

import java.util.List;

final class LecturerIntroAdapter extends BaseQuickAdapter {
    final LecturerIntroFragment fragment;

    LecturerIntroAdapter(LecturerIntroFragment fragment, List list) {
        super(R.layout.item_lecturer_intro, list);
        this.fragment = fragment;
    }

    @Override
    protected final void convert(BaseViewHolder holder, Object item) {
        // Every list element must be a DetailsBean; any other type throws ClassCastException here.
        LecturerBean.DetailsBean bean = (LecturerBean.DetailsBean)item;
        holder.setText(R.id.tv, bean.title);
        holder.setText(R.id.tv_content, bean.content);
        CommonUtils.attachLayoutListener((TextView)holder.getView(R.id.tv));
        CommonUtils.attachLayoutListener((TextView)holder.getView(R.id.tv_content));
    }
}
