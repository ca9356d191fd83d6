/*
 * Lists the resources of one tool within one class. initViewData reads the title, the box and the
 * class from the intent, sets up the list, and posts a request to the box's tool_url with class_id
 * and tool_id. initRetrievingData repeats that request. onNetSuccess replaces the list with the
 * parsed resources, copying each id into file_id, and shows the empty state when none come back.
 * onNetError shows an error state chosen by the error code.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.adapter.ResourceAAdapter;
import com.callerix.cloudclassroom_gxygwypx.bean.ClazzBean;
import com.callerix.cloudclassroom_gxygwypx.bean.JBoxBean.BoxBean;
import com.callerix.cloudclassroom_gxygwypx.bean.JsonResourceBean;
import com.callerix.cloudclassroom_gxygwypx.bean.JsonResourceBean.Data;
import com.callerix.cloudclassroom_gxygwypx.util.GsonHolder;
import com.callerix.cloudclassroom_gxygwypx.util.http.HttpHelper;
import com.callerix.cloudclassroom_gxygwypx.util.http.NetResponse;
import com.callerix.cloudclassroom_gxygwypx.util.http.RequestParamsFactory;
import com.callerix.cloudclassroom_gxygwypx.util.http.ResultError;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class ResourceAActivity extends BaseActivity {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private final int type = 0;
    private ResourceAAdapter adapter;
    private List<Data> resources = new ArrayList<>();
    private ClazzBean clazz;
    private BoxBean box;

    @Override
    public void initViewData() {
        String moduleName = getIntent().getStringExtra("moduleName");
        tvTitleBar.setText(moduleName);
        // Both extras must be present, because loadResources uses box and clazz without a null
        // check.
        box = (BoxBean) getIntent().getSerializableExtra("box");
        clazz = (ClazzBean) getIntent().getSerializableExtra("classbean");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        adapter = new ResourceAAdapter(resources, this);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new ResourceADividerDecoration(this, this));

        loadResources();
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        finish();
    }

    private void loadResources() {
        RequestParams params = RequestParamsFactory.createBaseParams(box.tool_url);
        params.addParameter("class_id", clazz.id);
        params.addParameter("tool_id", box.id);
        HttpHelper.getInstance().post(0, params, this);
    }

    @Override
    public void initRetrievingData() {
        loadResources();
    }

    @Override
    public void onNetSuccess(NetResponse response) {
        super.onNetSuccess(response);
        dismissDataOrNet();
        JsonResourceBean resourceBean = GsonHolder.getGson().fromJson(response.result, JsonResourceBean.class);
        // The field is replaced rather than added to, so a retry shows only the latest response.
        resources = resourceBean.resource;

        for (Data data : resources) {
            // Every row gets file_id equal to id; the download screen copies the other way, from
            // file_id back into id.
            data.file_id = data.id;
        }

        adapter.setNewData(resources);
        // An empty list still goes to the adapter first, which clears the old rows, before the
        // no-data view appears.
        if (resources.size() == 0) {
            showNoData();
        }
    }

    @Override
    public void onNetError(ResultError error) {
        super.onNetError(error);
        showDataOrNet(error.errorCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_resource;
    }

}
