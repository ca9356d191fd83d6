/*
 * Handles taps on a finished-download row. In edit mode, a tap toggles the row's ScormBean in the
 * adapter's selection set, refreshes the activity's select-all state and redraws that row. Outside
 * edit mode, a tap loads the course from the database by course_id and opens its detail through
 * the adapter. Rows whose is_child is not 0 do nothing in either mode.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.callerix.cloudclassroom_gxygwypx.db.DatabaseHelper;
import com.callerix.cloudclassroom_gxygwypx.bean.CourseBean;
import com.callerix.cloudclassroom_gxygwypx.bean.ScormBean;

final class DownloadFinishClickListener implements View.OnClickListener {
    final DownloadFinishAdapter adapter;
    final ScormBean scormBean;
    final BaseViewHolder holder;

    DownloadFinishClickListener(DownloadFinishAdapter downloadFinishAdapter, ScormBean scormBean, BaseViewHolder baseViewHolder) {
        adapter = downloadFinishAdapter;
        this.scormBean = scormBean;
        holder = baseViewHolder;
    }

    public final void onClick(View view) {
        if (adapter.activity.editMode && scormBean.is_child == 0) {
            if (adapter.selectedScorms.contains(scormBean)) {
                adapter.selectedScorms.remove(scormBean);
            } else {
                adapter.selectedScorms.add(scormBean);
            }
            adapter.activity.isAllSelected();
            // The position is read at click time, so the redraw targets wherever the row sits now.
            adapter.notifyItemChanged(holder.getAdapterPosition());
            return;
        }

        if (scormBean.is_child == 0) {
            CourseBean bean = DatabaseHelper.getCourse(scormBean.course_id);
            DownloadFinishAdapter.openCourseDetail(adapter, bean, scormBean);
        }
    }
}
