/*
 * Marks a tapped notice as read, refreshes its row, then opens MessageDetailActivity with the
 * notice as the "message" extra.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;
import com.callerix.cloudclassroom_gxygwypx.bean.JMessageBean;
import com.callerix.cloudclassroom_gxygwypx.ui.MessageDetailActivity;

final class MessageItemClickListener implements OnItemClickListener {
    final MessageAdapter messageAdapter;

    MessageItemClickListener(MessageAdapter messageAdapter) {
        this.messageAdapter = messageAdapter;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        JMessageBean.NoticeBean message = (JMessageBean.NoticeBean) adapter.getItem(position);
        ((JMessageBean.NoticeBean) (message)).read = 1;
        // read is set on the list's own object before notifyItemChanged, so the rebind shows the
        // read state. That same object, now with read = 1, is then placed in the Intent.
        messageAdapter.notifyItemChanged(position);
        Intent intent = new Intent(view.getContext(), MessageDetailActivity.class);
        intent.putExtra("message", (JMessageBean.NoticeBean) adapter.getItem(position));
        view.getContext().startActivity(intent);
    }
}
