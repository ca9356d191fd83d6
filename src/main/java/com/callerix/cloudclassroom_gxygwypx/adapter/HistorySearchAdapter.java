/*
 * Lists past search strings, one per row. Each row's delete icon is reported to the host as a
 * child click through the base adapter's child-click listener, and items must be Strings.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.callerix.ccr_wjb.R;

import java.util.List;

public class HistorySearchAdapter extends BaseQuickAdapter {


    public HistorySearchAdapter(@Nullable List data) {
        super(R.layout.item_history_search, data);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        baseViewHolder.setText(R.id.tv_str,((String)o)) ;
        baseViewHolder.addOnClickListener(R.id.iv_del);

    }
}
