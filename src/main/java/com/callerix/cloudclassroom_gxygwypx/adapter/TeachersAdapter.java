/*
 * Shows teachers grouped under type headers. Headers take teach_header, and rows show realname and
 * position.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.bean.PersonalBean;

import java.util.List;

public class TeachersAdapter extends BaseSectionQuickAdapter<PersonalBean, BaseViewHolder> {

    public TeachersAdapter(List data) {
        super(R.layout.item_teacher, R.layout.item_teacher_head, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, PersonalBean item) {

        helper.setText(R.id.tv_type, item.teach_header);

        // Only the header at layout position 0 hides its divider, so there is no line above the
        // first group.
        if (helper.getLayoutPosition() == 0) {
            helper.getView(R.id.head_division).setVisibility(View.GONE);
        } else {
            // Set back to visible explicitly because a recycled header holder may still have it
            // hidden.
            helper.getView(R.id.head_division).setVisibility(View.VISIBLE);
        }


    }

    @Override
    protected void convert(BaseViewHolder helper, PersonalBean item) {
        helper.setText(R.id.tv_realname, item.realname);
        helper.setText(R.id.tv_introduction, item.position);


    }

}
