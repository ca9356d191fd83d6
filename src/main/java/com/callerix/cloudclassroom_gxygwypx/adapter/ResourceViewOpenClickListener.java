/*
 * Opens a downloaded resource or retries its download, depending on the first DownloadInfo of the
 * row holder's download item. Status 5 opens the file in the X5 reader with its path and the
 * item's title; any other status retries through the presenter.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.content.Intent;
import android.view.View;

import com.callerix.cloudclassroom_gxygwypx.bean.JsonResourceBean;
import com.callerix.cloudclassroom_gxygwypx.download.DownloadInfo;
import com.callerix.cloudclassroom_gxygwypx.ui.X5ReadActivity;

final class ResourceViewOpenClickListener implements View.OnClickListener {
    final ResourceAdapter adapter;
    final int position;
    final ResourceAdapter.ResouceViewHolder holder;

    ResourceViewOpenClickListener(ResourceAdapter adapter, int position, ResourceAdapter.ResouceViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    public void onClick(View view) {
        JsonResourceBean.Data file = (JsonResourceBean.Data) this.adapter.getItem(this.position);
        // Only the first info is read, so the download item must hold at least one info for this
        // to work.
        DownloadInfo downloadInfo = (DownloadInfo) this.holder.downloadItem.getInfos().get(0);
        // Example: status 5 opens the reader and returns early, while status 3 skips that branch
        // and calls retryCurrent.
        if (downloadInfo.status == 5) {
            Intent intent = new Intent(view.getContext(), X5ReadActivity.class);
            intent.putExtra("file_path", downloadInfo.file_path);
            intent.putExtra("title", file.title);
            view.getContext().startActivity(intent);
            return;
        }
        this.holder.downloadPresenter.retryCurrent();
    }

}
