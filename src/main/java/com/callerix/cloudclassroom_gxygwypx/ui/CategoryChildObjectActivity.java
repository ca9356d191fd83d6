/*
 * Shows the subjects of one category, filtered by a year and a subject tab, and can page in a
 * course list. initViewData reads the cached category JSON and the intent extras. It then builds
 * the subject and course lists and three popup panels (category, year, subject tab), and calls
 * requestData, which posts a subject request. onNetSuccess uses the request code to choose between
 * two paths: the subject response replaces the subjects and years, and the course response appends
 * courses. The tab headers share one popup whose FrameLayout holds one panel at a time, and
 * updateTabStates derives each header's arrow and colour from the panel that container holds.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.callerix.cloudclassroom_gxygwypx.adapter.SubjectAdapter;
import com.callerix.cloudclassroom_gxygwypx.bean.CourseBean;
import com.callerix.cloudclassroom_gxygwypx.bean.JCategoryBean;
import com.callerix.cloudclassroom_gxygwypx.bean.JSubjectBean;
import com.callerix.cloudclassroom_gxygwypx.bean.JsonCourseBean;
import com.callerix.cloudclassroom_gxygwypx.ui.Helper.CourseCategoryHelper;
import com.callerix.cloudclassroom_gxygwypx.util.CacheManager;
import com.callerix.cloudclassroom_gxygwypx.util.CommonUtils;
import com.callerix.cloudclassroom_gxygwypx.util.DisplayUtil;
import com.callerix.cloudclassroom_gxygwypx.util.GsonHolder;
import com.callerix.cloudclassroom_gxygwypx.util.http.HttpHelper;
import com.callerix.cloudclassroom_gxygwypx.util.http.NetResponse;
import com.callerix.cloudclassroom_gxygwypx.util.http.RequestParamsFactory;
import com.callerix.cloudclassroom_gxygwypx.util.http.ResultError;
import com.callerix.cloudclassroom_gxygwypx.view.CategoryPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class CategoryChildObjectActivity extends BaseActivity {
    /**
     * categoryTypeItem (2) means the intent's "item" extra is a serialized CategoryBean; any other
     * value means it is a plain name string. defaultCategoryType is never assigned here, so it
     * stays 0. These fields are static, so every instance shares categoryType.
     */
    public static int categoryTypeItem = 2, defaultCategoryType, categoryType;
    /**
     * Created lazily by showPopup; popupContainer stays null until the first call, and
     * updateTabStates checks for that.
     */
    CategoryPopupWindow popup;
    FrameLayout popupContainer;
    /**
     * Built in initViewData and refilled with the response's years in onNetSuccess.
     */
    BaseQuickAdapter<String, BaseViewHolder> yearAdapter;
    @BindView(R.id.rl_tabA)
    RelativeLayout rlTabA;
    @BindView(R.id.tv_A)
    TextView tvA;
    @BindView(R.id.tv_B)
    TextView tvB;
    @BindView(R.id.rl_tabB)
    RelativeLayout rlTabB;
    @BindView(R.id.tv_C)
    TextView tvC;
    @BindView(R.id.rl_tabC)
    RelativeLayout rlTabC;
    @BindView(R.id.tab_layout)
    LinearLayout tabLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rv_course)
    RecyclerView recyclerViewCourse;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.split_viewBC)
    View splitViewBC;
    @BindView(R.id.split_view)
    View splitView;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    /**
     * Non-null only when categoryType equals categoryTypeItem, and it is only dereferenced in that
     * case.
     */
    JCategoryBean.CategoryGroupBean.CategoryBean category;
    JCategoryBean categoryData;
    List<JCategoryBean.SubjectTab> subjectTabs;
    List<String> years;
    /**
     * selectedYear starts empty so that the first subject response can pick the first year;
     * categoryName is used when the extra is a plain string.
     */
    String selectedYear = "", categoryName;
    private String savedJson;
    private List<JSubjectBean.SubjectBean> subjects = new ArrayList<>();
    private SubjectAdapter subjectAdapter;
    private List<CourseBean> courses = new ArrayList<>();
    private CourseListAdapter courseAdapter;
    private View categoryView, yearView, subjectView;
    private CourseCategoryHelper categoryHelper;
    /**
     * 4096 + 2 = 4098 and 1024 * 4 + 768 = 4864; the two codes differ, so onNetSuccess can tell
     * which response arrived.
     */
    private final int subjectRequestCode = 4096 + 2, courseRequestCode = 1024 * 4 + 768;
    /**
     * pageNumber starts at 1 and is reset by clearData; leftIndex comes from the
     * "leftAdapterIndex" extra and selects the category helper's left column.
     */
    private int pageNumber = 1, leftIndex = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_category_child;
    }

    /**
     * Read from the "isTopics" extra; any nonzero value hides llRight and splitView in
     * updateVisibility.
     */
    int topicsFlag = 0;


    /**
     * 设置"点击选项，延展出可选项目"
     *
     * @param view
     */
    @OnClick({R.id.iv_back, R.id.tv_A, R.id.rl_tabA, R.id.tv_B, R.id.rl_tabB, R.id.tv_C, R.id.rl_tabC, R.id.iv_right})
    public void onViewClicked(View view) {
        // The text and its container share a case, so tapping either one toggles the same panel;
        // iv_right is bound but has no case here, so its click does nothing.
        switch (view.getId()) {
            case R.id.tv_A:
            case R.id.rl_tabA:
                // updateTabStates runs after showPopup because it reads the container contents
                // that showPopup has just changed.
                showPopup(categoryView);
                updateTabStates();
                break;
            case R.id.tv_B:
            case R.id.rl_tabB:
                showPopup(yearView);
                updateTabStates();
                break;
            case R.id.tv_C:
            case R.id.rl_tabC:
                showPopup(subjectView);
                updateTabStates();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    // index of the selected subject tab
    int tabIndex = 0;

    @Override
    public void initViewData() {
        // Hides the year tab and split at first; updateVisibility shows them again when
        // categoryType is the item type.
        rlTabB.setVisibility(View.GONE);
        splitView.setVisibility(View.GONE);
        // The cache must already hold the category JSON; it is parsed here for the subject tabs
        // and passed to the category helper below.
        savedJson = (String) CacheManager.getInstance().get();
        leftIndex = getIntent().getIntExtra("leftAdapterIndex", 0);
        topicsFlag = getIntent().getIntExtra("isTopics", 0);
        categoryType = getIntent().getIntExtra("categoryType", defaultCategoryType);
        // Example: if categoryType is 2, category is the serialized bean and categoryName is "";
        // otherwise category is null and categoryName is the string extra.
        category = categoryType == categoryTypeItem ? (JCategoryBean.CategoryGroupBean.CategoryBean) getIntent().getSerializableExtra("item") : null;
        categoryName = categoryType == categoryTypeItem ? "" : getIntent().getStringExtra("item");
        categoryData = GsonHolder.getGson().fromJson(savedJson, JCategoryBean.class);
        subjectTabs = categoryData.subject_type;

        tvTitleBar.setText(getString(R.string.title_subject));
        tvA.setText(categoryType == categoryTypeItem ? category.category_name : categoryName);
        // get(0) requires at least one subject tab; showing the first tab matches tabIndex
        // starting at 0.
        tvC.setText(subjectTabs.get(0).categorytab);

        refreshLayout.a(true);
        refreshLayout.a(new CategoryRefreshListener(this));
        refreshLayout.e();
        // Setting the adapter
        CategoryFirstDividerDecoration decoration = new CategoryFirstDividerDecoration(this, this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(decoration);
        subjectAdapter = new SubjectAdapter(subjects);
        recyclerView.setAdapter(subjectAdapter);

        recyclerViewCourse.setHasFixedSize(true);
        recyclerViewCourse.setLayoutManager(new LinearLayoutManager(this));
        // The same decoration object is reused for the course list.
        recyclerViewCourse.addItemDecoration(decoration);
        courseAdapter = new CourseListAdapter(courses, 0);
        recyclerViewCourse.setAdapter(courseAdapter);

        // Starts with the subject list shown and the course list hidden.
        updateVisibility();


        // Each panel is built only once; the null checks keep existing views if initViewData runs
        // again.
        if (yearView == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.layout_recyclerview, null);
            RecyclerView v = new BaseViewHolder(view).getView(R.id.recyclerView);
            v.setLayoutManager(new LinearLayoutManager(this));
            // The year panel starts from the current years list or an empty list, and onNetSuccess
            // replaces its data after each subject response.
            yearAdapter = new CategoryStringAdapter(this, category != null ? years : new ArrayList<String>());
            v.setAdapter(yearAdapter);
            v.addItemDecoration(new CategoryThirdDividerDecoration(this, this));
            yearAdapter.setOnItemClickListener(new CategoryNameClickListener(this));
            yearView = view;
        }

        if (subjectView == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.layout_recyclerview, null);
            RecyclerView v = new BaseViewHolder(view).getView(R.id.recyclerView);
            v.setLayoutManager(new LinearLayoutManager(this));
            // Lists every subject tab; CategoryTabClickListener receives taps on an entry.
            BaseQuickAdapter<JCategoryBean.SubjectTab, BaseViewHolder> adapter = new CategoryYearAdapter(this, subjectTabs);
            v.setAdapter(adapter);
            v.addItemDecoration(new CategorySecondDividerDecoration(this, this));
            adapter.setOnItemClickListener(new CategoryTabClickListener(this));
            subjectView = view;
        }

        if (categoryView == null) {
            categoryHelper = new CourseCategoryHelper(this, this);
            // A local view is built and the click listener is set up before it is stored in the
            // field.
            View categoryView = categoryHelper.createView();
            categoryHelper.getCategoryAdapter().setOnItemClickListener(new CategoryItemClickListener(this));
            // Parses the same cached JSON, then selects and shows the left column from the intent
            // before the panel is first shown.
            categoryHelper.loadCategories(savedJson);
            categoryHelper.setLeftSelection(leftIndex);
            categoryHelper.showCategories(leftIndex);
            this.categoryView = categoryView;
        }

        // Sends the first subject request once every list and panel exists.
        requestData();
    }

    /**
     * 切换选择Tab背景图
     */
    void updateTabStates() {
        // Assumes the first child of each tab container is its TextView.
        TextView leftTv = (TextView) rlTabA.getChildAt(0);
        TextView midTv = (TextView) rlTabB.getChildAt(0);
        TextView rightTv = (TextView) rlTabC.getChildAt(0);

        // A panel counts as open when it is a child of popupContainer, which gives it the top
        // arrow and the main tone. Before the first popup the container is null, so all three tabs
        // show a grey bottom arrow.
        if (popupContainer != null && popupContainer.indexOfChild(categoryView) != -1) {
            CommonUtils.setDrawableRight(leftTv, R.mipmap.iv_point_top);
            leftTv.setTextColor(MyApplication.getResColor(R.color.colorMainTone));
        } else {
            CommonUtils.setDrawableRight(leftTv, R.mipmap.iv_point_bottom);
            leftTv.setTextColor(MyApplication.getResColor(R.color.colorGrey));
        }

        if (popupContainer != null && popupContainer.indexOfChild(yearView) != -1) {
            CommonUtils.setDrawableRight(midTv, R.mipmap.iv_point_top);
            midTv.setTextColor(MyApplication.getResColor(R.color.colorMainTone));
        } else {
            CommonUtils.setDrawableRight(midTv, R.mipmap.iv_point_bottom);
            midTv.setTextColor(MyApplication.getResColor(R.color.colorGrey));
        }

        if (popupContainer != null && popupContainer.indexOfChild(subjectView) != -1) {
            CommonUtils.setDrawableRight(rightTv, R.mipmap.iv_point_top);
            rightTv.setTextColor(MyApplication.getResColor(R.color.colorMainTone));
        } else {
            CommonUtils.setDrawableRight(rightTv, R.mipmap.iv_point_bottom);
            rightTv.setTextColor(MyApplication.getResColor(R.color.colorGrey));
        }
    }

    /**
     * 弹出层分类
     *
     * @param view
     */
    private void showPopup(View view) {
        // Built on first use; the panel area is 60% of the screen height, truncated, so a 1920 px
        // screen gives 1152 px.
        if (popup == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.layout_popwindow_category, null, false);
            contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            popup = new CategoryPopupWindow(contentView);
            popupContainer = (FrameLayout) contentView.findViewById(R.id.fl_view);
            popupContainer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (DisplayUtil.getScreenHeight() * 0.6)));
            popupContainer.setBackgroundColor(Color.WHITE);
            popup.setOutsideTouchable(true);
            popup.setFocusable(true);
            // A background drawable, here transparent, is set so that touches outside the popup
            // can dismiss it.
            popup.setBackgroundDrawable(new ColorDrawable(0));
            popup.setOnDismissListener(new CategoryPopupDismissListener(this));
            contentView.findViewById(R.id.rl_view).setOnClickListener(new CategoryPopupClearListener(this));
        }
        // When the popup is showing, tapping a different tab swaps in that panel and keeps the
        // popup open. Tapping the same tab clears the container and dismisses the popup. When it
        // is not showing, the popup opens.
        if (popup.isShowing()) {
            if (popupContainer.indexOfChild(view) == -1) {
                popupContainer.removeAllViews();
                popupContainer.addView(view);
                return;
            }
            popupContainer.removeAllViews();
            popup.dismiss();
        } else {
            // addView throws if the view already has a parent, so the panel is only added when it
            // is absent.
            if (popupContainer.indexOfChild(view) == -1) {
                popupContainer.addView(view);
            }

            PopupWindow popWindow = popup;
            View anchorView = tabLayout;
            // From Android N on, the height is set to the space below the tab bar; for example,
            // 1920 px of screen minus a tab bottom at 300 px gives 1620.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Rect visibleFrame = new Rect();
                anchorView.getGlobalVisibleRect(visibleFrame);
                int height = anchorView.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
                popWindow.setHeight(height);
            }
            popWindow.showAsDropDown(anchorView, 0, 0);
        }
    }

    final void requestData() {
        // Rereads categoryType from the intent, because the static field may have been changed by
        // another instance.
        categoryType = getIntent().getIntExtra("categoryType", defaultCategoryType);
        updateTabStates();
        if (popup != null) {
            popup.dismiss();
        }
        String subject = interfacesBean.subject;
        int tabCategoryType = subjectTabs.get(tabIndex).categoryType;
        // For the item type the request sends the category id and selectedYear; otherwise it sends
        // an empty id and categoryName in the year slot. The file name is the id or name plus
        // "_subject.json", so id "12" gives "12_subject.json".
        String categoryId = categoryType == CategoryChildObjectActivity.categoryTypeItem ? category.id : "";
        String year = categoryType == CategoryChildObjectActivity.categoryTypeItem ? selectedYear : categoryName;
        RequestParams params = RequestParamsFactory.
                createCategoryParams(subject, tabCategoryType, categoryId, year, (categoryType == categoryTypeItem ? category.id : categoryName) + "_subject.json");
        // Tagged with subjectRequestCode so that onNetSuccess routes the reply to the subject
        // path.
        HttpHelper.getInstance().post(subjectRequestCode, params, this);
    }

    @Override
    public void initRetrievingData() {
        // A retry reissues the same subject request with the current tab and year.
        requestData();
    }

    /**
     * 清空数据
     */
    final void clearData() {
        // Resets both lists and paging; the adapters are not notified here.
        subjects.clear();
        courses.clear();
        pageNumber = 1;
    }

    final void updateVisibility() {
        // Only the item type shows the year tab, since only it carries a category with years.
        rlTabB.setVisibility(categoryType == categoryTypeItem ? View.VISIBLE : View.GONE);
        llRight.setVisibility(rlTabC.getVisibility() == View.VISIBLE || rlTabB.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerViewCourse.setVisibility(View.GONE);
        llRight.setVisibility(topicsFlag == 0 ? View.VISIBLE : View.GONE);
        // The split is shown only when topicsFlag is 0 and the item type is in use.
        splitView.setVisibility(topicsFlag == 0 && (categoryType == categoryTypeItem) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onNetSuccess(NetResponse response) {
        super.onNetSuccess(response);
        dismissDataOrNet();
        // Replaces the subjects and scrolls to the top, then refreshes the year panel.
        if (response.requestCode == subjectRequestCode) {
            JSubjectBean bean = GsonHolder.getGson().fromJson(response.result, JSubjectBean.class);
            subjects.clear();
            subjects.addAll(bean.subject);
            recyclerView.scrollToPosition(0);
            subjectAdapter.setNewData(subjects);

            years = bean.years;
            yearAdapter.setNewData(years);
            // Picks the first year only while none is chosen, so a later response keeps the user's
            // choice; years must not be empty at that point.
            if (selectedYear.equals("")) {
                selectedYear = years.get(0);
                tvB.setText(selectedYear);
            }

            if (subjects.size() == 0) {
                showNoData();
            }
        } else if (response.requestCode == courseRequestCode) {
            JsonCourseBean bean = GsonHolder . getGson ().

                    fromJson(response.result, JsonCourseBean .class);
            // Courses are appended, not replaced. pageNumber advances whenever the accumulated
            // list is non-empty: starting at 0 courses, a page of 10 moves it from 1 to 2.
            courses.addAll(bean.course);
            if (this.courses.size ()>0){
                pageNumber++;
            }
            courseAdapter.setNewData(courses);
            if (courses.size() == 0) {
                showNoData();
            }
        }

        }

    @Override
    public void onNetError(ResultError error) {
        super.onNetError(error);
        // Passes the error code to showDataOrNet to show the error state.
        showDataOrNet(error.errorCode);
    }
}
