package com.callerix.cloudclassroom_gxygwypx.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Base of the popup list adapters: one row layout over a list.
 */
public abstract class BaseAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public BaseAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }
}
