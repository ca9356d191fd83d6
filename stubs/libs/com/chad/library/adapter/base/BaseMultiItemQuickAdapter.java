// Stand-in for BaseRecyclerViewAdapterHelper's BaseMultiItemQuickAdapter.
package com.chad.library.adapter.base;

import android.util.SparseIntArray;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Each item's getItemType() is its view type, and each type has the layout given by addItemType().
 */
public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder>
        extends BaseQuickAdapter<T, K> {
    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getItemType();
    }

    @Override
    int getLayoutId(int viewType) {
        if (layouts.indexOfKey(viewType) < 0) {
            throw new IllegalStateException("no layout added for item type " + viewType);
        }
        return layouts.get(viewType);
    }
}
