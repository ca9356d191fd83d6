/*
 * Adapter item-click handler that records the tapped position on the FilterView and, when a
 * callback is set, reports that position with the matching item string.
 */
package com.callerix.cloudclassroom_gxygwypx.ui.filter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class FilterItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final FilterView filterView;

  FilterItemClickListener(FilterView filterView) {
      super();
      this.filterView = filterView;
  }

  public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      // The position is stored even when no callback is registered.
      filterView.selectedPosition = position;
      if (filterView.listener != null) {
          String string = filterView.items.get(filterView.selectedPosition);
          filterView.listener.onFilterSelected(filterView.selectedPosition, string);
      }
  }
}
