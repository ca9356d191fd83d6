/*
 * Sends each click that reaches doClick, through the CategoryObjectFragment_ViewBinding wiring, to
 * the fragment's onViewClicked.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class CategoryObjectViewClickListener extends DebouncingOnClickListener {
    final CategoryObjectFragment_ViewBinding binding;
    final CategoryObjectFragment fragment;

    CategoryObjectViewClickListener(CategoryObjectFragment_ViewBinding binding, CategoryObjectFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public final void doClick(View view) {
        // The clicked view is passed on unchanged, with DebouncingOnClickListener deciding which
        // clicks get here.
        this.fragment.onViewClicked(view);
    }
}
