/*
 * Fills a course-details screen from one CourseBean, including a collapsible lecturer list parsed
 * from a JSON string. The course comes from the constructor, from a Serializable "bean" argument
 * read in onAttach, or from a sticky CourseEvent. Each time it arrives, bindCourseViews rewrites
 * every view from it. initViewData does the first bind, so the course and the views must be set
 * before it runs.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.callerix.cloudclassroom_gxygwypx.bean.CourseBean;
import com.callerix.cloudclassroom_gxygwypx.bean.LecturerBean;
import com.callerix.cloudclassroom_gxygwypx.util.AppFlavor;
import com.callerix.cloudclassroom_gxygwypx.util.CommonUtils;
import com.callerix.cloudclassroom_gxygwypx.util.GsonHolder;
import com.callerix.cloudclassroom_gxygwypx.util.ImageUtil;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.CourseEvent;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.EventBusHelper;
import com.callerix.cloudclassroom_gxygwypx.view.ImageLoadOptions;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程信息
 */
@SuppressLint("ValidFragment")
public class CourseIntroFragment extends BaseFragment {
    @BindView(R.id.tv_score)
    TextView tvCourseScore;//积分、评分
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_course_date)
    TextView tvCourseDate;//时长
    @BindView(R.id.tv_course_period)
    TextView tvCoursePeriod;//学时
    @BindView(R.id.tv_course_people)
    TextView tvCoursePeople;//点赞+完成人数
    @BindView(R.id.iv_logo)
    ImageView ivTeacherAvatar;//头像
    @BindView(R.id.tv_lecturer)
    TextView tvLecturerName;//名字
    @BindView(R.id.tv_position_title)
    TextView tvPositionTitle;
    @BindView(R.id.tv_detail_course)
    TextView tvDetailCourse;//内容
    @BindView(R.id.rl_recycler)
    RelativeLayout rlRecycler;
    @BindView(R.id.lecturer_recycler)
    RecyclerView lecturerRecycler;
    /**
     * Starts empty but is replaced by the Gson parse on every bind; it becomes null when
     * lecturer_details is null.
     */
    List<LecturerBean.DetailsBean> lecturerDetails = new ArrayList<>();
    @BindView(R.id.tv_btn)
    TextView tvBtn;//展开收起
    /**
     * bindCourseViews dereferences this without a null check.
     */
    private CourseBean course;

    public CourseIntroFragment() {
    }

    /**
     * onAttach later overwrites this course if arguments are present.
     */
    public CourseIntroFragment(CourseBean bean) {
        course = bean;
    }

    @Override
    public void initViewData() {
        // Registering before the first bind lets a pending sticky CourseEvent rebind with its own
        // course.
        EventBusHelper.registerIfNeeded(this);
        bindCourseViews();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle arguments = getArguments();
        // With no arguments, the course given to the constructor is kept.
        if (arguments != null) {
            course = (CourseBean) arguments.getSerializable("bean");
        }
    }

    /**
     * 绑定课程数据
     */
    private void bindCourseViews() {
        tvCourseName.setText(course.course_name);
        tvCourseDate.setText(CommonUtils.formatWithHighlight(R.string.tv_course_duration, course.duration + ""));

        tvCoursePeriod.setText(CommonUtils.formatWithHighlight(R.string.tv_course_period, course.learning_hour));

        // Only the ccr_htdx flavor shows learn_score, with "0" when it is null; other flavors show
        // rating_score.
        String score = AppFlavor.getFlavor().equals("ccr_htdx") ?
                (course.learn_score == null ? "0" : course.learn_score) : course.rating_score;
        tvCourseScore.setText(CommonUtils.formatWithHighlight(R.string.tv_course_score_all, score));

        // completed_count must be an integer string, or parseInt throws and the bind stops here.
        int people = Integer.parseInt(course.completed_count);
        String completedCount;
        // Integer division switches to units of 10000 and to the other string resource: 25000
        // shows 2, 19999 shows 1, 9999 shows 9999.
        int num_wan = people / 10000;
        if (num_wan > 0) {
            completedCount = String.valueOf(num_wan);
        } else {
            completedCount = String.valueOf(people);
        }
        tvCoursePeople.setText(CommonUtils.formatWithHighlight(num_wan > 0
                ? R.string.tv_course_like_or_completed_num_all : R.string.tv_course_like_or_completed_count_all, completedCount));

        ImageUtil.BannerImageLoader.loadRoundedImage(course.lecturer_avatar,
                ivTeacherAvatar, R.mipmap.default_tearch,
                R.mipmap.default_tearch, 5, ImageLoadOptions.defaultOptions);
        tvLecturerName.setText(course.lecturer);
        tvPositionTitle.setText(course.lecturer_introduction);

        // Each bind starts the introduction collapsed at two lines.
        tvPositionTitle.setMaxLines(2);

        tvDetailCourse.setText(course.introduction);

        lecturerRecycler.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        lecturerRecycler.setLayoutManager(layoutManager);
        Gson gson = GsonHolder.getGson();
        lecturerDetails = gson.fromJson(course.lecturer_details, new LecturerListType().getType());
        LecturerAdapter lecturerAdapter = new LecturerAdapter(this, lecturerDetails);
        lecturerRecycler.setAdapter(lecturerAdapter);

        // The button is clickable and in the main tone only when at least one lecturer entry was
        // parsed.
        boolean isTrue = course.lecturer_details != null
                && lecturerDetails != null
                && lecturerDetails.size() > 0;
        if (isTrue) {
            tvBtn.setClickable(true);
            tvBtn.setTextColor(MyApplication.getResColor(R.color.colorMainTone));
        } else {
            tvBtn.setClickable(false);
            tvBtn.setTextColor(MyApplication.getResColor(R.color.downloadcloor));
        }

        CommonUtils.attachLayoutListener(tvCourseName);
        CommonUtils.attachLayoutListener(tvPositionTitle);
        CommonUtils.attachLayoutListener(tvDetailCourse);
    }

    /**
     * Being sticky, the last event posted before registration is delivered too, replacing the
     * course and rebinding all views.
     */
    @Subscribe(sticky = true)
    public void onEvsCourseDetailData(CourseEvent event) {
        course = event.courseBean;
        bindCourseViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_intro;
    }

    /**
     * Subclassing TypeToken keeps the generic list type available at runtime for Gson, which
     * List.class cannot express.
     */
    class LecturerListType extends TypeToken<List<LecturerBean.DetailsBean>> {
    }

    @OnClick(R.id.tv_btn)
    public void onViewClicked() {

        // Visibility of rlRecycler is the only toggle state: if visible, a click collapses the
        // list and restores two lines; otherwise it expands both.
        if (rlRecycler.getVisibility() == View.VISIBLE) {
            tvBtn.setText(getString(R.string.tv_unfold_spread));
            rlRecycler.setVisibility(View.GONE);
            tvPositionTitle.setMaxLines(2);
        } else {
            tvBtn.setText(getString(R.string.tv_unfold_retract));
            rlRecycler.setVisibility(View.VISIBLE);
            tvPositionTitle.setMaxLines(Integer.MAX_VALUE);
        }
    }
}
