package com.callerix.cloudclassroom_gxygwypx.ui;

import com.callerix.cloudclassroom_gxygwypx.view.OnPositionSelectedListener;

final class DiscussPositionListener implements OnPositionSelectedListener {
    final DiscussActivity activity;

    DiscussPositionListener(DiscussActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPositionSelected(int position) {
        // The picked position is stored on the activity before showSelectedDiscuss runs, so that
        // call sees the new index.
        this.activity.selectedIndex = position;
        this.activity.showSelectedDiscuss();
    }
}
