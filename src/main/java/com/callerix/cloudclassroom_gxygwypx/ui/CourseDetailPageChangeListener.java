/*
 * Keeps the indicator row in CourseDetailActivity in step with the pager. On each page change,
 * every child of mLinearLayout is disabled and then the child at the selected index is enabled.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.v4.view.ViewPager;

final class CourseDetailPageChangeListener implements ViewPager.OnPageChangeListener {
    final CourseDetailActivity activity;

    CourseDetailPageChangeListener(CourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        int count = this.activity.mLinearLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            this.activity.mLinearLayout.getChildAt(i).setEnabled(false);
        }
        // position must be a valid child index, so the row needs at least one child per page.
        this.activity.mLinearLayout.getChildAt(position).setEnabled(true);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
