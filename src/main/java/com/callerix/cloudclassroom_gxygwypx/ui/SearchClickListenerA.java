/*
 * Debounced Butter Knife listener that forwards a tapped SearchActivity view to onViewClicked. The
 * DebouncingOnClickListener base ignores further clicks until its posted re-enable runs.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final  class SearchClickListenerA extends DebouncingOnClickListener {
    final SearchActivity_ViewBinding searchBinding;
    final SearchActivity searchActivity;

    SearchClickListenerA(SearchActivity_ViewBinding searchActivity_ViewBinding, SearchActivity searchActivity) {
        this.searchBinding = searchActivity_ViewBinding;
        this.searchActivity = searchActivity;
    }

    @Override
    public final void doClick(View view) {
        // Passing the view lets one activity method handle both search listeners.
        this.searchActivity.onViewClicked(view);
    }
}
