/*
 * Butter Knife click listener for a second SearchActivity view, delegating to onViewClicked with
 * the tapped view. Quick repeat taps are filtered by the debouncing base class.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final  class SearchClickListenerB extends DebouncingOnClickListener {
    final SearchActivity_ViewBinding searchBinding;
    final SearchActivity searchActivity;

    SearchClickListenerB(SearchActivity_ViewBinding searchActivity_ViewBinding, SearchActivity searchActivity) {
        this.searchBinding = searchActivity_ViewBinding;
        this.searchActivity = searchActivity;
    }

    @Override
    public final void doClick(View view) {
        // This is the same call SearchClickListenerA makes; only the bound view differs.
        this.searchActivity.onViewClicked(view);
    }
}
