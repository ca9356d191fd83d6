/*
 * Shows the resources stored in the local LitePal database with downloadState 4, using the shared
 * resource adapter in select mode. It looks up each stored record's resource_id through
 * DatabaseHelper and skips records with no matching data. For each row it shows, it copies file_id
 * back into id.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.db.DatabaseHelper;
import com.callerix.cloudclassroom_gxygwypx.adapter.ResourceAAdapter;
import com.callerix.cloudclassroom_gxygwypx.bean.JsonResourceBean.Data;
import com.callerix.cloudclassroom_gxygwypx.bean.ResourceDownload;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class ResourceDownloadActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private final int type = 0;
    private ResourceAAdapter adapter;
    private List<Data> resources = new ArrayList<>();

    @Override
    public void initViewData() {
        tvTitleBar.setText(getString(R.string.resource_download));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        adapter = new ResourceAAdapter(resources, this);
        recyclerView.setAdapter(adapter);
        adapter.enterSelectMode();
        recyclerView.addItemDecoration(new ResourceDownloadDividerDecoration(this, this));

        loadDownloadedResources();
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void initRetrievingData() {
        loadDownloadedResources();
    }

    private void loadDownloadedResources() {
        // A null or empty query result shows the no-data view and returns before the adapter is
        // touched.
        List<ResourceDownload> resourceDownloads = LitePal.where("downloadState = 4 ").find(ResourceDownload.class);
        if (resourceDownloads == null || resourceDownloads.size() <= 0) {
            showNoData();
            return;
        }
        dismissDataOrNet();

        // Rows are added to the existing resources list without clearing it first.
        for (ResourceDownload rd : resourceDownloads) {
            Data data = DatabaseHelper.getResourceData(rd.resource_id);
            if (data == null) continue;
            data.id = data.file_id;
            resources.add(data);
        }
        adapter.setNewData(resources);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_resource;
    }

}
