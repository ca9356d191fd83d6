/*
 * Forwards each click it gets to AboutActivity.onViewClicked with the clicked view. The
 * DebouncingOnClickListener base drops rapid repeat clicks, and the stored binding is never read.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class AboutClickListener extends DebouncingOnClickListener {
  final AboutActivity_ViewBinding binding;

  final AboutActivity activity;

  AboutClickListener(AboutActivity_ViewBinding binding, AboutActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
