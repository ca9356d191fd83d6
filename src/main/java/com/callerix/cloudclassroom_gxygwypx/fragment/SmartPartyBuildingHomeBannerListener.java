/*
 * Calls openAdvancedSearch on the smart party building home fragment each time its a() callback
 * runs.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

final class SmartPartyBuildingHomeBannerListener implements com.superluo.textbannerlibrary.a_2 {
    final SmartPartyBuildingHomeFragment fragment;

    SmartPartyBuildingHomeBannerListener(SmartPartyBuildingHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a() {
        this.fragment.openAdvancedSearch();
    }
}
