/*
 * Shows a list of classes, titled by the "class_title" extra. initViewData and the retry hook both
 * send the same class-list request under code 4097. onNetSuccess parses the reply and either shows
 * the no-data view or builds a new adapter for the list, while onNetError shows the error view for
 * the error code.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.adapter.ClassListAdapter;
import com.callerix.cloudclassroom_gxygwypx.bean.ClazzBean;
import com.callerix.cloudclassroom_gxygwypx.bean.JClazzBean;
import com.callerix.cloudclassroom_gxygwypx.util.GsonHolder;
import com.callerix.cloudclassroom_gxygwypx.util.http.HttpHelper;
import com.callerix.cloudclassroom_gxygwypx.util.http.NetResponse;
import com.callerix.cloudclassroom_gxygwypx.util.http.RequestParamsFactory;
import com.callerix.cloudclassroom_gxygwypx.util.http.ResultError;

import java.util.List;

import org.xutils.http.RequestParams;

public class HomeClassActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_class;
    }

    @Override
    public void initViewData() {
        String classTitle = getIntent().getStringExtra("class_title");
        tvTitleBar.setText(classTitle);
        loadClassList();
    }

    /**
     * Sends the clazz interface address with type 2 and the name "homeclass.json".
     */
    private void loadClassList() {
        String url = interfacesBean.clazz;
        RequestParams params = RequestParamsFactory.createTypeParams(url, 2, "homeclass.json");
        HttpHelper.getInstance().post(4097, params, this);
    }

    @Override
    public void initRetrievingData() {
        loadClassList();
    }

    @Override
    public void onNetSuccess(NetResponse result) {
        super.onNetSuccess(result);
        dismissDataOrNet();
        // Only code 4097 is handled, the one code this page sends.
        if (result.requestCode == 4097) {
            String json = result.result;
            JClazzBean jHomeClass = GsonHolder.getGson().fromJson(json, JClazzBean.class);
            List<ClazzBean> data = jHomeClass.clazz;
            // An empty list returns before the RecyclerView is touched.
            if (data.size() == 0) {
                showNoData();
                return;
            }
            // 固定内容大小以提高RecyclerView的性能
            recyclerView.setHasFixedSize(true);
            // 使用默认的线性布局管理器
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // The layout manager and adapter are recreated on each successful reply, so a retry
            // replaces the previous list instead of adding to it.
            recyclerView.smoothScrollToPosition(0);
            ClassListAdapter homeClassAdapter = new ClassListAdapter(R.layout.item_recommend_class, data);
            recyclerView.setAdapter(homeClassAdapter);
        }
    }

    @Override
    public void onNetError(ResultError ex) {
        super.onNetError(ex);
        // Every failure goes to the error view, because this page sends only one kind of request.
        showDataOrNet(ex.errorCode);
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_back:
                //返回
                finish();
                break;
        }
    }
}
