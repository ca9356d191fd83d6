/*
 * Supplies the tabs of a course detail pager from two parallel arrays, one of titles and one of
 * fragments, both built once in the constructor. getItem, getCount and getPageTitle index into
 * these arrays by position. A course whose user_course_id is non-zero gets four pages; otherwise
 * it gets only the intro and catalog pages.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.callerix.cloudclassroom_gxygwypx.bean.CourseBean;
import com.callerix.cloudclassroom_gxygwypx.fragment.BoxFragment;
import com.callerix.cloudclassroom_gxygwypx.fragment.CourseCatalogFragment;
import com.callerix.cloudclassroom_gxygwypx.fragment.CourseIntroFragment;

public final class CourseDetailPagerAdapter extends FragmentPagerAdapter {
    /**
     * Kept the same length and order as fragments, because getPageTitle indexes it with positions
     * bounded by getCount.
     */
    public String[] titles;
    private Fragment[] fragments;
    private int type;

    public CourseDetailPagerAdapter(FragmentManager supportFragmentManager, CourseBean bean, int type) {
        super(supportFragmentManager);
        this.type = type;
        // A non-zero user_course_id selects the four-tab layout. When it is 0, the early return is
        // skipped and the two-tab arrays below are built instead.
        if (bean.user_course_id != 0) {
            this.titles = new String[]{
                    MyApplication.getResString(R.string.detail_intro),
                    MyApplication.getResString(R.string.detail_catalog),
                    MyApplication.getResString(R.string.detail_exam),
                    MyApplication.getResString(R.string.detail_related_course)
            };
            this.fragments = new Fragment[]{
                    new CourseIntroFragment(bean),
                    new CourseCatalogFragment(bean, this.type),
                    new BoxFragment(1),
                    new BoxFragment(1)
            };
            // Returning here stops the two-tab assignments below from overwriting the four-tab
            // arrays.
            return;
        }
        this.titles = new String[]{
                MyApplication.getResString(R.string.detail_intro),
                MyApplication.getResString(R.string.detail_catalog)
        };
        this.fragments = new Fragment[]{
                new CourseIntroFragment(bean),
                new CourseCatalogFragment(bean, this.type)
        };
    }

    public final Fragment getItem(int position) {
        return this.fragments[position];
    }

    public final int getCount() {
        return this.fragments.length;
    }

    public final CharSequence getPageTitle(int position) {
        return this.titles[position];
    }
}
