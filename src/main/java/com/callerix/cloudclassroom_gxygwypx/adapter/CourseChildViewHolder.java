/*
 * Caches the views of one course child row so that ModuleCourseExpandableAdapter.getChildView
 * looks them up once per inflated row and then reuses them through the row's tag.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.callerix.cloudclassroom_gxygwypx.view.MyTextView;

final class CourseChildViewHolder {
    MyTextView courseName;
    TextView lecturer;
    TextView courseDate;
    TextView coursePeriod;
    TextView introduction;
    TextView likeCount;
    TextView peopleCount;
    TextView onlineDate;
    TextView progress;
    ProgressBar progressBar;
    ImageView typeIcon;
    ImageView completedIcon;
    ImageView courseIcon;
}
