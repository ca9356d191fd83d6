/*
 * Opens a web page for a module on the smart party building screen when a child view of an item is
 * tapped. The module's url and name are passed to BaseWebActivity as the url and title extras.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callerix.cloudclassroom_gxygwypx.bean.partybuilding.JSmartPartyBuildingBean;
import com.callerix.cloudclassroom_gxygwypx.ui.BaseWebActivity;

final class SmartPartyBuildingItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final SmartPartyBuildingFragment fragment;

    SmartPartyBuildingItemChildClickListener(SmartPartyBuildingFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this.fragment.activity, BaseWebActivity.class);
        // adapter.getItem(position) must be a ModuleBean for the cast to succeed. The item is
        // fetched twice, once for each extra.
        intent.putExtra("url", ((JSmartPartyBuildingBean.ModuleBean) adapter.getItem(position)).url);
        intent.putExtra("title", ((JSmartPartyBuildingBean.ModuleBean) adapter.getItem(position)).name);
        // Every child view of the item opens the same page, since the view id is not checked.
        this.fragment.startActivity(intent);
    }
}
