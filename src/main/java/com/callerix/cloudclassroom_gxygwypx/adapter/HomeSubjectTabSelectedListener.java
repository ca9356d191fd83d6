/*
 * Refills the home subject grid from the selected subject tab's bean; unselecting or reselecting a
 * tab does nothing.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.support.design.widget.TabLayout;

import com.callerix.cloudclassroom_gxygwypx.bean.JHomeBean;
import com.callerix.cloudclassroom_gxygwypx.bean.Multipleitem;

import java.util.List;

final class HomeSubjectTabSelectedListener implements TabLayout.OnTabSelectedListener {
    final HomeAdapter adapter;
    final Multipleitem multipleitem;
    final TabLayout tabLayout;

    HomeSubjectTabSelectedListener(HomeAdapter homeAdapter, Multipleitem multipleitem, TabLayout tabLayout) {
        adapter = homeAdapter;
        this.multipleitem = multipleitem;
        this.tabLayout = tabLayout;
    }

    public final void onTabSelected(TabLayout.Tab tab) {
        // Removing the list from itself empties it in place, so the same list object is later
        // passed to setNewData.
        adapter.subjects.removeAll(adapter.subjects);
        List<JHomeBean.SubjectBean> subject = ((JHomeBean.RecommendSubjectBean) ((List) multipleitem.object).get(tabLayout.getSelectedTabPosition())).subject;
        // An empty tab subject list adds the now-empty list to itself, which leaves the grid
        // empty. Otherwise, the tab's subjects fill it.
        adapter.subjects.addAll(subject.size() <= 0 ? adapter.subjects : subject);
        adapter.subjectAdapter.setNewData(adapter.subjects);
    }

    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
