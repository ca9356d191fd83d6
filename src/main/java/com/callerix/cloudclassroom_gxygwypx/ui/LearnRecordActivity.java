/*
 * Fetches the user's learning records once with request code 4097 and shows them in a list with an
 * item decoration built from this activity. Every reply builds a new LearnRecordAdapter from the
 * record list and hands the reply's years to the item click listener. Errors only show a toast.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.bean.JRecordBean;
import com.callerix.cloudclassroom_gxygwypx.util.GsonHolder;
import com.callerix.cloudclassroom_gxygwypx.util.ToastUtil;
import com.callerix.cloudclassroom_gxygwypx.util.http.HttpHelper;
import com.callerix.cloudclassroom_gxygwypx.util.http.NetResponse;
import com.callerix.cloudclassroom_gxygwypx.util.http.RequestParamsFactory;
import com.callerix.cloudclassroom_gxygwypx.util.http.ResultError;

/**
 * Lists the user's learning records (user_record); a record opens as a web page that can be
 * filtered by the years of the reply.
 */
public class LearnRecordActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_learn_record;
    }

    @Override
    public void initViewData() {
        tvTitleBar.setText(R.string.learn_record);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new LearnRecordItemDecoration(this, this));
        HttpHelper.getInstance().post(4097, RequestParamsFactory.createUserParams(interfacesBean.user_record), this);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onNetSuccess(NetResponse response) {
        super.onNetSuccess(response);
        JRecordBean recordBean = GsonHolder.getGson().fromJson(response.result, JRecordBean.class);
        // The adapter is only created when data arrives, so the list has none until the first
        // reply.
        LearnRecordAdapter adapter = new LearnRecordAdapter(this, recordBean.record);
        // The years of this same reply go to the click listener, so a tap sees the years that came
        // with the records shown.
        adapter.setOnItemClickListener(new LearnRecordItemClickListener(this, recordBean.years));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onNetError(ResultError error) {
        super.onNetError(error);
        ToastUtil.showBottomToast(error.message);
    }
}
