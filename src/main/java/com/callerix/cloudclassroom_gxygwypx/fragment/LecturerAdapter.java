/*
 * RecyclerView adapter for the lecturer list on the course intro screen. Each row is inflated from
 * item_course_lecturer_intro and gets a DetailsBean's title and content in two text views.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.bean.LecturerBean;
import com.callerix.cloudclassroom_gxygwypx.util.CommonUtils;

import java.util.List;

final class LecturerAdapter extends BaseQuickAdapter<LecturerBean.DetailsBean, BaseViewHolder> {

    final CourseIntroFragment fragment;

    LecturerAdapter(CourseIntroFragment fragment, List data) {
        // The layout and list go to BaseQuickAdapter, which creates the rows and calls convert
        // once for each element it binds.
        super(R.layout.item_course_lecturer_intro, data);
        this.fragment = fragment;
    }

    @Override
    protected final void convert(BaseViewHolder helper, LecturerBean.DetailsBean item) {
        helper.setText(R.id.tv, item.title);
        helper.setText(R.id.tv_content, item.content);
        TextView tv = helper.getView(R.id.tv);
        // Each text view gets CommonUtils.attachLayoutListener only after its text is set, so the
        // listener sees the row's new text.
        CommonUtils.attachLayoutListener(tv);
        TextView tv_content = helper.getView(R.id.tv_content);
        CommonUtils.attachLayoutListener(tv_content);
    }
}
