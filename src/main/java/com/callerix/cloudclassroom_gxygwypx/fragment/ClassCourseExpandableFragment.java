/*
 * Course list for one class, grouped by module in an ExpandableListView, with two filter menus for
 * course type and completion. The ClazzBean comes from the constructor, the "bean" argument in
 * onAttach or a sticky ClazzEvent, and it must be set before initViewData reads its
 * register_status. loadCourses picks which filter bar to show from the class type and posts a
 * request whose reply onNetSuccess parses into moduleCourses, the list handed to courseAdapter.
 * EventBus events later merge study progress into those same course objects or collapse the
 * groups.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.adapter.ModuleCourseExpandableAdapter;
import com.callerix.cloudclassroom_gxygwypx.bean.ClazzBean;
import com.callerix.cloudclassroom_gxygwypx.bean.CourseBean;
import com.callerix.cloudclassroom_gxygwypx.bean.JsonCourseBean;
import com.callerix.cloudclassroom_gxygwypx.bean.JsonCourseSyncBean;
import com.callerix.cloudclassroom_gxygwypx.bean.ModuleCourseBean;
import com.callerix.cloudclassroom_gxygwypx.db.DatabaseHelper;
import com.callerix.cloudclassroom_gxygwypx.ui.filter.FilterView;
import com.callerix.cloudclassroom_gxygwypx.util.CommonUtils;
import com.callerix.cloudclassroom_gxygwypx.util.DisplayUtil;
import com.callerix.cloudclassroom_gxygwypx.util.GsonHolder;
import com.callerix.cloudclassroom_gxygwypx.util.http.HttpHelper;
import com.callerix.cloudclassroom_gxygwypx.util.http.NetResponse;
import com.callerix.cloudclassroom_gxygwypx.util.http.RequestParamsFactory;
import com.callerix.cloudclassroom_gxygwypx.util.http.ResultError;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.ClazzEvent;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.EventBusHelper;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.EventBusNoop;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.JsonCourseSyncEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The lint suppression covers the extra constructor taking a ClazzBean; the framework recreates
 * fragments through the no-argument one, after which onAttach reads the class from the arguments.
 */
@SuppressLint("ValidFragment")
public class ClassCourseExpandableFragment extends BaseFragment {
    @BindView(R.id.tl_top_indicator)
    TabLayout tlTopIndicator;
    @BindView(R.id.expand_list)
    ExpandableListView expandList;
    @BindView(R.id.rl_tl_top)
    RelativeLayout rlTlTop;
    @BindView(R.id.tv_A)
    TextView tvA;
    @BindView(R.id.tv_B)
    TextView tvB;

    /**
     * courseType and courseStatus are sent as the type and status filters; loadCourses may blank
     * either out depending on clazz.type.
     */
    int courseType = 1;
    int courseStatus = 0;
    @BindView(R.id.rl_content)
    RelativeLayout mContentLayout;
    @BindView(R.id.rl_tabA)
    RelativeLayout mElectiveView;
    @BindView(R.id.rl_tabB)
    RelativeLayout mCompletedView;
    @BindView(R.id.tab_layout)
    LinearLayout tabLayout;

    ClassCourseExpandableFilter helper;

    private FilterView electiveMenu;
    private FilterView completedMenu;
    private List<String> compulsoryTitles;
    private List<String> completedTitles;

    private View searchMenuView;
    private RelativeLayout searchMainLayout;

    @BindView(R.id.rl_customized_two)
    RelativeLayout rlCustomizedTwo;
    /**
     * Filter tab currently highlighted: 1 for rl_tabA, 2 for rl_tabB, -1 before any tab was
     * opened.
     */
    private int selectedTab = -1;
    private ModuleCourseExpandableAdapter courseAdapter;
    /**
     * Every request in this class uses this code, so onNetSuccess does not check it.
     */
    private final int requestCode = 4097;
    private List<CourseBean> courseBeans = new ArrayList<>();
    /**
     * Passed to courseAdapter and refilled in place by the network and event handlers.
     */
    List<ModuleCourseBean> moduleCourses = new ArrayList<>();
    ClazzBean clazz;

    public ClassCourseExpandableFragment(ClazzBean clazz) {
        super();
        this.clazz = clazz;
    }

