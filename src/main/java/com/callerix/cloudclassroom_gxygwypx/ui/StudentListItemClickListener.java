/*
 * Opens the shared detail screen for a tapped student row. The student's record goes in a Bundle
 * under userBean, and type is set to student.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callerix.cloudclassroom_gxygwypx.bean.PersonalBean;

final class StudentListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final StudentListActivity activity;

    StudentListItemClickListener(StudentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes activity.users, the list the filter last gave the adapter. The two
        // must stay in step or the wrong student is opened.
        PersonalBean userBean = activity.users.get(position);
        Intent i = new Intent(activity, StudentDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("userBean", userBean);
        i.putExtras(bundle);
        i.putExtra("type", "student");
        activity.startActivity(i);
    }
}
