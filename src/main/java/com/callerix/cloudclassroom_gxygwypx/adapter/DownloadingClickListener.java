/*
 * Handles taps on an in-progress download row. In edit mode, a tap toggles the bean in the
 * adapter's selection set, updates the activity's select-all state and redraws the row. Outside
 * edit mode, a holder status of 3 resumes the download through the holder's presenter. Any other
 * status removes the presenter's target task from the application's download service.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.view.View;

import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.callerix.cloudclassroom_gxygwypx.bean.ScormBean;
import com.callerix.cloudclassroom_gxygwypx.download.DownloadPresenter;

final class DownloadingClickListener implements View.OnClickListener {
    final DownloadingAdapter adapter;
    final ScormBean scormBean;
    final DownloadingAdapter.DownloadingViewHolder holder;

    DownloadingClickListener(DownloadingAdapter downloadingAdapter, ScormBean scormBean, DownloadingAdapter.DownloadingViewHolder downloadingViewHolder) {
        adapter = downloadingAdapter;
        this.scormBean = scormBean;
        holder = downloadingViewHolder;
    }

    public final void onClick(View view) {
        if (adapter.activity.editMode) {
            if (adapter.selectedBeans.contains(scormBean)) {
                adapter.selectedBeans.remove(scormBean);
            } else {
                adapter.selectedBeans.add(scormBean);
            }
            adapter.activity.isAllSelected();
            adapter.notifyItemChanged(holder.getAdapterPosition());
        } else if (holder.status == 3) {
            holder.downloader.loadAndResume();
        } else {
            DownloadPresenter presenter = holder.downloader;
            MyApplication.getDownloadService().removeTask(presenter.getTargetId());
        }
    }
}
