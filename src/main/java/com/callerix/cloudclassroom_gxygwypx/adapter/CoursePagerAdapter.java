/*
 * Feeds a two-page pager with an audio disc page and an audio catalog page for one course, both
 * created up front in the constructor and returned by position.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.callerix.cloudclassroom_gxygwypx.bean.CourseBean;
import com.callerix.cloudclassroom_gxygwypx.fragment.CourseAudioDiscFragment;
import com.callerix.cloudclassroom_gxygwypx.fragment.CourseCatalogAudioFragment;

public final class CoursePagerAdapter extends FragmentPagerAdapter {
    private Fragment[] fragments;
    private String[] titles;
    /**
     * Stored only to hand on to the catalog page.
     */
    private int type;

    public CoursePagerAdapter(FragmentManager fm, CourseBean bean, int type) {
        super(fm);
        this.type = type;
        fragments = new Fragment[]{
                new CourseAudioDiscFragment(bean),
                new CourseCatalogAudioFragment(bean, this.type)
        };
    }

    @Override
    public final Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public final int getCount() {
        return fragments.length;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // titles is not assigned in this class's constructor, so each page gets a null title
        // unless the array has been set.
        return titles == null ? null : titles[position];
    }
}
