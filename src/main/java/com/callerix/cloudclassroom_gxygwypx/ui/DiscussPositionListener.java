/*
 * Relays a category pick to the discussion screen. The chosen position is stored in selectedIndex
 * first, so showSelectedDiscuss() runs with the new value already in place.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import com.callerix.cloudclassroom_gxygwypx.view.CategoryPickerCallback;

final class DiscussPositionListener implements CategoryPickerCallback {
    final DiscussActivity activity;

    DiscussPositionListener(DiscussActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(int position) {
        this.activity.selectedIndex = position;
        this.activity.showSelectedDiscuss();
    }
}
