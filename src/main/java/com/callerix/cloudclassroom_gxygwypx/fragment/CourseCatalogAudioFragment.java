/*
 * Lists a course's catalog entries for the audio player, hiding the download button and using a
 * transparent background. setupCatalog parses the course manifest into a flat list in which each
 * parent entry is followed by its children. It runs from initViewData and again whenever a sticky
 * CourseEvent brings a new course. The list is shown only after a sticky ProgressEvent arrives:
 * its handler builds the adapter with that selected position and unregisters the fragment, so
 * later course or download-status events no longer reach it.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.adapter.SelectDownloadAdapter;
import com.callerix.cloudclassroom_gxygwypx.bean.CourseBean;
import com.callerix.cloudclassroom_gxygwypx.bean.ScormBean;
import com.callerix.cloudclassroom_gxygwypx.util.GsonHolder;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.EventBusHelper;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.CourseEvent;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.DownloadStatusEvent;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.ProgressEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ValidFragment")
public class CourseCatalogAudioFragment extends BaseFragment {


    /**
     * Stays null until onEvsClickItemChange runs, which is why onEvsDownloadStatus checks it.
     */
    private SelectDownloadAdapter adapter;
    private List<ScormBean> scormList = new ArrayList<>();
    /**
     * Replaced by the ProgressEvent's value before the adapter is built.
     */
    private int selectedPosition = -1;
    CourseBean course;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_download)
    ImageView ivDownload;
    @BindView(R.id.rl_view)
    RelativeLayout rlView;

    public CourseCatalogAudioFragment() {
    }

    public CourseCatalogAudioFragment(CourseBean bean, int position) {
        course = bean;
        selectedPosition = position;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle args = getArguments();
        if (null != args) {
            course = (CourseBean) args.getSerializable("bean");
            selectedPosition = args.getInt("position");
        }
    }

    @Override
    public void initViewData() {
        // Registering before setupCatalog means any sticky CourseEvent or ProgressEvent already
        // posted is delivered during this call, before the catalog below is filled.
        EventBusHelper.registerIfNeeded(this);
        setupCatalog();
    }

    private void setupCatalog() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
        // These margins are raw pixels, not density-scaled, so they are 50 left and 65 right on
        // every screen.
        int left = 50;
        int right = 65;
        params.setMargins(left, 0, right, 0);
        recyclerView.setLayoutParams(params);
        ivDownload.setVisibility(View.GONE);
        // Color 0 is fully transparent.
        rlView.setBackgroundColor(0);
        String manifest;
        manifest = course.manifest;
        // manifest must be a JSON array of ScormBean. A null or empty manifest gives null here,
        // which is read as an empty catalog.
        List<ScormBean> tmp = GsonHolder.getGson().fromJson(manifest, new TypeToken<List<ScormBean>>() {
        }.getType());
        if (tmp == null) {
            tmp = new ArrayList<>();
        }
        // Cleared first so that a repeated CourseEvent replaces the list instead of appending to
        // it.
        scormList.clear();
        for (ScormBean scormBean : tmp) {
            scormList.add(scormBean);
            // Only one level is flattened: parent A with children A1 and A2 gives [A, A1, A2], and
            // any children of A1 are not added.
            if (scormBean.is_child == 1) {
                for (ScormBean scormBean1 : scormBean.children) {
                    scormList.add(scormBean1);
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_catalog;
    }


    @Subscribe(sticky = true)
    public void onEvsCourseDetailData(CourseEvent event) {
        course = event.courseBean;
        setupCatalog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvsDownloadStatus(DownloadStatusEvent event) {
        if (adapter == null) {
            return;
        }
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.POSTING, priority = 1, sticky = true)
    public void onEvsClickItemChange(ProgressEvent event) {
        // Because it unregisters first, this handler and the other subscriber methods here stop
        // receiving events unless the fragment registers again.
        EventBusHelper.eventBus.unregister(this);
        selectedPosition = event.progress;
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // This fragment passes mode value 3, where CourseCatalogFragment passes 0.
        adapter = new SelectDownloadAdapter(scormList, 3, selectedPosition, course);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new CatalogAudioItemClickListener(this));//点击某一课程
    }
}
