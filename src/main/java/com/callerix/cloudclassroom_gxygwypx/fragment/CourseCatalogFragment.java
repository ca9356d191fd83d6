/*
 * Shows a course's catalog as a list with a download button that opens the download selection
 * screen. loadCatalog shows the button only for a course with a nonzero user_course_id, flattens
 * the manifest into parents followed by their children, and rebuilds the adapter with the current
 * selected position. It runs from initViewData and on each sticky CourseEvent. A sticky
 * ProgressEvent changes the selected position, rebuilds the adapter and unregisters the fragment
 * from the event bus, which also ends later download-status refreshes.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.adapter.SelectDownloadAdapter;
import com.callerix.cloudclassroom_gxygwypx.bean.CourseBean;
import com.callerix.cloudclassroom_gxygwypx.bean.ScormBean;
import com.callerix.cloudclassroom_gxygwypx.ui.CourseDetailActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.DownloadSelectActivity;
import com.callerix.cloudclassroom_gxygwypx.util.GsonHolder;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.EventBusHelper;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.CourseEvent;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.DownloadStatusEvent;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.ProgressEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课程目录的Fragment
 */
@SuppressLint("ValidFragment")
public class CourseCatalogFragment extends BaseFragment {


    private SelectDownloadAdapter adapter;
    private List<ScormBean> scormList = new ArrayList<>();
    /**
     * Stays -1 unless the constructor, the arguments or a ProgressEvent supplies a position.
     */
    private int selectedPosition = -1;
    CourseBean course;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_download)
    ImageView ivDownload;

    public CourseCatalogFragment() {
    }

    public CourseCatalogFragment(CourseBean bean, int position) {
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
        EventBusHelper.registerIfNeeded(this);
        loadCatalog();
    }

    private void loadCatalog() {
        // A user_course_id of 0 hides the download button.
        if (course.user_course_id != 0) {
            ivDownload.setVisibility(View.VISIBLE);
        } else {
            ivDownload.setVisibility(View.GONE);
        }
        String manifest;
        manifest = course.manifest;
        // Gson gives null for a null or empty manifest, and the check below treats that as an
        // empty catalog.
        List<ScormBean> tmp = GsonHolder.getGson().fromJson(manifest, new TypeToken<List<ScormBean>>() {
        }.getType());
        if (tmp == null) {
            tmp = new ArrayList<>();
        }
        scormList.clear();
        for (ScormBean scormBean : tmp) {
            scormList.add(scormBean);
            // Only one level is flattened: each parent with is_child 1 is followed by its direct
            // children, and deeper children are not added.
            if (scormBean.is_child == 1) {
                for (ScormBean scormBean1 : scormBean.children) {
                    scormList.add(scormBean1);
                }
            }
        }
        setupRecyclerView();
    }

    /**
     * A new adapter is built on each call, so the selected position passed in takes effect; this
     * fragment passes mode value 0, and the audio catalog passes 3.
     */
    private void setupRecyclerView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new SelectDownloadAdapter(scormList, 0, selectedPosition, course);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new CatalogItemClickListener(this));//点击某一课程
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_catalog;
    }


    @OnClick(R.id.iv_download)
    public void onViewClicked() {
        // Stops the notification and any playback before leaving; the cast on the next line
        // requires the host to be a CourseDetailActivity and otherwise throws ClassCastException.
        CourseDetailActivity.cancelNotification();
        ((CourseDetailActivity) getActivity()).pauseIfPlaying();
        Intent intent = new Intent(activity, DownloadSelectActivity.class);
        intent.putExtra("coursebean", course);
        activity.startActivity(intent);
    }

    @Subscribe(sticky = true)
    public void onEvsCourseDetailData(CourseEvent event) {
        course = event.courseBean;
        loadCatalog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvsDownloadStatus(DownloadStatusEvent event) {
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.POSTING, priority = 1, sticky = true)
    public void onEvsClickItemChange(ProgressEvent event) {
        // Unregistered before rebuilding, so after this the fragment receives no further
        // CourseEvent or DownloadStatusEvent.
        EventBusHelper.eventBus.unregister(this);
        selectedPosition = event.progress;
        setupRecyclerView();
    }
}
