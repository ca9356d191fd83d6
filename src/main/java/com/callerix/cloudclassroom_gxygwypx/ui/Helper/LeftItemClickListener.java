/*
 * Click handler on each left-list row. If the adapter has an item listener, it marks the row's
 * current position as selected and forwards the tap with a null adapter. It then redraws every row
 * so the highlight moves from the old row to the new one.
 */
package com.callerix.cloudclassroom_gxygwypx.ui.Helper;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

final class LeftItemClickListener implements View.OnClickListener
{
    final CourseCategoryHelper.LeftAdapter adapter;
    final BaseViewHolder holder;

    LeftItemClickListener(CourseCategoryHelper.LeftAdapter adapter, BaseViewHolder holder)
    {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v)
    {
        if(adapter.getOnItemClickListener() != null)
        {
            adapter.selectedPosition = this.holder.getAdapterPosition();
            adapter.getOnItemClickListener().onItemClick(
                    null,
                    this.holder.itemView,
                    this.holder.getAdapterPosition());
            adapter.notifyDataSetChanged();
        }
    }
}
