/*
 * Backs a two-tab lecturer pager. Titles are resolved from string resources when the adapter is
 * created, and fragments are built in the constructor. Both arrays use intro-then-courses order,
 * so the same position always picks a matching title and page.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.callerix.cloudclassroom_gxygwypx.bean.LecturerBean;
import com.callerix.cloudclassroom_gxygwypx.fragment.LecturerCourseFragment;
import com.callerix.cloudclassroom_gxygwypx.fragment.LecturerIntroFragment;

public final class LecturerPagerAdapter extends FragmentPagerAdapter {
    private Fragment[] fragments;
    /**
     * Initialized before the constructor body runs, so the resource strings are looked up once per
     * adapter instance through the application object.
     */
    private String[] titles = new String[]{
            MyApplication.getResString(R.string.detail_intro),
            MyApplication.getResString(R.string.detail_course)
    };

    public LecturerPagerAdapter(FragmentManager fm, LecturerBean bean) {
        super(fm);
        this.fragments = new Fragment[]{
                new LecturerIntroFragment(bean),
                new LecturerCourseFragment(bean)
        };
    }

    public final Fragment getItem(int position) {
        return this.fragments[position];
    }

    public final int getCount() {
        return this.fragments.length;
    }

    public final CharSequence getPageTitle(int position) {
        // The position comes from the pager and stays below getCount, which equals the title count
        // of two.
        return this.titles[position];
    }
}
