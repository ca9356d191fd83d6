/*
 * Shows a paged list of the courses of one lecturer, who is passed in at construction.
 * initViewData sets up the refresh layout and the list, then requests the first page; loadData
 * calls loadCourses again. Each successful response is appended to courseList, which the adapter
 * shares, and pageIndex advances only when the page had courses. Errors show a toast and, only
 * when nothing has been loaded yet, a hint view with the error code.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.annotation.SuppressLint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.adapter.CourseListAdapter;
import com.callerix.cloudclassroom_gxygwypx.bean.CourseBean;
import com.callerix.cloudclassroom_gxygwypx.bean.JsonCourseBean;
import com.callerix.cloudclassroom_gxygwypx.bean.LecturerBean;
import com.callerix.cloudclassroom_gxygwypx.util.GsonHolder;
import com.callerix.cloudclassroom_gxygwypx.util.ToastUtil;
import com.callerix.cloudclassroom_gxygwypx.util.http.HttpHelper;
import com.callerix.cloudclassroom_gxygwypx.util.http.NetResponse;
import com.callerix.cloudclassroom_gxygwypx.util.http.RequestParamsFactory;
import com.callerix.cloudclassroom_gxygwypx.util.http.ResultError;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class LecturerCourseFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private CourseListAdapter adapter;
    /**
     * Accumulates every page received. The same list instance is handed to the adapter, so it is
     * only appended to and never reassigned.
     */
    private List<CourseBean> courseList = new ArrayList<>();
    /**
     * One-based number of the next page to request. It grows by one after each non-empty page; for
     * example, two pages of results move it from 1 to 3.
     */
    private int pageIndex = 1;
    public LecturerBean lecturer;

    public LecturerCourseFragment(LecturerBean temp) {
        lecturer = temp;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_lecturer_course;
    }

    @Override
    public void initViewData() {
        refreshLayout.a(true);
        refreshLayout.a(new LecturerCourseRefreshListener(this));
        refreshLayout.e();
        LecturerCourseItemDecoration itemDecoration = new LecturerCourseItemDecoration(this, activity);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.addItemDecoration(itemDecoration);
        // The adapter receives courseList itself, so items appended later reach it through
        // setNewData.
        adapter = new CourseListAdapter(courseList, -100);
        recyclerView.setAdapter(adapter);
        loadCourses();
    }

    @Override
    public final void loadData() {
        loadCourses();
    }

    /**
     * Only the first page sends a file id built from the lecturer id; for example, id 42 gives
     * "42_lecturer.json". Later pages send an empty one.
     */
    final void loadCourses() {
        String fid = "";
        if (pageIndex == 1) {
            fid = lecturer.id + "_lecturer.json";
        }
        HttpHelper.getInstance().post(4097,
                RequestParamsFactory.createSearchParams(interfacesBean.teacher_course, pageIndex, fid, "", "", "", lecturer.id, "", "", ""),
                this);
    }

    @Override
    public void onNetSuccess(NetResponse response) {
        super.onNetSuccess(response);
        hideHintView();
        JsonCourseBean bean = GsonHolder.getGson().fromJson(response.result, JsonCourseBean.class);
        courseList.addAll(bean.course);
        // An empty page leaves pageIndex unchanged, so a repeated call asks for the same page
        // again.
        if (bean.course.size() > 0) {
            pageIndex++;
        } else if (bean.course.size() == 0) {
            refreshLayout.a(false);
        }
        adapter.setNewData(courseList);
    }

    @Override
    public void onNetError(ResultError error) {
        super.onNetError(error);
        ToastUtil.showBottomToast(error.message);
        // The hint view replaces the list only when nothing was loaded. If a later page fails, the
        // courses already shown stay visible.
        if (courseList.size() == 0) {
            showHintView(error.errorCode);
        }
    }
}
