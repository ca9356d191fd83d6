/*
 * Handles a tap on a resource row. When the resource's download state is 4 it opens the stored
 * file; otherwise it passes the row to the adapter's shared download handler. Downloaded files
 * that count as playable media go to the TBS video player, and any other file goes to the X5
 * reader screen with its path and the resource title.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.callerix.cloudclassroom_gxygwypx.bean.JsonResourceBean;
import com.callerix.cloudclassroom_gxygwypx.bean.ResourceDownload;
import com.callerix.cloudclassroom_gxygwypx.ui.X5ReadActivity;
import com.callerix.cloudclassroom_gxygwypx.util.ToastUtil;
import com.tencent.smtt.sdk.TbsVideo;

final class ResourceOpenClickListener implements View.OnClickListener {
    final ResourceAAdapter adapter;
    final JsonResourceBean.Data data;
    final ImageView imageView;
    final SeekBar seekBar;
    final TextView textView;
    final BaseViewHolder holder;

    ResourceOpenClickListener(ResourceAAdapter adapter, JsonResourceBean.Data data, ImageView i, SeekBar s, TextView t, BaseViewHolder bVH) {
        this.adapter = adapter;
        this.data = data;
        this.imageView = i;
        this.seekBar = s;
        this.textView = t;
        this.holder = bVH;
    }

    public final void onClick(View view) {
        ResourceDownload download;
        // State 4 is the only state that opens a file. Every other state, including a row never
        // downloaded, goes to handleDownloadClick at the end.
        if (ResourceAAdapter.getDownloadState(this.data.file_id + "") == 4) {
            // The record is looked up by the same file_id string used for the state check.
            download = ResourceAAdapter.findResourceDownload(data.file_id + "");
            if (ResourceAAdapter.isPlayableMedia(download.resource_file)) {
                boolean canUseTbsPlayer = TbsVideo.canUseTbsPlayer(MyApplication.getContext());
                // When the TBS player cannot be used on this device, a bottom toast saying the
                // video player is not ready is shown and nothing opens.
                if (canUseTbsPlayer) {
                    TbsVideo.openVideo(MyApplication.getContext(), download.resource_file);
                    return;
                } else {
                    ToastUtil.showBottomToast("视频播放器没有准备好");
                    return;
                }
            } else {
                // Non-media files are opened by path in the reader, titled with the resource's
                // title.
                Intent intent = new Intent(view.getContext(), X5ReadActivity.class);
                intent.putExtra("file_path", download.resource_file);
                intent.putExtra("title", this.data.title);
                view.getContext().startActivity(intent);
                return;
            }
        }
        // getLayoutPosition is read at click time, so the position reflects where the row is now
        // rather than where it was when the listener was made.
        ResourceAAdapter.handleDownloadClick(this.adapter, this.data, this.imageView, this.seekBar, this.textView, this.holder.getLayoutPosition());
    }

}
