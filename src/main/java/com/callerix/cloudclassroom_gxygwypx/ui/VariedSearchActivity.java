/*
 * Searches either courses or subjects by keyword, chosen through a two-entry popup on the title
 * text. loadResults(0) resets the lists, page and visibility before posting. A non-zero pull keeps
 * the lists and sends the current page, so course results are appended. onNetSuccess tells the
 * replies apart by request code. Course replies are appended and advance page, while subject
 * replies replace their list, and each shows its own list while hiding the other. keyword,
 * selectedTab and page are the package-visible state that loadResults reads.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.callerix.cloudclassroom_gxygwypx.adapter.CourseListAdapter;
import com.callerix.cloudclassroom_gxygwypx.adapter.SubjectAdapter;
import com.callerix.cloudclassroom_gxygwypx.bean.CourseBean;
import com.callerix.cloudclassroom_gxygwypx.bean.JSubjectBean;
import com.callerix.cloudclassroom_gxygwypx.bean.JsonCourseBean;
import com.callerix.cloudclassroom_gxygwypx.util.CommonUtils;
import com.callerix.cloudclassroom_gxygwypx.util.GsonHolder;
import com.callerix.cloudclassroom_gxygwypx.util.http.HttpHelper;
import com.callerix.cloudclassroom_gxygwypx.util.http.NetResponse;
import com.callerix.cloudclassroom_gxygwypx.util.http.RequestParamsFactory;
import com.callerix.cloudclassroom_gxygwypx.util.http.ResultError;
import com.callerix.cloudclassroom_gxygwypx.view.ListPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * 分类搜索
 */

public class VariedSearchActivity extends BaseActivity {
    @BindView(R.id.tv_varied_name)
    TextView        tvVariedName;
    @BindView(R.id.et_search)
    EditText        edSearch;
    @BindView(R.id.tv_cancel)
    TextView        tvCancel;
    @BindView(R.id.rvsubject)
    RecyclerView    rvSubject;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView    recyclerView;
    private ListPopup       tabPopup;
    private List<String>            tabs;
    private CourseListAdapter       courseAdapter;
    private SubjectAdapter          subjectAdapter;
    /**
     * Both searches report to the same onNetSuccess, so these codes are the only way it tells the
     * replies apart.
     */
    private final int subjectRequestCode = 4097;
    private final int courseRequestCode  = 4098;
    /**
     * Course results accumulate across pages, and this same list is passed to the adapter on every
     * reply.
     */
    private List<CourseBean>           courses  = new ArrayList<>();
    private List<JSubjectBean.SubjectBean> subjects = new ArrayList<>();
    private              String keywordFile = "keyword.json";
    String          keyword  = "";
    /**
     * Next course page to request; loadResults(0) resets it to 1, and only a page containing at
     * least one course raises it.
     */
    int             page     = 1;
    /**
     * Index 0 is the course search and index 1 the subject search, matching the selectedTab test
     * in loadResults.
     */
    String[] tabNames = new String[]{MyApplication.getResString(R.string.detail_course), MyApplication.getResString(R.string.tv_subject)};
    int             selectedTab   = 0;
    @Override
    public int getLayoutId() {
        return R.layout.activity_varied_search;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_varied_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_varied_name:
                if (tabPopup != null) {
                    tabPopup.selectItem(selectedTab);
                    tabPopup.show();
                }
                // The arrow on the title switches to the up icon whenever the button is pressed.
                CommonUtils.setDrawableRight(tvVariedName, R.mipmap.nav_bar_up);
                break;
        }
    }

    @Override
    public void initViewData() {

        tabs = Arrays.asList(tabNames);
        tabPopup = new ListPopup(this, tabs, tvVariedName, new VariedSearchTabListener(this), new VariedSearchArrowListener(this));

        refreshLayout.a(new VariedSearchRefreshListener(this));
        refreshLayout.a(new VariedSearchLoadMoreListener(this));

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        courseAdapter = new CourseListAdapter(courses, 0);
        recyclerView.setAdapter(courseAdapter);
        recyclerView.addItemDecoration(new VariedSearchDividerProvider(this,this));

        rvSubject.setHasFixedSize(true);
        rvSubject.setLayoutManager(new LinearLayoutManager(this));
        subjectAdapter = new SubjectAdapter(subjects);
        rvSubject.setAdapter(subjectAdapter);
        rvSubject.addItemDecoration(new VariedSearchDividerProvider2(this, this));

        edSearch.setOnEditorActionListener(new VariedSearchEditorActionListener(this));
    }

    final void loadResults(int pull) {

        // pull 0 starts a new search: both lists are emptied, both result views hidden and paging
        // returns to 1. Any other value keeps what is loaded.
        if (pull == 0) {
            rvSubject.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.GONE);
            courses.clear();
            subjects.clear();
            page = 1;
        }

        // With an empty or null keyword the reset above still happens but no request is sent, so
        // the screen stays blank.
        if (TextUtils.isEmpty(this.keyword)) {
            return;
        }

        // Only the course search is paged; the subject search sends just the keyword.
        if (selectedTab == 0) {
            RequestParams params = RequestParamsFactory
                    .createToolParams(interfacesBean.course_search, this.keyword,page);
            HttpHelper.getInstance().post(courseRequestCode, params, this);//搜索课程
        } else {
            String url = interfacesBean.subject_search;
            String keyword = this.keyword;
            RequestParams params = RequestParamsFactory.createUserParams(url);
            params.addParameter("keyword", keyword);//搜索
            HttpHelper.getInstance().post(subjectRequestCode, params, this);
        }
    }
    @Override
    public void initRetrievingData() {
        // Retrying restarts the search from page 1 with the current keyword and tab.
        loadResults(0);
    }

    @Override
    public void onNetSuccess(NetResponse response) {
        super.onNetSuccess(response);
        dismissDataOrNet();

        if (response.requestCode == courseRequestCode) {
            rvSubject.setVisibility(View.GONE);
            if (refreshLayout.getVisibility() == View.GONE) {
                refreshLayout.setVisibility(View.VISIBLE);
            }
            dismissDataOrNet();
            JsonCourseBean courseBean = GsonHolder.getGson().fromJson(response.result, JsonCourseBean.class);
            // With page 1 returning 10 courses, page becomes 2 and the next load appends page 2.
            // An empty page leaves page unchanged, so the same page is requested again.
            courses.addAll(courseBean.course);
            if (courseBean.course.size() > 0) {
                page++;
            }
            courseAdapter.setNewData(courses);
            // No-data is shown only when the accumulated list is empty, so an empty later page
            // keeps earlier results visible.
            if (courses.size() == 0) {
                showNoData();
            }
        } else if (response.requestCode == subjectRequestCode) {
            refreshLayout.setVisibility(View.GONE);
            if (rvSubject.getVisibility() == View.GONE) {
                rvSubject.setVisibility(View.VISIBLE);
            }
            JSubjectBean subjectBean = GsonHolder.getGson().fromJson(response.result, JSubjectBean.class);
            // Subject results replace the previous list rather than being appended.
            subjects.clear();
            subjects.addAll(subjectBean.subject);
            subjectAdapter.setNewData(subjects);

            if (subjects.size() == 0) {
                showNoData();
            }
        }
    }

    @Override
    public void onNetError(ResultError error) {
        super.onNetError(error);
        // The error state appears only when nothing is loaded, so a failed load-more keeps the
        // existing results on screen.
        if (courses.size() == 0 && subjects.size() == 0) {
            showDataOrNet(error.errorCode);
        }
    }
}
