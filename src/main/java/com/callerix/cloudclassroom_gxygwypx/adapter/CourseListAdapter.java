/*
 * Renders CourseBean rows with name, online date, lecturer, introduction, duration, hours, score,
 * completion count and cover image. Some decorations depend on listType: a progress bar for some
 * list kinds and a completion stamp for kind 9. A "new" badge appears when the online date falls
 * within 30 days. Progress comes from ScormStudyRecorder.computeProgress, and the day count comes
 * from the private daysSinceOnline helper. Clicks go through CourseListItemClickListener, which
 * receives this adapter.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.bean.CourseBean;
import com.callerix.cloudclassroom_gxygwypx.util.AppFlavor;
import com.callerix.cloudclassroom_gxygwypx.util.CommonUtils;
import com.callerix.cloudclassroom_gxygwypx.util.DebugLog;
import com.callerix.cloudclassroom_gxygwypx.util.ImageUtil;
import com.callerix.cloudclassroom_gxygwypx.util.ScormStudyRecorder;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CourseListAdapter extends BaseQuickAdapter {

    /**
     * Chooses which per-row decorations convert shows. It is checked against 9, 11, 101 and 102.
     */
    int listType;
    int statusCode;
    String statusText;
    /**
     * After construction this holds the same list reference that was passed to the base adapter,
     * not a copy.
     */
    private List<CourseBean> courses = new ArrayList<>();

    public CourseListAdapter(@Nullable List<CourseBean> data, @Nullable int listType) {
        super(R.layout.item_course_add_time, data);
        this.courses = data;
        this.listType = listType;
        // Clicks are wired once here, so every list built with this adapter shares the same click
        // behavior.
        this.setOnItemClickListener(new CourseListItemClickListener(CourseListAdapter.this));
    }


    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        CourseBean course = (CourseBean) o;
        DebugLog.log("rating_score===" + course.rating_score);
        holder.setText(R.id.tv_course_name, course.course_name);
        CommonUtils.attachLayoutListener((TextView) holder.getView(R.id.tv_course_name));
        holder.setText(R.id.tv_online_date, course.online_date);
        CommonUtils.setLecturerText((TextView) holder.getView(R.id.tv_lecturer), course);
        holder.setText(R.id.tv_introduction, course.lecturer_introduction);
        CommonUtils.attachLayoutListener((TextView) holder.getView(R.id.tv_introduction));
        holder.setText(R.id.tv_course_date, CommonUtils.formatWithHighlight(R.string.tv_course_duration, (course.duration + "")));
        holder.setText(R.id.tv_course_period, CommonUtils.formatWithHighlight(R.string.tv_course_period, course.learning_hour));
        // The "ccr_htdx" flavor shows learn_score, with "0" when it is null. Every other flavor
        // shows rating_score as it is.
        holder.setText(R.id.tv_course_like, CommonUtils.formatWithHighlight(R.string.tv_course_score_all, (AppFlavor.getFlavor().equals("ccr_htdx") ? (course.learn_score == null ? "0" : course.learn_score) : course.rating_score)));
        if (course.completed_count != null) {
            // completed_count is a string. A non-numeric value makes Integer.parseInt throw
            // NumberFormatException and stops binding.
            int count = Integer.parseInt(course.completed_count);
            int value = count / 10000;
            // Counts of 10000 or more switch to the ten-thousands template. For example, 23456
            // gives value 2, so the num_all string is shown with "2". 9999 gives value 0, so the
            // count_all string is shown with "9999".
            int R_id = value > 0 ? R.string.tv_course_like_or_completed_num_all : R.string.tv_course_like_or_completed_count_all;
            String text = value > 0 ? String.valueOf(value) : String.valueOf(count);
            holder.setText(R.id.tv_course_people, CommonUtils.formatWithHighlight(R_id, text));
        } else {
            holder.setText(R.id.tv_course_people, "");
        }

        ImageView ivCourse = holder.getView(R.id.iv_course);
        ImageView ivType = holder.getView(R.id.iv_type);
        ImageView ivComplete = holder.getView(R.id.iv_completed);
        holder.getView(R.id.ll_top);
        ImageUtil.BannerImageLoader.loadPlaceholderImage(course.cover_image, ivCourse, R.mipmap.default_course, R.mipmap.default_course);
        if (!TextUtils.isEmpty(course.online_date)) {
            // The badge shows when the gap is at most 30 days. The gap is absolute, so a future
            // date within 30 days also shows it. An unparsable date makes daysSinceOnline return
            // 0, which also shows it.
            if (daysSinceOnline(course.online_date) <= 30) {
                ivType.setVisibility(View.VISIBLE);
            } else {
                ivType.setVisibility(View.GONE);
            }
        } else {
            ivType.setVisibility(View.GONE);
        }
        // The completion stamp appears only on list kind 9 with a status of 1 or 2. Status 1 uses
        // the normal image and status 2 uses the overtime image. Every other case hides the stamp,
        // so recycled rows do not keep an old one.
        if (listType == 9 && (course.completed_status == 1 || course.completed_status == 2)) {
            ivComplete.setVisibility(View.VISIBLE);
            if (course.completed_status == 1) {
                ivComplete.setImageResource(R.mipmap.iv_course_completed);
            } else if (course.completed_status == 2) {
                ivComplete.setImageResource(R.mipmap.iv_course_completed_overtime);
            }
        } else {
            ivComplete.setVisibility(View.GONE);
        }


        if (listType == 101 || listType == 102 || listType == 11 || listType == 9) {
            holder.setVisible(R.id.progressBar, true);
            holder.setVisible(R.id.tv_progress, true);
            BigDecimal progress = ScormStudyRecorder.computeProgress(course);
            // The bar takes the truncated integer while the label keeps the full decimal. For
            // example, a progress of 45.6 fills the bar to 45 and shows "45.6%".
            holder.setProgress(R.id.progressBar, progress.intValue());
            holder.setText(R.id.tv_progress, progress.toString() + "%");
        } else {
            holder.setVisible(R.id.progressBar, false);
            holder.setVisible(R.id.tv_progress, false);
        }
    }

    private static int daysSinceOnline(String datetime) {
        // Only the leading yyyy-MM-dd part is read. SimpleDateFormat.parse(String) ignores text
        // after the date, so values with a time part still parse.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date now = new Date();
            Date then = simpleDateFormat.parse(datetime);
            // Integer division by one day's milliseconds truncates, so a gap of 47 hours counts as
            // 1 day.
            return (int) Math.abs((now.getTime() - then.getTime()) / (24 * 3600 * 1000));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only after a ParseException, so bad input counts as 0 days.
        return 0;
    }

    /**
     * Only changes the field. Rows already shown change their decorations when they are next
     * bound.
     */
    public final void setListType(int listType) {
        this.listType = listType;
    }

    public final void setStatus(int code, String text) {
        this.statusCode = code;
        this.statusText = text;
    }
}
