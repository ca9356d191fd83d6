/*
 * Runnable that, when run, makes the activity reached through the holder's adapter re-check its
 * select-all state.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

final class DownloadingUpdateRunnable implements Runnable {
    final DownloadingAdapter.DownloadingViewHolder holder;

    DownloadingUpdateRunnable(DownloadingAdapter.DownloadingViewHolder downloadingViewHolder) {
        holder = downloadingViewHolder;
    }

    public final void run() {
        holder.adapter.activity.isAllSelected();
    }
}
