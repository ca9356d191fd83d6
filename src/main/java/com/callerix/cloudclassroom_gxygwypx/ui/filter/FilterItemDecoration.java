/*
 * For each list position, returns a b_2 built through c_2 with the colorBg colour; the numeric
 * argument is 1 for every position except the last and 0 for the last, so the final row is treated
 * differently.
 */
package com.callerix.cloudclassroom_gxygwypx.ui.filter;

import android.content.Context;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.yanyusong.y_divideritemdecoration.b_2;
import com.yanyusong.y_divideritemdecoration.c_2;
import com.yanyusong.y_divideritemdecoration.d_2;

final class FilterItemDecoration extends d_2 {
  final FilterView filterView;

  FilterItemDecoration(FilterView filterView, Context context) {
      super(context);
      this.filterView = filterView;
  }

  public final b_2 a(int position) {
      b_2 divider;
      // Reads filterView.items, so setItems must have run first; with a single item, position 0
      // gets the 0 value.
      if (position != (filterView.items.size() - 1)) {
          divider = new c_2().a(true,
              MyApplication.getResColor(R.color.colorBg), 1,
              0).b();
      } else {
          divider = new c_2().a(true,
              MyApplication.getResColor(R.color.colorBg), 0,
              0).b();
      }

      return divider;
  }
}
