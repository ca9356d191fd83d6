/*
 * Opens the course list for a category, converting the listener's type into the query type that
 * the list receives.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.view.View;

import com.callerix.cloudclassroom_gxygwypx.ui.CourseListActivity;

final class FragmentMainClickListener implements View.OnClickListener {
    final FragmentMainAdapter adapter;
    final int type;
    final String category;

    FragmentMainClickListener(FragmentMainAdapter fragmentMainAdapter, int i, String str) {
        adapter = fragmentMainAdapter;
        type = i;
        category = str;
    }

    public final void onClick(View view) {
        // Types 1, 2 and 3 map to -1, 2 and 0. Any other type keeps -100, so type 5 starts the
        // list with -100. The last argument is always null.
        int queryParamType = -100;
        switch (type) {
            case 1:
                queryParamType = -1;
                break;
            case 2:
                queryParamType = 2;
                break;
            case 3:
                queryParamType = 0;
                break;
        }
        CourseListActivity.start(adapter.context, category, queryParamType, null);
    }
}
