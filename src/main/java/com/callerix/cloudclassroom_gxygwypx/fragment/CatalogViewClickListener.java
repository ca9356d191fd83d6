/*
 * Debounced Butter Knife click listener that forwards clicks on its bound view to
 * CourseCatalogFragment.onViewClicked.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * DebouncingOnClickListener ignores clicks that arrive before it re-enables itself, so a quick
 * double tap calls onViewClicked once.
 */
final class CatalogViewClickListener extends DebouncingOnClickListener {

    final CourseCatalogFragment_ViewBinding binding;
    final CourseCatalogFragment fragment;

    CatalogViewClickListener(CourseCatalogFragment_ViewBinding binding, CourseCatalogFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View v) {
        this.fragment.onViewClicked();
    }
}
