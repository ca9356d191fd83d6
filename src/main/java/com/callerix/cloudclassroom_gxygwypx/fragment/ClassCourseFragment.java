/*
 * Shows the course list of one class and lets the user filter it. The class comes from the
 * constructor, from the "bean" argument in onAttach, or from a sticky ClazzEvent. loadCourses
 * shows the filter controls that match clazz.type and posts the type and category filters. The
 * response comes back to onNetSuccess, which refills courseList, updates each course in the
 * database and hands the list to CourseListAdapter. Two dropdown tabs swap a FilterView into a
 * shared overlay, and JsonCourseSyncEvent patches study progress into the loaded courses in place.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.callerix.cloudclassroom_gxygwypx.adapter.CourseListAdapter;
import com.callerix.cloudclassroom_gxygwypx.bean.ClazzBean;
import com.callerix.cloudclassroom_gxygwypx.bean.CourseBean;
import com.callerix.cloudclassroom_gxygwypx.bean.JsonCourseBean;
import com.callerix.cloudclassroom_gxygwypx.bean.JsonCourseSyncBean;
import com.callerix.cloudclassroom_gxygwypx.db.DatabaseHelper;
import com.callerix.cloudclassroom_gxygwypx.ui.filter.FilterView;
import com.callerix.cloudclassroom_gxygwypx.util.DisplayUtil;
import com.callerix.cloudclassroom_gxygwypx.util.GsonHolder;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.ClazzEvent;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.EventBusHelper;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.JsonCourseSyncEvent;
import com.callerix.cloudclassroom_gxygwypx.util.http.HttpHelper;
import com.callerix.cloudclassroom_gxygwypx.util.http.NetResponse;
import com.callerix.cloudclassroom_gxygwypx.util.http.RequestParamsFactory;
import com.callerix.cloudclassroom_gxygwypx.util.http.ResultError;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ValidFragment")
public class ClassCourseFragment extends BaseFragment {
    /**
     * Type filter sent with the request. It is dropped (sent as "") when clazz.type is neither 1
     * nor 2.
     */
    int typeFilter = 1;
    /**
     * Category filter. It is only sent when clazz.type is 2; otherwise it is replaced by -1 and
     * goes out as an empty string.
     */
    int categoryFilter = 0;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tab_layout)
    LinearLayout tabLayout;
    @BindView(R.id.rl_customized_two)
    RelativeLayout rlCustomizedTwo;
    @BindView(R.id.rl_content)
    RelativeLayout mContentLayout;
    @BindView(R.id.rl_tabA)
    RelativeLayout mElectiveView;
    @BindView(R.id.rl_tabB)
    RelativeLayout mCompletedView;
    @BindView(R.id.tl_top_indicator)
    TabLayout tlTopIndicator;
    @BindView(R.id.rl_tl_top)
    RelativeLayout rlTlTop;

    private View contentView;
    private FilterView electiveAdapter;
    private FilterView completedAdapter;
    private RelativeLayout mainLayout;
    private CourseListAdapter courseAdapter;
    private List<String> tabTitles;
    private List<String> completionOptions;

    /**
     * -1 means no dropdown tab has been opened yet. switchTab uses this value to reset the style
     * of the tab that was open before.
     */
    private int selectedTab = -1;
    private final int requestCode = 0x1001;

    private ClazzBean clazz;
    private List<CourseBean> courseBuffer = new ArrayList<>();
    /**
     * The adapter receives this same list instance, and onNetSuccess refills it in place instead
     * of replacing it.
     */
    List<CourseBean> courseList = new ArrayList<>();

    ClassCourseFilter helper;

    public ClassCourseFragment() {
    }

    /**
     * The class given here can be replaced in onAttach when an arguments bundle is present.
     */
    public ClassCourseFragment(ClazzBean clazz) {
        this.clazz = clazz;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the bundle exists, its "bean" entry replaces the constructor value, even when the
        // entry is missing and getSerializable returns null.
        Bundle args = getArguments();
        if (args != null) {
            clazz = (ClazzBean) args.getSerializable("bean");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_class_course;
    }

    @Override
    public void initViewData() {
        // EventBus delivers an already posted sticky ClazzEvent during registration.
        // onEvsClassDetailData can therefore run before the adapter below exists; refreshAdapter
        // then does nothing because courseAdapter is still null.
        EventBusHelper.registerIfNeeded(this);

        tabTitles = new ArrayList<>();
        tabTitles.add(getString(R.string.compulsory_course));
        tabTitles.add(getString(R.string.optional_course));

        completionOptions = new ArrayList<>();
        completionOptions.add(getString(R.string.completed_no));
        completionOptions.add(getString(R.string.completed_yes));

        electiveAdapter = new FilterView(activity);
        electiveAdapter.setItems(tabTitles);
        electiveAdapter.setOnFilterItemCallback(new ClassCourseSelectorListener(this));

        completedAdapter = new FilterView(activity);
        completedAdapter.setItems(completionOptions);
        completedAdapter.setOnFilterItemCallback(new ClassCourseSecondSelectorListener(this));

        ClassCourseItemDecoration itemDecoration = new ClassCourseItemDecoration(this, activity);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.addItemDecoration(itemDecoration);
        // The adapter starts with list type 10. The refreshAdapter call below switches it to 9
        // when register_status is 2.
        courseAdapter = new CourseListAdapter(courseList, 10);

        // Runs before setAdapter, so the first layout already uses the list type and learnable
        // status of the current class.
        refreshAdapter();
        recyclerView.setAdapter(courseAdapter);

        // Clearing first keeps repeated calls from stacking duplicate tabs on the same TabLayout.
        tlTopIndicator.removeAllTabs();
        tlTopIndicator.addTab(tlTopIndicator.newTab().setText(R.string.compulsory_course));
        tlTopIndicator.addTab(tlTopIndicator.newTab().setText(R.string.optional_course));
        tlTopIndicator.addOnTabSelectedListener(new ClassCourseTabSelectedListener(this));

        DisplayUtil.adjustTabLayout(tlTopIndicator);

        // Inflated once and reused. switchTab puts it into mContentLayout, and onViewClicked fills
        // its rl_main with the chosen FilterView.
        contentView = View.inflate(activity, R.layout.layout_search_menu_content, null);
        mainLayout = (RelativeLayout) contentView.findViewById(R.id.rl_main);

        mContentLayout.setOnClickListener(new ClassCourseClickListener(this));
    }

    @Override
    public final void loadData() {
        loadCourses();
    }

    /**
     * Worked cases with the defaults typeFilter 1 and categoryFilter 0. For type 2 it sends "1"
     * and "0". For type 1 it sends "1" and "". For any other type it sends "" and "". This method
     * reads clazz.type directly, so clazz must already be set when it is called.
     */
    final void loadCourses() {
        int sendType = typeFilter;
        int sendCategory = categoryFilter;
        if (clazz.type == 2) {
            rlTlTop.setVisibility(View.GONE);
            rlCustomizedTwo.setVisibility(View.VISIBLE);
        }else if (clazz.type == 1){
            rlTlTop.setVisibility(View.VISIBLE);
            rlCustomizedTwo.setVisibility(View.GONE);
            sendCategory=-1;
        } else {
            rlTlTop.setVisibility(View.GONE);
            rlCustomizedTwo.setVisibility(View.GONE);
            sendType=-1;
            sendCategory=-1;
        }
        // Refreshing before the request keeps the list style in step with a clazz that has just
        // been replaced by an event.
        refreshAdapter();
        // -1 marks a dropped filter and becomes an empty parameter; any other value is sent as its
        // decimal text.
        String finalTypeFilter=sendType==-1?"":sendType+"";
        String finalCategoryFilter=sendCategory==-1?"":sendCategory+"";
        // The fragment is the callback. The result goes to onNetSuccess or onNetError, and
        // requestCode identifies this request.
        HttpHelper.getInstance().post(requestCode, RequestParamsFactory.createCompleteParams(interfacesBean.class_course, clazz.id, finalTypeFilter, finalCategoryFilter), this);
    }

    /**
     * The FilterView is placed into rl_main first, then switchTab attaches contentView (which
     * holds rl_main) to the overlay.
     */
    @OnClick({R.id.rl_tabA, R.id.rl_tabB})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_tabA:
                // Clearing rl_main removes the other FilterView's view, so each FilterView's view
                // only ever has this one parent when it is added again.
                mainLayout.removeAllViews();
                mainLayout.addView(electiveAdapter.getView(), RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                switchTab(1);
                break;
            case R.id.rl_tabB:
                mainLayout.removeAllViews();
                mainLayout.addView(completedAdapter.getView(), RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                switchTab(2);
                break;
        }
    }

    @BindView(R.id.tv_A)
    TextView tvA;
    @BindView(R.id.tv_B)
    TextView tvB;

    /**
     * Example: with tab A open (selectedTab 1), a click on B greys tvA, highlights tvB and sets
     * selectedTab to 2. Calling it again for the same tab keeps it highlighted.
     */
    private void switchTab(int tab) {
        mContentLayout.setVisibility(View.VISIBLE);
        if (selectedTab != -1) {
            switch (selectedTab) {
                case 1:
                    setTabStyle(tvA, R.mipmap.iv_point_bottom, R.color.colorGrey);
                    break;
                case 2:
                    setTabStyle(tvB, R.mipmap.iv_point_bottom, R.color.colorGrey);
                    break;
            }
        }
        // contentView can have only one parent. Detaching it first lets the same instance be added
        // again without an exception.
        mContentLayout.removeAllViews();
        RelativeLayout.LayoutParams rlParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        mContentLayout.addView(contentView, rlParams);

        if (tab == 1) {
            setTabStyle(tvA, R.mipmap.iv_point_top, R.color.colorMainTone);
        } else if (tab == 2) {
            setTabStyle(tvB, R.mipmap.iv_point_top, R.color.colorMainTone);
        }
        selectedTab = tab;
    }

    /**
     * setCompoundDrawables draws a drawable using its own bounds, so the bounds are set to its
     * minimum size first. The text colour only changes when the drawable resolves.
     */
    final void setTabStyle(TextView view, int iv, int colorId) {
        view.setVisibility(View.VISIBLE);
        Drawable drawable = ContextCompat.getDrawable(activity, iv);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            view.setCompoundDrawables(null, null, drawable, null);
            view.setTextColor(MyApplication.getResColor(colorId));
        }
    }

    // Hides the filter menu and resets both tab indicators
    void hideContentLayout() {
        mContentLayout.setVisibility(View.GONE);
        // Detaching contentView here lets switchTab attach it again later.
        mContentLayout.removeAllViews();
        setTabStyle(tvA, R.mipmap.iv_point_bottom, R.color.colorGrey);
        setTabStyle(tvB, R.mipmap.iv_point_bottom, R.color.colorGrey);
    }

    /**
     * Replaces the class and reloads its courses. Because the subscription is sticky, it also
     * receives the last ClazzEvent posted before this fragment registered.
     */
    @Subscribe(sticky = true)
    public void onEvsClassDetailData(ClazzEvent evt) {
        clazz = evt.clazzBean;
        loadCourses();
    }

    /**
     * The response is parsed into JsonCourseBean, and its course list replaces the current
     * contents. Each course is passed to DatabaseHelper.updateStudyCourseId before the adapter is
     * updated. An empty result shows hint view 5.
     */
    @Override
    public void onNetSuccess(NetResponse response) {
        super.onNetSuccess(response);

        hideHintView();
        JsonCourseBean data = GsonHolder.getGson().fromJson(response.result, JsonCourseBean.class);
        courseList.clear();
        courseList.addAll(data.course);
        for (CourseBean v: courseList) {
            DatabaseHelper.updateStudyCourseId(v);
        }
        courseAdapter.setNewData(courseList);
        // Reapplies the list type and learnable status after new data is set.
        refreshAdapter();
        if (courseList.size() == 0) {
            showHintView(5);
        }
    }

    private void refreshAdapter() {
        if (courseAdapter != null) {
            if (clazz != null && clazz.register_status == 2) {
                courseAdapter.setListType(9);
            } else {
                courseAdapter.setListType(10);
            }
            if (clazz != null) {
                courseAdapter.setStatus(clazz.is_course_learnable, clazz.learnable_message);
            }
        }
    }

    @Override
    public void onNetError(ResultError error) {
        super.onNetError(error);
        // The hint shown is chosen by the error code from the failed request.
        showHintView(error.errorCode);
    }

    /**
     * Runs on the main thread. For each loaded course, the first sync entry with the same
     * course_id supplies study_duration and is_completed, and the break stops the search there.
     * Loaded courses without a matching entry keep their values, and sync entries with no loaded
     * course are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvsCourseListUpdate(JsonCourseSyncEvent evt) {
        // 保存临时数据
        List<JsonCourseSyncBean.Data> courses = evt.syncBean.course;
        for (int i = 0; i < courseList.size(); i++) {
            int id = courseList.get(i).course_id;
            for (JsonCourseSyncBean.Data c: courses) {
                if (id == c.course_id) {
                    courseList.get(i).study_duration = c.study_duration;
                    courseList.get(i).is_completed = c.is_completed;
                    break;
                }
            }
        }

        // The adapter is only created partway through initViewData, so an event that arrives
        // earlier just updates courseList.
        if (courseAdapter != null) {
            courseAdapter.setNewData(courseList);
        }
    }
}
