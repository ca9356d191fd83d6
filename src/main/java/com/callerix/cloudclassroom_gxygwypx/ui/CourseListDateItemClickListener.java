/*
 * Handles a tap in the course list's date picker and reloads courses for the new choice. The open
 * panel is found from the child at index 0 of popupContainer. If that child is contentA, the tap
 * picks the date mode. If it is contentC, the tap picks a month. Otherwise the tap picks a day in
 * mode 2 or a year in any other mode. Every branch ends by calling loadNewest when type is -1, or
 * loadOldest otherwise.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Calendar;

final class CourseListDateItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final CourseListActivity activity;
    CourseListDateItemClickListener(CourseListActivity activity) {
        this.activity = activity;
    }
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Emptying the list and going back to page 1 before any branch runs makes the reload start
        // from scratch rather than add rows to the old results.
        activity.courses.clear();
        activity.currentPage = 1;
        if (activity.popupContainer.indexOfChild(activity.contentA) == 0) {
            // Position 1 gives mode 1 and any other position gives mode 2. The year and month
            // indexes go back to 0 so that setupDateTabs rebuilds the tabs from their first
            // entries.
            int mode = (position == 1 ? 1 : 2);
            activity.dateMode = mode;
            activity.yearPosition = 0;
            activity.monthPosition = 0;
            activity.setupDateTabs();
            if (activity.type == -1)
                activity.loadNewest();
            else
                activity.loadOldest();
            return;
            
        } else {
        	if (activity.popupContainer.indexOfChild(activity.contentC) == 0) {
                activity.tvC.setText(activity.getMonthLabel(position));
                activity.monthPosition = position;
                int month = Integer.parseInt(activity.getMonthValue(activity.monthPosition));
                // A month under 10 gets a leading zero. For example, month 3 gives the year value
                // followed by "-03", and month 11 gives it followed by "-11".
                activity.selectedDate = (activity.getYearValue(activity.yearPosition) + "-" + (month < 10 ? "0" + month : Integer.valueOf(month)));
                if (activity.type == -1)
                    activity.loadNewest();
                else
                    activity.loadOldest();
            } else {
                if (activity.dateMode == 2) {
                    activity.tvB.setText(activity.dayLabels[position]);
                    activity.selectedDate = activity.dayValues[position];
                    if (activity.type == -1)
                        activity.loadNewest();
                    else
                        activity.loadOldest();
                } else {
                    // Picking a new year resets the month to index 0. The current calendar year
                    // gets fillMonths and any other year gets fillAllMonths, and this happens
                    // before month 0's label and value are read.
                    activity.monthPosition = 0;
                    int year = Integer.parseInt(activity.getYearValue(position));
                    int currentYear = Calendar.getInstance().get(Calendar.YEAR);
                    if (year == currentYear)
                        activity.fillMonths();
                     else
                        activity.fillAllMonths();
                    activity.tvC.setText(activity.getMonthLabel(0));
                    activity.tvB.setText(activity.getYearLabel(position));
                    activity.yearPosition = position;
                    int month = Integer.parseInt(activity.getMonthValue(activity.monthPosition));
                    activity.selectedDate = (activity.getYearValue(position) + "-" + (month < 10 ? "0" + month : Integer.valueOf(month)));
                    if (activity.type == -1)
                        activity.loadNewest();
                    else
                        activity.loadOldest();
                }
            }
        }
    }
}
