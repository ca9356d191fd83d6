/*
 * Shows one paged list of courses whose source is picked by the integer type in the launching
 * intent. reloadData maps each type to a request posted through HttpHelper with this activity as
 * callback, and onNetSuccess appends the parsed courses, advances currentPage and hands the shared
 * courses list to the adapter. For the newest and oldest lists (types -1 and -2), a row of up to
 * three filter tabs opens option lists in one PopupWindow, choosing either a day range or a year
 * and month held in selectedDate. Type 104 filters by a TabLayout of five years held in
 * completeTag, and types 8 and 102 filter through ListPopup menus. Delete replies (codes 4097 and
 * 4098) remove the row at deletePosition, and JsonCourseSyncEvent posts update study progress in
 * place.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.callerix.cloudclassroom_gxygwypx.adapter.CourseListAdapter;
import com.callerix.cloudclassroom_gxygwypx.bean.CourseBean;
import com.callerix.cloudclassroom_gxygwypx.bean.JsonCourseBean;
import com.callerix.cloudclassroom_gxygwypx.bean.JsonCourseSyncBean;
import com.callerix.cloudclassroom_gxygwypx.bean.ScormStudy;
import com.callerix.cloudclassroom_gxygwypx.db.DatabaseHelper;
import com.callerix.cloudclassroom_gxygwypx.util.DisplayUtil;
import com.callerix.cloudclassroom_gxygwypx.util.GsonHolder;
import com.callerix.cloudclassroom_gxygwypx.util.ToastUtil;
import com.callerix.cloudclassroom_gxygwypx.util.http.HttpHelper;
import com.callerix.cloudclassroom_gxygwypx.util.http.NetResponse;
import com.callerix.cloudclassroom_gxygwypx.util.http.RequestParamsFactory;
import com.callerix.cloudclassroom_gxygwypx.util.http.ResultError;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.EventBusHelper;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.JsonCourseSyncEvent;
import com.callerix.cloudclassroom_gxygwypx.view.ListPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;
import org.xutils.http.RequestParams;

/**
 * 课程列表
 */
public class CourseListActivity extends BaseActivity {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    SwipeMenuRecyclerView recyclerView;
    /**
     * Single list instance shared with the adapter: replies append to it and sync events edit or
     * remove its entries, after which it is handed back through setNewData.
     */
    List<CourseBean> courses = new ArrayList<>();
    private CourseListAdapter courseAdapter;

    /**
     * Labels for the type 102 menu; index 0 lists selected courses (request code 102) and index 1
     * unselected ones (code 103), matching selectedRightIndex.
     */
    List<String> rightOptions;
    /**
     * Built only for type 102, so the iv_right click does nothing for other types.
     */
    private ListPopup filterPopupA;
    /**
     * Built from the first reply that carries years; while it is null, type 8 loads without a year
     * and each reply may still replace years.
     */
    private ListPopup yearPopup;

    //新课
    @BindView(R.id.ll_new_course_header)
    LinearLayout llNewCourseHeader;
    @BindView(R.id.rl_tabA)
    RelativeLayout rlTabA;
    @BindView(R.id.rl_tabB)
    RelativeLayout rlTabB;
    @BindView(R.id.rl_tabC)
    RelativeLayout rlTabC;
    /**
     * One popup shared by all filter tabs; what it shows is whichever option list sits in
     * popupContainer.
     */
    private PopupWindow popupWindow;
    @BindView(R.id.tv_A)
    TextView tvA;
    @BindView(R.id.tv_B)
    TextView tvB;
    @BindView(R.id.tv_C)
    TextView tvC;
    private String subjectId;
    /**
     * The -100 default is overwritten in initViewData, where a missing extra yields -1, so the
     * -100 branch of reloadData runs only when a caller passes -100 itself.
     */
    public int type = -100;
    private String title = "";
    private int categoryType;

