/*
 * Shows the students of one class. initViewData reads the "box" and "classbean" extras, sets up an
 * empty list and posts a classStudent.json request. onNetSuccess parses the reply, builds the
 * group names for the filter popup and flattens the users of every group into the single list the
 * adapter shows. initRetrievingData sends the same request again. The popup and selectedGroup are
 * shared between the network callback and the title-bar button, and the popup exists only after a
 * non-empty reply.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.adapter.StudentAdapter;
import com.callerix.cloudclassroom_gxygwypx.bean.ClazzBean;
import com.callerix.cloudclassroom_gxygwypx.bean.JBoxBean;
import com.callerix.cloudclassroom_gxygwypx.bean.JStudentBean;
import com.callerix.cloudclassroom_gxygwypx.bean.PersonalBean;
import com.callerix.cloudclassroom_gxygwypx.util.GroupNames;
import com.callerix.cloudclassroom_gxygwypx.util.GsonHolder;
import com.callerix.cloudclassroom_gxygwypx.util.http.HttpHelper;
import com.callerix.cloudclassroom_gxygwypx.util.http.NetResponse;
import com.callerix.cloudclassroom_gxygwypx.util.http.RequestParamsFactory;
import com.callerix.cloudclassroom_gxygwypx.util.http.ResultError;
import com.callerix.cloudclassroom_gxygwypx.view.ListPopup;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * 学员名单
 */
public class StudentListActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    StudentAdapter studentAdapter;
    /**
     * Groups from the last reply; each entry carries its own user list, which collectUsers
     * concatenates.
     */
    List<JStudentBean.StudentBean> students;
    List<PersonalBean> users = new ArrayList<>();
    private JBoxBean.BoxBean box;
    private ClazzBean clazz;
    private List<String> groupNames = new ArrayList<>();
    private ListPopup groupPopup;
    /**
     * Index of the chosen popup entry; index 0 is the entry added first in onNetSuccess, before
     * the per-group names.
     */
    int selectedGroup = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_list;
    }

    @Override
    public void initViewData() {
        // Neither extra is null-checked, and requestStudents dereferences both box and clazz, so
        // every caller must supply them.
        box = (JBoxBean.BoxBean) getIntent().getSerializableExtra("box");
        clazz = (ClazzBean) getIntent().getSerializableExtra("classbean");

        ivRight.setImageResource(R.mipmap.person_ico);
        ivRight.setVisibility(View.VISIBLE);
        tvTitleBar.setText(getIntent().getStringExtra("moduleName"));

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The adapter starts on the empty users list and is refilled through setNewData once a
        // reply arrives.
        studentAdapter = new StudentAdapter(users);
        recyclerView.addItemDecoration(new StudentListDividerProvider(this,this));
        studentAdapter.openLoadAnimation();
        recyclerView.setAdapter(studentAdapter);
        studentAdapter.setOnItemClickListener(new StudentListItemClickListener(this));

        requestStudents();
    }

    private void requestStudents() {
        // The request is built from the box's tool URL, the class id and the box id; onNetSuccess
        // parses any success as a student list without checking the request code.
        RequestParams params = RequestParamsFactory.createCourseParams(box.tool_url, clazz.id, box.id, "classStudent.json");
        HttpHelper.getInstance().post(4097, params, this);
    }

    @Override
    public void initRetrievingData() {
        requestStudents();
    }

    /**
     * 汇总学生
     */
    public final List<PersonalBean> collectUsers() {
        // A new list is built on each call, so repeated calls never double entries; e.g. groups of
        // 3 and 2 users give 5 items in group order. students must already be set by onNetSuccess.
        this.users = new ArrayList<>();
        for (int i = 0; i < students.size(); i++) {
            List<PersonalBean> user = students.get(i).user;
            this.users.addAll(user);
        }
        return this.users;
    }

    @OnClick({R.id.iv_back, R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                // Before the first non-empty reply the popup is null and the button does nothing;
                // afterwards the popup reopens with the last chosen group highlighted.
                if (groupPopup != null) {
                    groupPopup.selectItem(selectedGroup);
                    groupPopup.show();
                }
                break;
        }
    }

    @Override
    public void onNetSuccess(NetResponse response) {
        super.onNetSuccess(response);
        dismissDataOrNet();
        JStudentBean jStudentBean = GsonHolder.getGson().fromJson(response.result, JStudentBean.class);
        students = jStudentBean.student;
        // An empty student array shows the no-data state and returns before the popup is built, so
        // the filter button stays inactive.
        if (students.size() == 0) {
            showNoData();
            return;
        }
        //整理groups key: groupName
        this.groupNames.add(getString(R.string.tv_all_stu));
        // One name per group, looked up by its group_no as a string, so popup position i+1
        // corresponds to students[i].
        for (int i = 0; i < students.size(); i++) {
            groupNames.add(GroupNames.getGroupName(students.get(i).group_no + ""));
        }
        this.groupPopup = new ListPopup(StudentListActivity.this, groupNames, ivRight, new StudentListFilterListener(this));

        this.users = collectUsers();
        studentAdapter.setNewData(this.users);
    }

    @Override
    public void onNetError(ResultError error) {
        super.onNetError(error);
        showDataOrNet(error.errorCode);
    }
}
