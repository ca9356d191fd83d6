/*
 * Toggles a SCORM item in the select-download adapter's shared selectedItems collection when a row
 * is tapped. It then asks the download activity to refresh its selection state and redraws the
 * row. Taps do nothing unless the adapter's mode is 1, the item's type is not 3, and the captured
 * position is 0.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.callerix.cloudclassroom_gxygwypx.bean.ScormBean;

final class SelectDownloadItemClickListener implements View.OnClickListener {
    final SelectDownloadAdapter adapter;
    final ScormBean bean;
    final int position;
    final BaseViewHolder holder;

    SelectDownloadItemClickListener(SelectDownloadAdapter selectDownloadAdapter, ScormBean scormBean, int i, BaseViewHolder bVH) {
        this.adapter = selectDownloadAdapter;
        this.bean = scormBean;
        this.position = i;
        this.holder = bVH;
    }

    public void onClick(View view) {
        if (this.adapter.mode == 1 && this.bean.type != 3) {
            if (this.position == 0) {
                // Tapping a selected item removes it and tapping an unselected one adds it, so two
                // taps leave the selection as it started.
                if (this.adapter.selectedItems.contains(this.bean)) {
                    this.adapter.selectedItems.remove(this.bean);
                } else {
                    this.adapter.selectedItems.add(this.bean);
                }
                this.adapter.downloadActivity.updateSelectState();
                // The redraw uses the holder's current layout position, not the position captured
                // at construction.
                this.adapter.notifyItemChanged(this.holder.getLayoutPosition());
            }
        }
    }

}
