/*
 * Shows a list of subjects fetched with request code 4097 and lets the user switch year through a
 * popup on the right-hand label. initViewData reads the intent extras, sets up the list and sends
 * the first request. onNetSuccess fills the year list once and replaces the shown subjects on
 * every reply. loadSubjects is the one place requests are built, and it is reused on retry. It
 * takes the year from categoryNames at categoryIndex, so changing the year means changing
 * categoryIndex and calling it again.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.adapter.SubjectAdapter;
import com.callerix.cloudclassroom_gxygwypx.bean.JSubjectBean;
import com.callerix.cloudclassroom_gxygwypx.util.GsonHolder;
import com.callerix.cloudclassroom_gxygwypx.util.http.HttpHelper;
import com.callerix.cloudclassroom_gxygwypx.util.http.NetResponse;
import com.callerix.cloudclassroom_gxygwypx.util.http.RequestParamsFactory;
import com.callerix.cloudclassroom_gxygwypx.util.http.ResultError;
import com.callerix.cloudclassroom_gxygwypx.view.ListPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * The subjects of a home section ("subject_name" is the title, "subject_id" and "categoryType"
 * pick them), filtered by one of the years the answer offers (the right-hand label).
 */
public class HomeSubjectActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Years from the first reply that has any. The list stays empty until then, which keeps the
     * year out of the request and the popup closed.
     */
    List<String> categoryNames = new ArrayList<>();
    List<JSubjectBean.SubjectBean> dataList = new ArrayList<>();
    /**
     * Index into categoryNames, 0 at start, so the first year listed is the default.
     */
    int categoryIndex;
    SubjectAdapter adapter;
    private String subjectId;
    private int categoryType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_subject;
    }

    @Override
    public void initViewData() {
        tvTitleBar.setText(getIntent().getStringExtra("subject_name"));
        subjectId = getIntent().getStringExtra("subject_id");
        if (subjectId == null) {
            subjectId = "";
        }
        String type = getIntent().getStringExtra("categoryType");
        // A missing or empty extra gives 0 and "3" gives 3; text that is not a number makes
        // parseInt throw.
        categoryType = TextUtils.isEmpty(type) ? 0 : Integer.parseInt(type);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets dataList itself, which onNetSuccess clears and refills in place.
        adapter = new SubjectAdapter(dataList);
        recyclerView.setAdapter(adapter);
        loadSubjects();
    }

    /**
     * Asks for the subjects of the chosen year; before the first answer no year is sent.
     */
    final void loadSubjects() {
        String year = categoryNames.isEmpty() ? "" : categoryNames.get(categoryIndex);
        HttpHelper.getInstance().post(4097,
                RequestParamsFactory.createCategoryParams(interfacesBean.subject, categoryType, subjectId, year, ""),
                this);
    }

    @Override
    public void initRetrievingData() {
        loadSubjects();
    }

    @Override
    public void onNetSuccess(NetResponse response) {
        super.onNetSuccess(response);
        dismissDataOrNet();
        JSubjectBean bean = GsonHolder.getGson().fromJson(response.result, JSubjectBean.class);
        // Years are taken from the first reply only; later replies leave the list and the label as
        // they are.
        if (categoryNames.isEmpty() && bean.years != null && bean.years.size() > 0) {
            categoryNames.addAll(bean.years);
            tvRight.setText(categoryNames.get(categoryIndex));
            tvRight.setVisibility(View.VISIBLE);
        }
        dataList.clear();
        if (bean.subject != null) {
            dataList.addAll(bean.subject);
        }
        adapter.setNewData(dataList);
        if (dataList.isEmpty()) {
            showNoData();
        }
    }

    @Override
    public void onNetError(ResultError error) {
        super.onNetError(error);
        showDataOrNet(error.errorCode);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // Before any years arrive there is nothing to pick, so the tap is ignored.
                if (categoryNames.isEmpty()) {
                    break;
                }
                ListPopup popup = new ListPopup(this, categoryNames, tvRight, new HomeSubjectSelectListener(this));
                popup.selectItem(categoryIndex);
                popup.show();
                break;
        }
    }
}
