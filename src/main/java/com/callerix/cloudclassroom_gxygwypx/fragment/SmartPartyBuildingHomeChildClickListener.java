/*
 * Handles taps on child views inside home list items by view id. ll_more posts a new EventCounter
 * on the shared EventBusHelper bus, ll_refresh reloads the fragment's data, and other ids are
 * ignored.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.EventBusHelper;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.EventCounter;

final class SmartPartyBuildingHomeChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final SmartPartyBuildingHomeFragment fragment;

    SmartPartyBuildingHomeChildClickListener(SmartPartyBuildingHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.ll_more:
                // A new EventCounter is posted each time, and the fragment itself does nothing
                // more, leaving the response to subscribers of that event.
                EventBusHelper.eventBus.post(new EventCounter());
                return;
            case R.id.ll_refresh:
                // The whole home data is reloaded, not just the tapped item, and position is not
                // read in any branch.
                this.fragment.loadData();
                return;
            default:
                return;
        }
    }
}
