/*
 * Confirms cancelling a resource download from a dialog. The row holder's download presenter
 * deletes and reloads, the dialog closes, and an empty resource Data object is posted on the
 * shared EventBus for its subscribers.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.content.DialogInterface;

import com.callerix.cloudclassroom_gxygwypx.bean.JsonResourceBean;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.EventBusHelper;

final class ResourceCancelDownloadListener implements DialogInterface.OnClickListener {
    final ResourceAdapter.ResouceViewHolder holder;
    ResourceCancelDownloadListener(ResourceAdapter.ResouceViewHolder holder) {
        this.holder = holder;
    }

    public void onClick(DialogInterface dialog, int which) {
        this.holder.downloadPresenter.deleteAndReload();
        dialog.dismiss();
        EventBusHelper.eventBus.post(new JsonResourceBean.Data());
    }

}
