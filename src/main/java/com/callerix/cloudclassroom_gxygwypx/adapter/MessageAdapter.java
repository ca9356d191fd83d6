/*
 * Binds notice rows with title, type and creation time, and attaches a row click listener that
 * holds this adapter.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.bean.JMessageBean;
import com.callerix.cloudclassroom_gxygwypx.util.AppFlavor;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<JMessageBean.NoticeBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, JMessageBean.NoticeBean bean) {
        helper.setText(R.id.tv_title, bean.title);
        helper.setText(R.id.tv_type, bean.type);
        helper.setText(R.id.tv_time, bean.create_time);

        // Only the ccr_jlyjgl flavor toggles the unread marker: read equal to 1 hides it and any
        // other value shows it. Other flavors leave view_read as the layout declares it.
        if (AppFlavor.getFlavor().equals("ccr_jlyjgl"))
            helper.setVisible(R.id.view_read, bean.read != 1);
    }

    public MessageAdapter(List data) {
        super(R.layout.item_message, data);
        setOnItemClickListener(new MessageItemClickListener(this));
    }
}
