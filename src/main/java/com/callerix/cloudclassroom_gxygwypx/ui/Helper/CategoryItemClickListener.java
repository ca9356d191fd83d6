/*
 * Left-list item click handler set by CourseCategoryHelper.createView: it stores the tapped
 * position in selectedIndex and then rebuilds the grid through showCategories. Only the position
 * is read, so callers can pass null for the adapter or the view.
 */
package com.callerix.cloudclassroom_gxygwypx.ui.Helper;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class CategoryItemClickListener implements BaseQuickAdapter.OnItemClickListener
{
    final CourseCategoryHelper helper;

    CategoryItemClickListener(CourseCategoryHelper helper) { this.helper = helper;}

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position)
    {
        helper.selectedIndex = position;
        helper.showCategories(position);
    }
}
