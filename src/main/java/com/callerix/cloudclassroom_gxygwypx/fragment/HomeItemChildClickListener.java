/*
 * Handles taps on child views of the home list. A tap on ll_more logs and posts a new EventCounter
 * to EventBusHelper's shared bus, and a tap on ll_refresh reloads the home data through
 * HomeFragment.loadData.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.util.DebugLog;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.EventBusHelper;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.EventCounter;

final class HomeItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final HomeFragment fragment;

    HomeItemChildClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.ll_more:
                DebugLog.log("点击事件");
                // Posting to the bus lets any subscriber registered there react; the event itself
                // carries no data beyond a fresh EventCounter.
                EventBusHelper.eventBus.post(new EventCounter());
                return;
            case R.id.ll_refresh:
                fragment.loadData();
                return;
            // Taps on other child ids, and the adapter and position arguments, are ignored.
            default:
                return;
        }
    }
}
