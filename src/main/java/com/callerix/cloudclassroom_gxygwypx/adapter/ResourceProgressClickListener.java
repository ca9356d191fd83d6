/*
 * Sends a tap on a resource row's progress control straight to the adapter's shared
 * handleDownloadClick, using the widgets captured at bind time. Unlike the open listener, it skips
 * the downloaded-file check, so the handler decides what the tap does in every state.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.callerix.cloudclassroom_gxygwypx.bean.JsonResourceBean;

final class ResourceProgressClickListener implements View.OnClickListener {
    final ResourceAAdapter adapter;
    final JsonResourceBean.Data data;
    final ImageView imageView;
    final SeekBar seekBar;
    final TextView textView;
    final BaseViewHolder holder;

    ResourceProgressClickListener(ResourceAAdapter adapter, JsonResourceBean.Data data, ImageView i, SeekBar s, TextView t, BaseViewHolder bVH) {
        this.adapter = adapter;
        this.data = data;
        this.imageView = i;
        this.seekBar = s;
        this.textView = t;
        this.holder = bVH;
    }

    public final void onClick(View view) {
        // The row position is taken from the holder on each click, so it follows the row after
        // insertions or removals.
        ResourceAAdapter.handleDownloadClick(this.adapter, this.data, this.imageView, this.seekBar, this.textView, this.holder.getLayoutPosition());
    }
}
