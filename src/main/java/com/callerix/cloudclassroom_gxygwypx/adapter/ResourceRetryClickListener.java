/*
 * Retries a resource download for the row at the captured position. The item's id is copied into
 * file_id and saved before the holder's presenter retries the current download.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.view.View;

import com.callerix.cloudclassroom_gxygwypx.bean.JsonResourceBean;

final class ResourceRetryClickListener implements View.OnClickListener {
    final ResourceAdapter adapter;
    final int position;
    final ResourceAdapter.ResouceViewHolder holder;

    ResourceRetryClickListener(ResourceAdapter adapter, int position, ResourceAdapter.ResouceViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    public void onClick(View view) {
        JsonResourceBean.Data file = (JsonResourceBean.Data) this.adapter.getItem(this.position);
        // The save happens before retryCurrent, so the stored record has file_id equal to id when
        // the retry starts.
        file.file_id = file.id;
        file.save();
        this.holder.downloadPresenter.retryCurrent();
    }
}
