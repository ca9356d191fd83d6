/*
 * Second debounced click listener with the same behaviour: each accepted click goes to the
 * helper's onViewClicked together with the view that was tapped.
 */
package com.callerix.cloudclassroom_gxygwypx.ui.Helper;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class CourseListNewheadSecondClickListener extends DebouncingOnClickListener {
  final CourseListNewheadHelper_ViewBinding binding;
  final CourseListNewheadHelper helper;

  CourseListNewheadSecondClickListener(CourseListNewheadHelper_ViewBinding binding,
      CourseListNewheadHelper helper) {
      super();
      this.binding = binding;
      this.helper = helper;
  }

  /**
   * Invoked by the base class only for clicks that pass its debounce.
   */
  public final void doClick(View view) {
      this.helper.onViewClicked(view);
  }
}
