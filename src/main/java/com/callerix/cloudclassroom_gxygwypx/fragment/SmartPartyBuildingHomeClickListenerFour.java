/*
 * Sends each debounced click on a view bound by SmartPartyBuildingHomeFragment_ViewBinding to the
 * fragment's onViewClicked.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SmartPartyBuildingHomeClickListenerFour extends DebouncingOnClickListener {
    final SmartPartyBuildingHomeFragment_ViewBinding binding;
    final SmartPartyBuildingHomeFragment fragment;

    SmartPartyBuildingHomeClickListenerFour(SmartPartyBuildingHomeFragment_ViewBinding binding, SmartPartyBuildingHomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public final void doClick(View view) {
        // The view is passed on unchanged. The One, Two and Three listeners have the same body.
        this.fragment.onViewClicked(view);
    }
}
