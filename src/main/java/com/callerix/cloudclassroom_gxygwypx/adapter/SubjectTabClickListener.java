/*
 * Opens HomeSubjectActivity for the subject whose tab is selected in the given TabLayout when the
 * attached view is clicked. The selected tab position indexes the subjects list. That list must
 * therefore hold JHomeBean.RecommendSubjectBean items in tab order, with an entry for every tab.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.callerix.cloudclassroom_gxygwypx.bean.JHomeBean;
import com.callerix.cloudclassroom_gxygwypx.ui.HomeSubjectActivity;

import java.util.List;

final class SubjectTabClickListener implements android.view.View.OnClickListener {

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(homeAdapter.context, HomeSubjectActivity.class);
        // subject_id is always sent as an empty string. Only the name and subject_type of the
        // selected subject are passed.
        intent.putExtra("subject_id", "");
        intent.putExtra("subject_name", ((JHomeBean.RecommendSubjectBean)subjects.get(tabLayout.getSelectedTabPosition())).subject_name);
        intent.putExtra("categoryType", ((JHomeBean.RecommendSubjectBean)subjects.get(tabLayout.getSelectedTabPosition())).subject_type);
        // The activity is started from the HomeAdapter's context, the same context that built the
        // intent.
        homeAdapter.context.startActivity(intent);
    }

    final HomeAdapter homeAdapter;

    final List subjects;

    final TabLayout tabLayout;

    SubjectTabClickListener(HomeAdapter homeadapter, List list, TabLayout tablayout) {
        homeAdapter = homeadapter;
        subjects = list;
        tabLayout = tablayout;
    }
}
