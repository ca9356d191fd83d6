/*
 * Puts each string of the date picker list into the R.id.tv text of its row. A suffix is chosen by
 * which panel sits at index 0 of popupContainer.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.callerix.ccr_wjb.R;

import java.util.List;

final class CourseListMonthAdapter extends BaseQuickAdapter {
    final CourseListActivity activity;
    CourseListMonthAdapter(CourseListActivity activity, List items) {
        super(R.layout.layout_text, items);
        this.activity = activity;
    }
    protected final void convert(BaseViewHolder holder, Object item) {
        String text = ((String)item);
        // The contentC panel is checked first and gets one suffix. The contentB panel gets a
        // different suffix only in date mode 1. Every other case, such as day entries, shows the
        // string unchanged.
        if (activity.popupContainer.indexOfChild(activity.contentC) == 0) {
            holder.setText(R.id.tv, text + "\u6708");
            return;
        }
        if ((activity.dateMode == 1 && activity.popupContainer.indexOfChild(activity.contentB) == 0)) {
            holder.setText(R.id.tv, text + "\u5e74");
            return;
        }
        holder.setText(R.id.tv, text);
    }
}
