/*
 * Feeds an ExpandableListView with course modules as groups and each module's courses as children.
 * Group rows show the module category. Child rows show course text, a recent-course icon, a
 * completion badge and, only in mode 2, study progress. Rows are recycled through convertView,
 * with the holder kept in the view tag, so each inflated row looks up its views only once.
 * setModules and setMode replace the data or display mode and trigger a full redraw.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.bean.CourseBean;
import com.callerix.cloudclassroom_gxygwypx.bean.ModuleCourseBean;
import com.callerix.cloudclassroom_gxygwypx.util.AppFlavor;
import com.callerix.cloudclassroom_gxygwypx.util.CommonUtils;
import com.callerix.cloudclassroom_gxygwypx.util.ImageUtil.BannerImageLoader;
import com.callerix.cloudclassroom_gxygwypx.util.ScormStudyRecorder;
import com.callerix.cloudclassroom_gxygwypx.view.MyTextView;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class ModuleCourseExpandableAdapter extends BaseExpandableListAdapter {
    private LayoutInflater inflater;
    /**
     * Display mode: only 2 shows the progress bar and percentage, and any other value hides them.
     */
    private int mode;
    private Context context;
    /**
     * Each module is a group; its course list holds the children and may be null.
     */
    private List<ModuleCourseBean> modules;

    public ModuleCourseExpandableAdapter(Context context, List<ModuleCourseBean> modules, int mode) {
        this.context = context;
        this.modules = modules;
        this.mode = mode;
        this.inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public final int getGroupCount() {
        return modules.size();
    }

    @Override
    public final int getChildrenCount(int groupPosition) {
        // A null or empty course list counts as zero children, so a module without courses still
        // appears as an empty group.
        if (modules.get(groupPosition).course != null && modules.get(groupPosition).course.size() > 0) {
            return modules.get(groupPosition).course.size();
        } else {
            return 0;
        }
    }

    @Override
    public final Object getGroup(int groupPosition) {
        return modules.get(groupPosition);
    }

    @Override
    public final Object getChild(int groupPosition, int childPosition) {
        // Relies on getChildrenCount having reported this child, so course is non-null here.
        return modules.get(groupPosition).course.get(childPosition);
    }

    @Override
    public final long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public final long getChildId(int groupPosition, int childPosition) {
        // Child ids are the child position only, so children at the same index in different groups
        // share an id.
        return childPosition;
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }

    @Override
    public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        CourseGroupViewHolder holder;
        if (convertView == null) {
            // The row is inflated against the parent for its layout params but not attached,
            // because the list view adds it itself.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class_course_group, parent, false);
            holder = new CourseGroupViewHolder();
            holder.title = convertView.findViewById(R.id.parent_textview_id);
            convertView.setTag(holder);
        } else {
            // A recycled row reuses the holder stored in its tag.
            holder = (CourseGroupViewHolder) convertView.getTag();
        }
        if (groupPosition >= 0) {
            holder.title.setText(modules.get(groupPosition).category);
        }
        return convertView;
    }

    @Override
    public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        CourseChildViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_add_time, parent, false);
            holder = new CourseChildViewHolder();
            holder.courseName = convertView.findViewById(R.id.tv_course_name);
            holder.lecturer = convertView.findViewById(R.id.tv_lecturer);
            holder.introduction = convertView.findViewById(R.id.tv_introduction);
            holder.courseDate = convertView.findViewById(R.id.tv_course_date);
            holder.coursePeriod = convertView.findViewById(R.id.tv_course_period);
            holder.likeCount = convertView.findViewById(R.id.tv_course_like);
            holder.peopleCount = convertView.findViewById(R.id.tv_course_people);
            holder.progress = convertView.findViewById(R.id.tv_progress);
            holder.onlineDate = convertView.findViewById(R.id.tv_online_date);
            holder.progressBar = convertView.findViewById(R.id.progressBar);
            holder.typeIcon = convertView.findViewById(R.id.iv_type);
            holder.completedIcon = convertView.findViewById(R.id.iv_completed);
            holder.courseIcon = convertView.findViewById(R.id.iv_course);
            convertView.setTag(holder);
        } else {
            holder = (CourseChildViewHolder) convertView.getTag();
        }
        if (groupPosition >= 0 && childPosition >= 0) {
            CourseBean data = modules.get(groupPosition).course.get(childPosition);
            holder.courseName.setText(data.course_name);
            CommonUtils.attachLayoutListener(holder.courseName);
            holder.onlineDate.setText(data.online_date);
            CommonUtils.setLecturerText(holder.lecturer, data);
            holder.introduction.setText(data.lecturer_introduction);
            CommonUtils.attachLayoutListener(holder.introduction);
            holder.courseDate.setText(CommonUtils.formatWithHighlight(R.string.tv_course_duration, data.duration + ""));
            holder.coursePeriod.setText(CommonUtils.formatWithHighlight(R.string.tv_course_period, data.learning_hour + ""));
            // For the ccr_htdx flavor, the score text is learn_score, shown as "0" when null.
            // Other flavors show rating_score as it is.
            holder.likeCount.setText(CommonUtils.formatWithHighlight(R.string.tv_course_score_all, AppFlavor.getFlavor().equals("ccr_htdx") ? (data.learn_score == null ? "0" : data.learn_score) : data.rating_score));
            String completed_count = data.completed_count;
            if (completed_count != null) {
                // completed_count must be a numeric string. A null value clears the text.
                int count = Integer.parseInt(completed_count);
                // Counts of 10000 or more switch to the _num_ string with the count divided down.
                // For example, 25300 shows 2, while 9999 shows 9999 with the _count_ string.
                // Integer division drops the remainder.
                int calledCount = count / 10000;
                holder.peopleCount.setText(CommonUtils.formatWithHighlight(calledCount > 0 ? R.string.tv_course_like_or_completed_num_all : R.string.tv_course_like_or_completed_count_all,
                        calledCount > 0 ? String.valueOf(calledCount) : String.valueOf(count)));
            } else {
                holder.peopleCount.setText("");
            }
            // default_course is passed for both fallback images of the cover.
            BannerImageLoader.loadPlaceholderImage(data.cover_image, holder.courseIcon, R.mipmap.default_course, R.mipmap.default_course);
            // The icon shows when the online date is within 30 days of now. For example, 10 days
            // gives 10 and shows the icon, and 45 days hides it. An unparseable date yields 0 and
            // also shows the icon; an empty date hides it.
            if (!TextUtils.isEmpty(data.online_date)) {
                if (daysSince(data.online_date) <= 30) {
                    holder.typeIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.typeIcon.setVisibility(View.GONE);
                }
            } else {
                holder.typeIcon.setVisibility(View.GONE);
            }
            // Statuses 1 and 2 show the badge, each with its own image, and any other status hides
            // it. Visibility is set in every branch because a recycled row keeps the state of its
            // previous course.
            if (data.completed_status == 1 || data.completed_status == 2) {
                holder.completedIcon.setVisibility(View.VISIBLE);
                if (data.completed_status == 1) {
                    holder.completedIcon.setImageResource(R.mipmap.iv_course_completed);
                } else if (data.completed_status == 2) {
                    holder.completedIcon.setImageResource(R.mipmap.iv_course_completed_overtime);
                }
            } else {
                holder.completedIcon.setVisibility(View.GONE);
            }
            if (mode == 2) {
                holder.progressBar.setVisibility(View.VISIBLE);
                holder.progress.setVisibility(View.VISIBLE);
                // The bar takes the truncated int value while the text shows the full decimal; for
                // example, 45.5 sets the bar to 45 and the text to 45.5%.
                BigDecimal progress = ScormStudyRecorder.computeProgress(data);
                holder.progressBar.setProgress(progress.intValue());
                holder.progress.setText(progress.toString() + "%");
            } else {
                holder.progressBar.setVisibility(View.GONE);
                holder.progress.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    private static int daysSince(String date) {
        int days = 0;
        // The pattern is parsed in the default time zone, so a date means local midnight on that
        // day.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date currentTime = new Date();
            Date onlineTime = formatter.parse(date);
            long diff = currentTime.getTime() - onlineTime.getTime();
            // Whole days between now and the date, taken as an absolute value so future dates
            // count too; for example, a 36-hour gap gives 1. The division happens on the long
            // before the cast.
            days = (int) Math.abs(diff / (24 * 60 * 60 * 1000));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return days;
    }

    @Override
    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row can be selected, so child click listeners on the list receive taps.
        return true;
    }

    public final void setModules(List<ModuleCourseBean> modules) {
        // Replaces the list reference itself rather than copying it, then redraws every row.
        this.modules = modules;
        notifyDataSetChanged();
    }

    public final void setMode(int mode) {
        // Turns the mode 2 progress display on or off for all rows at once.
        this.mode = mode;
        notifyDataSetChanged();
    }
}
