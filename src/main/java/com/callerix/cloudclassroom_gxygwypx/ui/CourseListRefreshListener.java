/*
 * Pull-to-refresh callback that reloads the activity's course data and then calls l() on the
 * refresh layout it was given.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.annotation.NonNull;

final class CourseListRefreshListener implements com.scwang.smartrefresh.layout.c.b_2 {
    final CourseListActivity activity;
    CourseListRefreshListener(CourseListActivity activity) {
        this.activity = activity;
    }
    public final void a(@NonNull com.scwang.smartrefresh.layout.a.i refreshLayout) {
        activity.reloadData();
        refreshLayout.l();
    }
}
