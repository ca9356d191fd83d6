/*
 * Shows the staff of one class grouped by staff type. After classTeacher.json is requested,
 * onNetSuccess puts each staff entry's users behind a header item, keyed by the type number as a
 * string. It then sorts the keys and concatenates the groups into the one list the adapter shows.
 * staff, staffType, typeName, staffUsers, items and header only serve as loop variables in
 * onNetSuccess. usersByType and typeKeys carry state into collectTeachers, which must run after
 * both are set.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.adapter.TeachersAdapter;
import com.callerix.cloudclassroom_gxygwypx.bean.ClazzBean;
import com.callerix.cloudclassroom_gxygwypx.bean.JBoxBean;
import com.callerix.cloudclassroom_gxygwypx.bean.JTeacherBean;
import com.callerix.cloudclassroom_gxygwypx.bean.PersonalBean;
import com.callerix.cloudclassroom_gxygwypx.util.GsonHolder;
import com.callerix.cloudclassroom_gxygwypx.util.http.HttpHelper;
import com.callerix.cloudclassroom_gxygwypx.util.http.NetResponse;
import com.callerix.cloudclassroom_gxygwypx.util.http.RequestParamsFactory;
import com.callerix.cloudclassroom_gxygwypx.util.http.ResultError;
import com.yanzhenjie.recyclerview.swipe.widget.ListItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * 老师名单
 */
public class TeacherListActivity extends BaseActivity {
    private PersonalBean header;
    private ArrayList<PersonalBean> items;
    private List<PersonalBean>      staffUsers;
    private int                     staffType;
    private String                  typeName;
    private JTeacherBean.StaffBean         staff;
    private HashMap<String, List<PersonalBean>> usersByType;
    private List<JTeacherBean.StaffBean> staffList;
    private Object[]          typeKeys;
    List<PersonalBean> allUsers;
    @BindView(R.id.recyclerView)
    RecyclerView      mRecyclerView;

    private TeachersAdapter teachersAdapter;
    private JBoxBean.BoxBean box;
    private ClazzBean clazz;
    PersonalBean person;
    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_list;
    }

    @Override
    public void initViewData() {
        box = (JBoxBean.BoxBean) getIntent().getSerializableExtra("box");
        clazz = (ClazzBean) getIntent().getSerializableExtra("classbean");
        tvTitleBar.setText(getIntent().getStringExtra("moduleName"));

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mRecyclerView.addItemDecoration(new ListItemDecoration(ContextCompat.getColor(this, R.color.background_gray), getResources().getDimensionPixelSize(R.dimen.dimen_line), -1));
        teachersAdapter = new TeachersAdapter(allUsers);
        teachersAdapter.openLoadAnimation();
        mRecyclerView.setAdapter(teachersAdapter);
        teachersAdapter.setOnItemClickListener(new TeacherListItemClickListener(this));

       requestTeachers();
    }

    private void requestTeachers() {
        RequestParams params = RequestParamsFactory
                .createCourseParams(box.tool_url, clazz.id, box.id, "classTeacher.json");
        HttpHelper.getInstance().post(4097, params, this);
    }

    @Override
    public void initRetrievingData() {
        requestTeachers();
    }

    /**
     * 汇总老师
     */
    private List<PersonalBean> collectTeachers() {
        // Groups are appended in sorted key order, and each already starts with its header; types
        // 1 and 2 with 1 and 3 users give [header1, u, header2, u, u, u], 6 items.
        allUsers = new ArrayList<>();
        for (int i = 0; i < typeKeys.length; i++) {
            List<PersonalBean> users = usersByType.get(typeKeys[i]);
            allUsers.addAll(users);
        }
        return allUsers;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onNetError(ResultError error) {
        super.onNetError(error);
        showDataOrNet(error.errorCode);
    }

    @Override
    public void onNetSuccess(NetResponse response) {
        super.onNetSuccess(response);
        dismissDataOrNet();
        String data = response.result;
        // A new map is built per reply, so a retry keeps no groups from an earlier reply.
        usersByType = new HashMap<>();
        JTeacherBean jTeacherBean = GsonHolder.getGson().fromJson(data, JTeacherBean.class);
        staffList = jTeacherBean.staff;
        // An empty staff array shows the no-data state and leaves the adapter as it was.
        if (staffList.size() == 0) {
            showNoData();
            return;
        }
        for (int i = 0; i < staffList.size(); i++) {
            staff = staffList.get(i);
            staffType = staff.staff_type;
            typeName = staff.type_name;
            staffUsers = staff.user;
            items = new ArrayList<>();
            // A header PersonalBean built from the type name precedes the group's users in items.
            header = new PersonalBean(true, typeName);
            items.add(header);
            items.addAll(staffUsers);
            // When two staff entries share a staff_type, the later one replaces the earlier in the
            // map and only its users are shown.
            usersByType.put("" + staffType, items);
        }
        // Keys are strings, so Arrays.sort orders them as text: "10" sorts before "2", and type 10
        // is listed before type 2.
        typeKeys = usersByType.keySet().toArray();
        Arrays.sort(typeKeys);
        allUsers = collectTeachers();
        teachersAdapter.setNewData(allUsers);
    }

}
