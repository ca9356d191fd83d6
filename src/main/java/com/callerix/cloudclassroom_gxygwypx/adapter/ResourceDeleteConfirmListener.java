/*
 * Carries out a confirmed resource deletion, capturing at construction the item, its progress bar,
 * status text, icon and row position. On click it closes the dialog and deletes the download keyed
 * by file_id as a string. It then removes the row unless the adapter's mode is 0, and refreshes
 * the list.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.content.DialogInterface;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.callerix.cloudclassroom_gxygwypx.bean.JsonResourceBean;

final class ResourceDeleteConfirmListener implements DialogInterface.OnClickListener {
    final ResourceAAdapter adapter;
    final JsonResourceBean.Data data;
    final SeekBar seekBar;
    final TextView textView;
    final ImageView imageView;
    final int position;

    ResourceDeleteConfirmListener(ResourceAAdapter adapter, JsonResourceBean.Data data, SeekBar s, TextView t, ImageView i, int k) {
        this.adapter = adapter;
        this.data = data;
        this.seekBar = s;
        this.textView = t;
        this.imageView = i;
        this.position = k;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        this.adapter.downloadManager.deleteDownload(this.data.file_id + "", this.seekBar, this.textView, this.imageView);
        // In mode 0 the row stays and only its download is deleted; in any other mode, the row at
        // the captured position is removed as well.
        if (this.adapter.mode != 0) {
            this.adapter.remove(this.position);
        }
        // A full refresh follows in both modes so the row's widgets redraw after the deletion.
        this.adapter.notifyDataSetChanged();
    }

}
