/*
 * Opens the shared detail screen for a tapped teacher row, with type set to teacher. Rows flagged
 * as section headers open nothing.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class TeacherListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final TeacherListActivity activity;

    TeacherListItemClickListener(TeacherListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped entry is stored on activity.person before the header check. It therefore
        // changes even when a header is tapped and no screen opens.
        activity.person = activity.allUsers.get(position);
        // Section headers are not clickable
        if (!activity.person.isHeader) {
            Intent i = new Intent(activity, StudentDetailActivity.class);
            Bundle bundle = new Bundle();
            // Passes the object now held in activity.person, under the same userBean key the
            // student list uses.
            bundle.putSerializable("userBean", activity.person);
            i.putExtras(bundle);
            i.putExtra("type", "teacher");
            activity.startActivity(i);
        }
    }
}