    @BindView(R.id.ll_tab_layout)
    LinearLayout llTab;
    @BindView(R.id.ll_Tablayout)
    LinearLayout llTabLayout;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.split_view)
    View splitView;
    /**
     * Option lists for tabs A, B and C, built by createOptionList; setupDateTabs does not build C
     * in mode 2, where its tab is hidden.
     */
    View contentA;
    View contentB;
    View contentC;

    int yearPosition = 0;

    int monthPosition = 0;

    /**
     * One-based page sent with every request; onNetSuccess advances it only when a page returns
     * courses, so an empty page is asked for again on the next load.
     */
    int currentPage = 1;

    int selectedRightIndex = 0;

    /**
     * Row read when a delete reply (4097 or 4098) arrives; it must still point at the deleted
     * course then, or another row is removed.
     */
    int deletePosition = 0;

    /**
     * Index into years, sent by loadSubjectByYear and preselected when the year popup opens.
     */
    int selectedYearIndex = 0;

    /**
     * Taken from replies until yearPopup exists; only a non-empty list builds the popup.
     */
    List<String> years = new ArrayList<>();

    /**
     * Holds the option list now inside popupWindow; updateTabIndicator checks what it holds to
     * colour the tabs.
     */
    FrameLayout popupContainer;

    /**
     * Compared with dateMode: 2 selects day-range filtering, where tab A shows dateLabels[0] and
     * tab B the dayLabels; any other mode filters by year and month.
     */
    public final int modeTwo = 2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_list;
    }

    /**
     * The swipe helpers receive this activity as their only argument.
     */
    SwipeMenuCreator swipeMenuCreator = new CourseListSwipeMenuCreator(this);

    SwipeMenuItemClickListener itemClickListener = new CourseListSwipeItemClickListener(this);

    @Override
    public void initViewData() {
        // Registration lets onEvsCourseListUpdate receive sync events.
        EventBusHelper.registerIfNeeded(this);
        // These intent keys must match those written by start and startWithCategory.
        type = getIntent().getIntExtra("type", -1);
        title = getIntent().getStringExtra("title");
        subjectId = getIntent().getStringExtra("strID");
        categoryType = getIntent().getIntExtra("category_type", 0);
        // Type 8 always shows the generic title, ignoring the one passed in.
        if (TextUtils.isEmpty(title) || type == 8) {
            tvTitleBar.setText("课程列表");
        } else {
            tvTitleBar.setText(title);
        }
        llTabLayout.setVisibility(View.GONE);
        llNewCourseHeader.setVisibility(View.GONE);
        // The title shows the first option because selectedRightIndex starts at 0, which
        // reloadData sends as request code 102.
        if (type == 102) {//按年分类
            ivRight.setVisibility(View.VISIBLE);
            ivRight.setImageResource(R.mipmap.iv_main_more);
            // A menu left from an earlier call is closed before a new one replaces it.
            if (filterPopupA != null) {
                filterPopupA.dismiss();
            }
            rightOptions = new ArrayList<>();
            rightOptions.add(getString(R.string.selected_course_in_year));
            rightOptions.add(getString(R.string.unselected_course_in_year));
            filterPopupA = new ListPopup(this, rightOptions, ivRight, new CourseListYearSelectListener(this));
            tvTitleBar.setText(rightOptions.get(0));

        } else if (type == 0) {
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText(R.string.learn_interest);
        }
        switch (type) {

            // For the newest and oldest lists the filter header is shown; setupDateTabs runs
            // first, so with dateMode 2 contentB already holds the day list and the null check
            // below skips it.
            case -2:
            case -1:
                llNewCourseHeader.setVisibility(View.VISIBLE);
                setupDateTabs();


                if (contentA == null) {
                    contentA = createOptionList(this, Arrays.asList(dateLabels));
                }

                if (contentB == null)
                    contentB = createOptionList(this, Arrays.asList(dayLabels));
                break;
            // Only the completed-course list shows the year TabLayout.
            case 104://完成的课程
                llTabLayout.setVisibility(View.VISIBLE);

                break;
            default:
                break;
        }


        // Writes TabLayout's private minimum tab width by reflection so each tab is at least a
        // quarter of the screen wide; if the field cannot be found or set, the trace is printed
        // and the default width stays.
        final int w = DisplayUtil.getScreenWidth() / 4;
        try {
            Field sF = tabLayout.getClass().getDeclaredField("mRequestedTabMinWidth");
            sF.setAccessible(true);
            sF.set(tabLayout, w);
        } catch (Exception e) {
            e.printStackTrace();
        }


        //下拉刷新
        refreshLayout.a(true);
        refreshLayout.a(new CourseListRefreshListener(this));
        refreshLayout.e();

        //课程
        CourseListTopDividerDecoration decoration = new CourseListTopDividerDecoration(this, this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        recyclerView.setSwipeMenuItemClickListener(itemClickListener);
        recyclerView.addItemDecoration(decoration);
        // The adapter receives the shared courses list and the list type.
        courseAdapter = new CourseListAdapter(courses, type);
        recyclerView.setAdapter(courseAdapter);
        // Tabs are added before the first load so completeTag is already set when type 104 builds
        // its request.
        setupYearTabs();
        reloadData();
    }

    /**
     * In day-range mode (2), tab C and its divider are hidden and the filter defaults to the first
     * day value, "30" with label "30天". Otherwise tab B lists this year and the six before it, tab
     * C the months from the current one down, and selectedDate becomes year-month with the month
     * padded: month 3 gives "-03", month 11 stays "-11".
     */
    final void setupDateTabs() {

        tvA.setText(dateMode == modeTwo ?
                dateLabels[0] : dateLabels[1]);

        if (dateMode == modeTwo) {
            splitView.setVisibility(View.GONE);
            rlTabC.setVisibility(View.GONE);
            selectedDate = dayValues[0];
            tvB.setText(dayLabels[0]);
            contentB = createOptionList(this, Arrays.asList(dayLabels));
        } else {

            splitView.setVisibility(View.VISIBLE);
            rlTabC.setVisibility(View.VISIBLE);

            yearList.clear();
            int year = Calendar.getInstance().get(Calendar.YEAR);
            // i runs from 0 to 6 inclusive, giving seven years, newest first.
            for (int i = 0; i <= 6; i++) {
                yearList.add(year - i + "");
            }

            fillMonths();

            tvB.setText(getYearLabel(0));
            tvC.setText(getMonthLabel(0));
            int mon = Integer.parseInt(getMonthValue(0));

            selectedDate = getYearValue(0)
                    + "-"
                    + (mon < 10 ? "0" + mon : mon);


            contentC = createOptionList(this, monthList);
            contentB = createOptionList(this, yearList);
        }
    }

    /**
     * Adds five tabs, from the current year down to four years earlier, each tagged with its year
     * as an Integer.
     */
    private void setupYearTabs() {
        int endYear = Calendar.getInstance().get(Calendar.YEAR);
        int startYear = endYear - 5;

        // year > startYear leaves out endYear - 5, so the count is five.
        for (int year = endYear; year > startYear; year--) {
            tabLayout.addTab(tabLayout.newTab()
                    .setText(year + "年").setTag(year));
        }
        // The first tab is selected as it is added, before the listener below is there to say so.
        completeTag = String.valueOf(endYear);

        tabLayout.addOnTabSelectedListener(new CourseListTabSelectedListener(this));
    }

    /**
     * One handler for the back, filter-tab and title-bar buttons; each filter tab toggles its
     * option list in the shared popup and then recolours all three tabs to match.
     */
    @OnClick({R.id.iv_back, R.id.rl_tabA, R.id.tv_A,
            R.id.rl_tabB, R.id.tv_B, R.id.rl_tabC, R.id.tv_C,
            R.id.tv_right, R.id.iv_right})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                // Reopens the type 102 menu with the current choice marked.
                if (filterPopupA != null) {
                    filterPopupA.selectItem(selectedRightIndex);
                    filterPopupA.show();
                }
                break;
            case R.id.rl_tabA:
            case R.id.tv_A:
                showPopup(contentA);
                updateTabColors();
                break;
            case R.id.rl_tabB:
            case R.id.tv_B:
                showPopup(contentB);
                updateTabColors();
                break;
            case R.id.rl_tabC:
            case R.id.tv_C:
                showPopup(contentC);
                updateTabColors();
                break;
            case R.id.tv_right:
                // The right-hand text acts by type: it opens the interests screen for type 0, and
                // for type 8 the year menu once a reply has supplied years.
                if (type == 0) {
                    Intent intent = new Intent();
                    intent.setClass(this, LearnInterestActivity.class);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                } else if (type == 8) {
                    if (years != null && years.size() > 0) {
                        if (yearPopup != null) {
                            yearPopup.selectItem(selectedYearIndex);
                            yearPopup.show();
                        }
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * Launches the list for a type; subjectId may be null and is sent only by the subject loads
     * (types -100 and 8).
     */
    public static void start(Context context, String title, int type, @Nullable String subjectId) {
        Intent intent = new Intent(context, CourseListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        intent.putExtra("strID", subjectId);
        context.startActivity(intent);
    }

    /**
     * Like start, but with no subject and with a category_type, which only loadRecommend sends.
     */
    public static void startWithCategory(Context context, String title, int type, int categoryType) {
        Intent intent = new Intent(context, CourseListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        intent.putExtra("strID", (String) null);
        intent.putExtra("category_type", categoryType);
        context.startActivity(intent);
    }

    /**
     * Reloads with whatever currentPage and filters are set; courses is not cleared here.
     */
    @Override
    public void initRetrievingData() {
        reloadData();
    }

    /**
     * 刷新数据
     */
    final void reloadData() {
        // Each branch posts one request whose requestCode mostly equals the type, so onNetSuccess
        // can tell replies apart; type 0 shares -3 with the recommended list, and type 102 sends
        // 103 when the unselected option is chosen. Since every request carries currentPage and
        // replies are appended, loading a new filter without resetting both mixes old and new
        // results.
        switch (type) {
            case -100://专题,subjectId
                loadSubjectList();
                break;
            case -3://推荐
                loadRecommend();
                break;
            case -2:
                loadOldest();
                break;
            case -1://最新
                loadNewest();
                break;
            case 0:
                loadRecommend();
                break;
            case 2://最热
                HttpHelper.getInstance().post(2, RequestParamsFactory.createSearchParams(interfacesBean.course_hot, currentPage, "hot.json", "", "", "", "", "", "", ""), this);
                break;
            case 8://历年课程
                // Until the year popup exists no year is known, so the subject list is loaded
                // without one.
                if (yearPopup == null)
                    loadSubjectList();
                else {
                    loadSubjectByYear();
                }
                break;
            case 11://未完成课程
                HttpHelper.getInstance().post(11, RequestParamsFactory.createCourseTypeParams(interfacesBean.course_uncomplete, "", currentPage, "userUnCompleta.json", ""), this);
                break;
            case 101:
                HttpHelper.getInstance().post(101, RequestParamsFactory.createCourseTypeParams(interfacesBean.course_type, "2", currentPage, "userXXcourse.json", ""), this);
                break;
            case 105://我的收藏
                HttpHelper.getInstance().post(105, RequestParamsFactory.createSearchParams(interfacesBean.course_collect, currentPage, "favorite.json", "", "", "", "", "", "", ""), this);
                break;
            case 104://完成的课程
                // completeTag, the selected year tab, goes both into the name argument and in as a
                // request parameter; year Y yields "Y_complete.json".
                HttpHelper.getInstance().post(104, RequestParamsFactory.createSearchParams(interfacesBean.course_complete, currentPage, completeTag + "_complete.json", "", "", "", "", "", completeTag, ""), this);
                break;

            case 102://按年分类：已选
                if (selectedRightIndex == 0) {
                    HttpHelper.getInstance().post(102, RequestParamsFactory.createCourseTypeParams(interfacesBean.course_type, "1", currentPage, "userBXcourse.json", "1"), this);
                } else {//未选课程
                    HttpHelper.getInstance().post(103, RequestParamsFactory.createCourseTypeParams(interfacesBean.course_type, "1", currentPage, "userBXcourse.json", "2"), this);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Closes any open filter popup before loading; the reply comes back as request code -3 whether
     * the type was 0 or -3.
     */
    private void loadRecommend() {
        if (popupWindow != null)
            popupWindow.dismiss();
        RequestParams params = RequestParamsFactory.createUserParams(interfacesBean.course_home_recommend);
        params.addParameter("currentPage", currentPage);
        params.addParameter("category_type", categoryType);
        HttpHelper.getInstance().post(-3, params, this);
    }

    /**
     * Filter sent with newest and oldest loads: a day count from dayValues in mode 2, otherwise
     * year-month such as "Y-03".
     */
    String selectedDate;
    /**
     * Year of the selected completed-course tab as a string, first set from the newest tab in
     * setupYearTabs.
     */
    String completeTag;

    /**
     * Newest and oldest share one endpoint and differ only in the int argument (1 or 2) and the
     * request code; dateMode is sent as text.
     */
    final void loadNewest() {
        if (popupWindow != null)
            popupWindow.dismiss();
        HttpHelper.getInstance().post(-1, RequestParamsFactory.createCoursewareParams(interfacesBean.course_newest, dateMode + "", selectedDate, currentPage, 1, selectedDate + "_new.json"), this);
    }

    final void loadOldest() {
        if (popupWindow != null)
            popupWindow.dismiss();
        HttpHelper.getInstance().post(-2, RequestParamsFactory.createCoursewareParams(interfacesBean.course_newest, dateMode + "", selectedDate, currentPage, 2, selectedDate + "_new.json"), this);
    }

    /**
     * Loads without a year filter and uses request code 8, the same as the per-year load, so both
     * replies go through the default branch of onNetSuccess.
     */
    private void loadSubjectList() {
        HttpHelper.getInstance().post(8, RequestParamsFactory.createCategoryParams(interfacesBean.course_list, subjectId, "", currentPage, subjectId + "_subject.json"), this);
    }

    public final int modeOne = 1;
    /**
     * Parallel to dayLabels: index 3 pairs "半年" with "182".
     */
    public String[] dayValues = {
            "30", "60", "90", "182", "365"
    };

    public String[] dayLabels = {
            "30天", "60天", "90天", "半年", "一年"
    };

    /**
     * Index 0 is tab A's text in mode 2, index 1 in any other mode.
     */
    public String[] dateLabels = {MyApplication.getResString(R.string.tv_new_date),
            MyApplication.getResString(R.string.tv_new_year)};

    private ArrayList<String> yearList = new ArrayList<>();//年列表
    ArrayList<String> monthList = new ArrayList<>();//月列表

    /**
     * Lists months from the current one down to 1; in month 4 the list is 4, 3, 2, 1. Tab C's
     * option list is then rebuilt from it.
     */
    final void fillMonths() {
        monthList.clear();
        int mon = Calendar.getInstance().get(Calendar.MONTH) + 1;

        for (int i = mon; i > 0; i--)
            monthList.add(String.valueOf(i));

        contentC = createOptionList(this, monthList);
    }

    /**
     * Lists all twelve months, 12 first; tab C's option list is rebuilt on each pass, so the last
     * one built holds all twelve.
     */
    final void fillAllMonths() {
        monthList.clear();

        for (int i = 12; i > 0; i--) {
            monthList.add(String.valueOf(i));

            contentC = createOptionList(this, monthList);
        }

    }

    /**
     * Builds the popup on first use: a FrameLayout at full screen width and 70% of screen height,
     * focusable, with a white background. If it is showing, a different list replaces the current
     * one and the same list closes it; if it is hidden, the list is added when absent and the
     * popup drops below llTab, one pixel down.
     */
    private void showPopup(View view) {
        if (popupWindow == null) {
            popupContainer = new FrameLayout(this);
            popupContainer.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));

            popupWindow = new PopupWindow(popupContainer,
                    DisplayUtil.getScreenWidth(),
                    (int) (DisplayUtil.getScreenHeight() * 0.7),
                    false);
            popupWindow.setFocusable(true);

            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            popupWindow.setOnDismissListener(new CourseListPopupDismissListener(this));

        }

        //正在显示？
        if (popupWindow.isShowing()) {
            // indexOfChild gives -1 when this content is not the one shown, so tapping another tab
            // swaps the content instead of closing the popup.
            if (popupContainer.indexOfChild(view) == -1) {//显示的不一样
                popupContainer.removeAllViews();
                popupContainer.addView(view);
            } else {
                popupContainer.removeAllViews();
                popupWindow.dismiss();
            }
        } else {
            if (popupContainer.indexOfChild(view) == -1) {
                popupContainer.addView(view);
            }
            popupWindow.showAsDropDown(llTab, 0, 1);
        }
    }

    /**
     * Each tab's first child must be a TextView, or the cast fails.
     */
    final void updateTabColors() {
        TextView tabA = (TextView) rlTabA.getChildAt(0);
        TextView tabB = (TextView) rlTabB.getChildAt(0);
        TextView tabC = (TextView) rlTabC.getChildAt(0);

        updateTabIndicator(tabA, contentA);
        updateTabIndicator(tabB, contentB);
        updateTabIndicator(tabC, contentC);
    }

    /**
     * A tab whose option list is in the container gets the up arrow and main colour, and the
     * others get the down arrow and grey; it is called after showPopup so it reflects the new
     * state.
     */
    private void updateTabIndicator(TextView tab, View tabContent) {

        if (popupContainer != null && popupContainer.indexOfChild(tabContent) != -1) {
            setTabArrow(tab, R.mipmap.iv_point_top);
            tab.setTextColor(MyApplication.getResColor(R.color.colorMainTone));
        } else {
            setTabArrow(tab, R.mipmap.iv_point_bottom);
            tab.setTextColor(MyApplication.getResColor(R.color.colorGrey));
        }
    }

    /**
     * setCompoundDrawables draws with the drawable's own bounds, which start empty, so they are
     * set to its minimum size first or the arrow would not show.
     */
    private static void setTabArrow(TextView tabA, int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(tabA.getContext(), drawableId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tabA.setCompoundDrawables(null, null,
                drawable, null);
    }

    /**
     * Inflates the list layout with the application context, fills it with the given strings
     * through CourseListMonthAdapter, and returns the root view for use as popup content; mContext
     * is used only by the item decoration.
     */
    private View createOptionList(final Context mContext, List<String> dateList) {
        View content = LayoutInflater.from(MyApplication.getContext()).inflate(R.layout.layout_recyclerview, null);
        BaseViewHolder viewHolder = new BaseViewHolder(content);
        RecyclerView listView = viewHolder.getView(R.id.recyclerView);
        listView.setLayoutManager(new LinearLayoutManager(MyApplication.getContext()));
        BaseQuickAdapter<String, BaseViewHolder> adapter = new CourseListMonthAdapter(this, dateList);
        listView.setAdapter(adapter);

        ((LinearLayoutManager) listView.getLayoutManager()).scrollToPositionWithOffset(0, 0);

        listView.addItemDecoration(new CourseListItemDecoration(this, mContext));
        adapter.setOnItemClickListener(new CourseListDateItemClickListener(this));
        return content;
    }

    /**
     * position must lie within monthList; the label adds 月 to the value, so "3" shows as "3月".
     */
    final String getMonthLabel(int position) {
        return monthList.get(position) + "月";
    }

    final String getMonthValue(int position) {
        return monthList.get(position);
    }

    /**
     * position must lie within yearList; the label adds 年 to the value.
     */
    final String getYearLabel(int position) {
        return yearList.get(position) + "年";
    }

    final String getYearValue(int position) {
        return yearList.get(position);
    }


    /**
     * Starts at 2 (modeTwo), so the first setupDateTabs call uses day ranges.
     */
    int dateMode = 2;

    /**
     * super runs first, then the loading or error state is cleared before the reply is handled by
     * its request code.
     */
    @Override
    public void onNetSuccess(NetResponse response) {
        super.onNetSuccess(response);
        dismissDataOrNet();
        switch (response.requestCode) {
            case 4097://删除课程的返回
                // The row is read before removal because its course_no and course_id are needed to
                // delete the download task and the local CourseBean and ScormStudy rows.
                CourseBean courseBean = (CourseBean) courseAdapter.getItem(deletePosition);
                MyApplication.getDownloadService().deleteTask(courseBean.course_no);
                int courseId = courseBean.course_id;
                LitePal.deleteAll(CourseBean.class, "course_id = ?", String.valueOf(courseId));
                LitePal.deleteAll(ScormStudy.class, "course_id = ?", String.valueOf(courseId));
                courseAdapter.remove(deletePosition);
                break;
            case 4098:
                // Removes only the row; no local data is touched.
                courseAdapter.remove(deletePosition);
                break;
            default:
                // Any other code is a course page, and every list type is parsed as the same
                // JsonCourseBean shape.
                JsonCourseBean jsonCourseBean = GsonHolder.getGson().fromJson(response.result, JsonCourseBean.class);

                if (yearPopup == null) {
                    years = jsonCourseBean.years;
                }
                // The year popup is built once, from the first response carrying years; later
                // responses keep that years list, this popup and its label.
                if (years != null && years.size() > 0 && yearPopup == null) {
                    yearPopup = new ListPopup(this, years, tvRight, new CourseListRightSelectListener(this));
                    tvRight.setText(years.get(0));
                    tvRight.setVisibility(View.VISIBLE);
                }

                // New courses go after those already loaded; the page counter moves on only when
                // this page had any.
                courses.addAll(jsonCourseBean.course);
                if (jsonCourseBean.course.size() > 0) {
                    currentPage += 1;
                }
                // Runs over all loaded courses, not only this page.
                for (CourseBean course : courses) {
                    DatabaseHelper.updateStudyCourseId(course);
                }
                courseAdapter.setNewData(courses);
                // showNoData runs only when nothing has been loaded at all, not when a later page
                // comes back empty.
                if (courses.size() == 0) {
                    showNoData();
                }
                break;
        }
    }

    @Override
    public void onNetError(ResultError error) {
        // Delete failures only show a toast and keep the list; load failures go to showDataOrNet
        // with the error code.
        super.onNetError(error);
        switch (error.requestCode) {
            case 4097://删除
            case 4098:
                ToastUtil.showBottomToast(error.message);
                break;
            default:
                showDataOrNet(error.errorCode);
                break;
        }
    }

    final void loadSubjectByYear() {
        // selectedYearIndex has to lie within years, which is kept once the year popup exists.
        HttpHelper.getInstance().post(8, RequestParamsFactory.createCategoryParams(interfacesBean.course_list, subjectId, years.get(selectedYearIndex), currentPage, subjectId + "_subject.json"), this);
    }


    /**
     * Runs on the main thread, so courses and the adapter are changed on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvsCourseListUpdate(JsonCourseSyncEvent event) {
        //更新数据
        List<JsonCourseSyncBean.Data> data = event.syncBean.course;
        // For each loaded course, the first sync entry with the same course_id supplies its study
        // duration and completion flag.
        for (int i = 0; i < courses.size(); i++) {
            CourseBean element = courses.get(i);
            int courseId = element.course_id;

            for (JsonCourseSyncBean.Data datum : data) {
                if (courseId == datum.course_id) {
                    element.study_duration = datum.study_duration;
                    element.is_completed = datum.is_completed;
                    if (element.is_completed == 1) {
                        switch (type) {
                            case 11://未完成课程
                            case 101:
                            case 102://按年分类：已选
                                // Completed courses leave the unfinished list and the type 101 and
                                // 102 lists; i is stepped back so the course that moves into slot
                                // i is not skipped.
                                courses.remove(element);
                                i--;
                                break;
                            default:
                                break;
                        }
                    }
                    // Stops at the first match, so each course takes at most one entry.
                    break;
                }
            }
        }

        // courseAdapter is null if an event arrives after registration but before initViewData
        // builds the adapter.
        if (courseAdapter != null)
            courseAdapter.setNewData(courses);
    }
}
