/*
 * Butter Knife click listener that passes the tapped View to HomeFragment.onViewClicked, like
 * HomeViewClick1.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class HomeViewClick2 extends DebouncingOnClickListener {
    final HomeFragment fragment;
    final HomeFragment_ViewBinding binding;

    HomeViewClick2(HomeFragment_ViewBinding HomeFragment_ViewBinding, HomeFragment homeFragment) {
        this.binding = HomeFragment_ViewBinding;
        this.fragment = homeFragment;
    }

    /**
     * Runs only through the base class's debounce, so rapid double taps arrive once.
     */
    @Override
    public final void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
