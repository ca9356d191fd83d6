/*
 * Runs when a year is picked. It stores the index, looks up the year in activity.years and
 * rebuilds webUrl with the current user id and that year. It then sends a GET to the system_time
 * interface with the activity as the callback.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.callerix.cloudclassroom_gxygwypx.util.http.HttpHelper;
import com.callerix.cloudclassroom_gxygwypx.util.http.RequestParamsFactory;
import com.callerix.cloudclassroom_gxygwypx.view.CategoryPickerCallback;

final class YearSelectListener implements CategoryPickerCallback {
    final BaseWebActivity activity;

    YearSelectListener(BaseWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(int index) {
        activity.indexItem = index;
        activity.selectYear = activity.years.get(index);
        // With initUrl U, user id 7 and selectYear Y, webUrl becomes U?user_id=7&year=Y; index
        // must lie within activity.years, or the get above throws.
        activity.webUrl = activity.initUrl + "?user_id=" + MyApplication.getCurrentUserId() + "&year=" + activity.selectYear;
        HttpHelper.getInstance().get(RequestParamsFactory.createBaseParams(activity.interfacesBean.system_time), activity);
    }
}
