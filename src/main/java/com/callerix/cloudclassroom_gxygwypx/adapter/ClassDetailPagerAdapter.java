/*
 * Builds the tab pages for a class detail screen from one ClazzBean, and picks the tab count and
 * order once in the constructor. A class with register_status 2 gets intro, course and box tabs,
 * plus an extended-learning tab before the box when ext_learning is 1. Any other status gets only
 * intro and course. The pager reads the two parallel arrays by position, so titles and fragments
 * must keep the same length and order.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.callerix.cloudclassroom_gxygwypx.bean.ClazzBean;
import com.callerix.cloudclassroom_gxygwypx.fragment.BoxFragment;
import com.callerix.cloudclassroom_gxygwypx.fragment.ClassCourseExpandableFragment;
import com.callerix.cloudclassroom_gxygwypx.fragment.ClassCourseFragment;
import com.callerix.cloudclassroom_gxygwypx.fragment.ClassIntroFragment;
import com.callerix.cloudclassroom_gxygwypx.fragment.ExtLearningFragment;
import com.callerix.cloudclassroom_gxygwypx.util.CommonUtils;
import com.callerix.cloudclassroom_gxygwypx.util.FlavorUtils;

public final class ClassDetailPagerAdapter extends FragmentPagerAdapter {
    /**
     * Tab labels, index-aligned with fragments.
     */
    private String[] titles;
    /**
     * Page fragments are created up front, and getItem hands back these same instances instead of
     * building new ones.
     */
    private Fragment[] fragments;

    public ClassDetailPagerAdapter(FragmentManager fm, ClazzBean clazzBean) {
        super(fm);
        if (clazzBean.register_status == 2) {
            // ext_learning must pass the isEmpty2 check before it is compared with 1; otherwise
            // the three-tab layout is used.
            if (!CommonUtils.isEmpty2(clazzBean.ext_learning) && clazzBean.ext_learning == 1) {
                // When the live-room flavor is active, the last title is a literal label;
                // otherwise it is the box string. The box fragment behind it is the same either
                // way.
                titles = new String[]{MyApplication.getResString(R.string.detail_intro),
                        MyApplication.getResString(R.string.detail_course),
                        MyApplication.getResString(R.string.ext_learning),
                        FlavorUtils.isLiveRoomFlavor() ? "直播间" : MyApplication.getResString(R.string.detail_box)};
                // The course tab is the expandable variant on the special edition and the plain
                // one otherwise, here and in both other branches.
                fragments = new Fragment[]{
                        new ClassIntroFragment(clazzBean),
                        FlavorUtils.isSpecialEdition() ? new ClassCourseExpandableFragment(clazzBean) : new ClassCourseFragment(clazzBean),
                        new ExtLearningFragment(clazzBean),
                        new BoxFragment(0)
                };
            } else {
                titles = new String[]{MyApplication.getResString(R.string.detail_intro),
                        MyApplication.getResString(R.string.detail_course),
                        FlavorUtils.isLiveRoomFlavor() ? "直播间" : MyApplication.getResString(R.string.detail_box)};
                fragments = new Fragment[]{
                        new ClassIntroFragment(clazzBean),
                        FlavorUtils.isSpecialEdition() ? new ClassCourseExpandableFragment(clazzBean) : new ClassCourseFragment(clazzBean),
                        new BoxFragment(0)
                };
            }
        } else {
            // Other statuses stop after two tabs, so no box or extended-learning page can be
            // reached.
            titles = new String[]{MyApplication.getResString(R.string.detail_intro),
                    MyApplication.getResString(R.string.detail_course)};
            fragments = new Fragment[]{
                    new ClassIntroFragment(clazzBean),
                    FlavorUtils.isSpecialEdition() ? new ClassCourseExpandableFragment(clazzBean) : new ClassCourseFragment(clazzBean)
            };
        }
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public int getCount() {
        // The count comes from fragments, so a titles array of a different length would fail in
        // getPageTitle.
        return fragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

}
