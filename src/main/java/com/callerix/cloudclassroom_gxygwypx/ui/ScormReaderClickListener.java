/*
 * Debounced Butter Knife click handler for ScormX5ReaderActivity. Unlike the view-passing
 * listeners, it calls the no-argument onViewClicked, so the activity is not told which view was
 * tapped. The base class drops rapid repeat clicks.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final  class ScormReaderClickListener extends DebouncingOnClickListener {
    final ScormX5ReaderActivity_ViewBinding scormReaderBinding;
    final ScormX5ReaderActivity scormReaderActivity;

    ScormReaderClickListener(ScormX5ReaderActivity_ViewBinding scormX5ReaderActivity_ViewBinding, ScormX5ReaderActivity scormX5ReaderActivity) {
        this.scormReaderBinding = scormX5ReaderActivity_ViewBinding;
        this.scormReaderActivity = scormX5ReaderActivity;
    }

    @Override
    public final void doClick(View view) {
        this.scormReaderActivity.onViewClicked();
    }
}