    public ClassCourseExpandableFragment() {
        super();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        // Arguments override a class given to the constructor; without arguments the constructor
        // value stays.
        if (bundle != null) {
            clazz = (ClazzBean) bundle.getSerializable("bean");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_class_course_expandable;
    }

    @Override
    public void initViewData() {
        // Registering may deliver a sticky ClazzEvent at once, which runs loadCourses before
        // courseAdapter exists; updateAdapterStatus tolerates that through its null check.
        EventBusHelper.registerIfNeeded(this);


        compulsoryTitles = new ArrayList<>();
        compulsoryTitles.add(getString(R.string.compulsory_course));
        compulsoryTitles.add(getString(R.string.optional_course));
        completedTitles = new ArrayList<>();
        completedTitles.add(getString(R.string.completed_no));
        completedTitles.add(getString(R.string.completed_yes));
        // Each FilterView gets two titles: the elective menu offers compulsory and optional, the
        // completed menu not completed and completed.
        electiveMenu = new FilterView(activity);
        electiveMenu.setItems(compulsoryTitles);
        electiveMenu.setOnFilterItemCallback(new ClassCourseExpandableSelectorListener(
                this));
        completedMenu = new FilterView(activity);
        completedMenu.setItems(completedTitles);
        completedMenu.setOnFilterItemCallback(new ClassCourseExpandableSecondSelectorListener(
                this));

        new ClassCourseExpandableItemDecoration(this, activity);

        expandList.setOnGroupClickListener(new ClassCourseExpandableGroupClickListener(this));
        expandList.setOnChildClickListener(new ClassCourseExpandableChildClickListener(this));
        expandList.setOnGroupCollapseListener(new ClassCourseExpandableGroupCollapseListener(
                this));
        expandList.setOnGroupExpandListener(new ClassCourseExpandableGroupExpandListener(this));
        // When isEmpty2 reports register_status empty the adapter starts in mode 2;
        // updateAdapterStatus later passes the raw register_status instead.
        int status = CommonUtils.isEmpty2(clazz.register_status) ? 2 : clazz.register_status;
        courseAdapter = new ModuleCourseExpandableAdapter(activity,  moduleCourses, status);
        expandList.setAdapter(courseAdapter);

        tlTopIndicator.removeAllTabs();
        tlTopIndicator.addTab(tlTopIndicator.newTab().setText(R.string.compulsory_course));

        tlTopIndicator.addTab(tlTopIndicator.newTab().setText(R.string.optional_course));
        tlTopIndicator.addOnTabSelectedListener(new ClassCourseExpandableTabSelectedListener(
                this));
        DisplayUtil.adjustTabLayout(tlTopIndicator);

        // searchMenuView is inflated once and reused: selectTab puts it into mContentLayout, and
        // onViewClicked swaps a filter menu into its rl_main child.
        searchMenuView = View.inflate(activity, R.layout.layout_search_menu_content, null);
        searchMainLayout = (RelativeLayout) searchMenuView.findViewById(R.id.rl_main);
        mContentLayout.setOnClickListener(
                new ClassCourseExpandableClickListener(
                        this));
    }

    @Override
    public final void loadData() {
        loadCourses();
    }

    /**
     * Example: a class of type 1 with courseType 1 sends type "1" and an empty status; type 2
     * sends both fields, e.g. "1" and "0"; any other type sends both empty.
     */
    final void loadCourses() {
        int sendType = courseType;
        int sendStatus = courseStatus;
        if (clazz.type == 2) {
            rlTlTop.setVisibility(View.GONE);
            rlCustomizedTwo.setVisibility(View.VISIBLE);
        } else if (clazz.type == 1) {
            rlTlTop.setVisibility(View.VISIBLE);
            rlCustomizedTwo.setVisibility(View.GONE);
            sendStatus = -1;
        } else {
            rlTlTop.setVisibility(View.GONE);
            rlCustomizedTwo.setVisibility(View.GONE);
            sendType = -1;
            sendStatus = -1;
        }
        updateAdapterStatus();

        // -1 marks a filter as unused and is sent as an empty string.
        final String type = (sendType == -1 ? "" : sendType + "");
        final String status = (sendStatus == -1 ? "" : sendStatus + "");
        HttpHelper.getInstance().post(requestCode,
                RequestParamsFactory.createCompleteParams(
                        interfacesBean.class_course_new,
                        clazz.id,
                        type,
                        status
                ), this);
    }

    @OnClick({R.id.rl_tabA, R.id.rl_tabB})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_tabA:
                // Clearing first keeps a FilterView's view from being added while it still has a
                // parent, which Android rejects when the same tab is clicked again.
                searchMainLayout.removeAllViews();
                searchMainLayout.addView(electiveMenu.getView(), RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                selectTab(1);
                break;
            case R.id.rl_tabB:
                searchMainLayout.removeAllViews();
                searchMainLayout.addView(completedMenu.getView(), RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                selectTab(2);
                break;
        }
    }

    private void selectTab(int index) {
        mContentLayout.setVisibility(View.VISIBLE);
        // The previously highlighted tab is greyed before the new one is marked, so at most one
        // indicator uses the main tone.
        if (selectedTab != -1) {
            if (selectedTab == 1) {
                setTabStyle(tvA, R.mipmap.iv_point_bottom, R.color.colorGrey);
            } else if (selectedTab == 2) {
                setTabStyle(tvB, R.mipmap.iv_point_bottom, R.color.colorGrey);
            }
        }
        // removeAllViews comes before addView because searchMenuView is the same instance each
        // time and can only have one parent.
        mContentLayout.removeAllViews();
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams
                (RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams
                        .MATCH_PARENT);
        mContentLayout.addView(searchMenuView, lp);

        if (index == 1) {
            setTabStyle(tvA, R.mipmap.iv_point_top, R.color.colorMainTone);
        } else if (index == 2) {
            setTabStyle(tvB, R.mipmap.iv_point_top, R.color.colorMainTone);
        }

        selectedTab = index;
    }

    final void setTabStyle(TextView tab, int id, int color) {
        tab.setVisibility(View.VISIBLE);
        // setCompoundDrawables draws nothing without bounds, so the bounds are set from the
        // drawable's minimum size; the text colour changes only when the drawable was found.
        Drawable pointBottom = getResources().getDrawable(id);
        if (pointBottom != null) {
            pointBottom.setBounds(0, 0, pointBottom.getMinimumWidth(),
                    pointBottom.getMinimumHeight());
            tab.setCompoundDrawables(null, null, pointBottom, null);
            tab.setTextColor(getResources().getColor(color));
        }
    }

    @Subscribe(sticky = true)
    public void onEvsClassDetailData(ClazzEvent evsClassDetailData) {
        clazz = evsClassDetailData.clazzBean;
        loadCourses();
    }

    @Override
    public void onNetSuccess(NetResponse response) {
        super.onNetSuccess(response);
        hideHintView();
        JsonCourseBean jsonCourseBean = GsonHolder.getGson().fromJson(response.result, JsonCourseBean
                .class);
        // The list is cleared and refilled rather than replaced, so courseAdapter and the event
        // handlers keep seeing the same object.
        moduleCourses.clear();
        moduleCourses.addAll(jsonCourseBean.class_unit_course);

        // 更新课程学习Id
        for (ModuleCourseBean module : moduleCourses) {
            // Every course of every module is written through DatabaseHelper before the adapter is
            // refreshed.
            for (CourseBean bean : module.course) {
                DatabaseHelper.updateStudyCourseId(bean);
            }
        }

        courseAdapter.setModules(moduleCourses);
        // Only the first module opens automatically; an empty reply expands nothing and shows the
        // hint instead.
        if (moduleCourses.size() > 0) {
            expandList.expandGroup(0);
        }

        // The mode is reapplied after each reply so the adapter follows the latest
        // clazz.register_status.
        updateAdapterStatus();

        if (moduleCourses.size() == 0) {
            showHintView(5);
        }
    }

    private void updateAdapterStatus() {
        if (courseAdapter != null) {
            courseAdapter.setMode(clazz.register_status);
        }
    }

    @Override
    public void onNetError(ResultError error) {
        super.onNetError(error);
        showHintView(error.errorCode);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvsCourseListUpdate(JsonCourseSyncEvent event) {
        JsonCourseSyncBean bean = event.syncBean;

        List<JsonCourseSyncBean.Data> beans = bean.course;

        // Progress is matched by course_id and the first matching sync entry wins; courses with no
        // entry keep their values. Example: a sync entry for course 12 with study_duration 300
        // updates only course 12, in whichever module it appears.
        for (ModuleCourseBean moduleBean : moduleCourses) {
            for (CourseBean courseBean : moduleBean.course) {
                int courseId = courseBean.course_id;
                for (JsonCourseSyncBean.Data data : beans) {
                    if (courseId == data.course_id) {
                        courseBean.study_duration = data.study_duration;
                        courseBean.is_completed = data.is_completed;
                        break;
                    }
                }
            }
        }

        // The adapter gets the same list again so the merged progress is shown.
        if (courseAdapter != null) {
            courseAdapter.setModules(moduleCourses);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvsCourseExpand(EventBusNoop event) {
        // 全部收缩起来
        int count = moduleCourses.size();
        for(int i = 0; i < count; i ++){
            expandList.collapseGroup(i);
        }
    }

    // Hides the filter menu and resets both tab indicators.
    static void closeFilterMenu(ClassCourseExpandableFragment fragment) {
        // selectedTab is left as it was, so the next selectTab greys that tab again before
        // highlighting the new one.
        fragment.mContentLayout.setVisibility(View.GONE);
        fragment.mContentLayout.removeAllViews();
        fragment.setTabStyle(fragment.tvA, R.mipmap.iv_point_bottom, R.color.colorGrey);
        fragment.setTabStyle(fragment.tvB, R.mipmap.iv_point_bottom, R.color.colorGrey);
    }

}
