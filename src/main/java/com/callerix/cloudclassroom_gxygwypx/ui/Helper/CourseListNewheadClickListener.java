/*
 * Debounced click listener that forwards each accepted click to the helper's onViewClicked with
 * the clicked view; the stored binding reference is not read here.
 */
package com.callerix.cloudclassroom_gxygwypx.ui.Helper;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class CourseListNewheadClickListener extends DebouncingOnClickListener {
  final CourseListNewheadHelper_ViewBinding binding;
  final CourseListNewheadHelper helper;

  CourseListNewheadClickListener(CourseListNewheadHelper_ViewBinding binding,
      CourseListNewheadHelper helper) {
      super();
      this.binding = binding;
      this.helper = helper;
  }

  /**
   * Called by the debouncing base class in place of onClick.
   */
  public final void doClick(View view) {
      this.helper.onViewClicked(view);
  }
}
