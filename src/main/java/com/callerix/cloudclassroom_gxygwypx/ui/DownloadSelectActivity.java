/*
 * Lets the learner choose items of one course for download. initViewData reads the CourseBean from
 * the "coursebean" intent extra and flattens its manifest into scormList. Each onStart recomputes
 * selectableScorms from stored download status, rebuilds the adapter, refreshes the
 * unfinished-count badge on tvRight and starts a background step. The select-all control toggles
 * adapter.selectedItems against selectableScorms. The download button checks storage permission
 * (code 800) and then calls startDownload, which queues each selected item through a
 * DownloadPresenter. DownloadStatusEvent posts on EventBus refresh the badge and the list.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.callerix.cloudclassroom_gxygwypx.adapter.SelectDownloadAdapter;
import com.callerix.cloudclassroom_gxygwypx.bean.CourseBean;
import com.callerix.cloudclassroom_gxygwypx.bean.ScormBean;
import com.callerix.cloudclassroom_gxygwypx.db.DatabaseHelper;
import com.callerix.cloudclassroom_gxygwypx.download.DownloadPresenter;
import com.callerix.cloudclassroom_gxygwypx.download.ScormDownloadItem;
import com.callerix.cloudclassroom_gxygwypx.util.GsonHolder;
import com.callerix.cloudclassroom_gxygwypx.util.http.HttpHelper;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.DownloadStatusEvent;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.EventBusHelper;
import com.callerix.cloudclassroom_gxygwypx.view.CommonDialog;
import com.callerix.cloudclassroom_gxygwypx.view.InputDialogBuilder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.QBadgeView;

public class DownloadSelectActivity extends BaseActivity {
    @BindView(R.id.tv_right) TextView tvRight;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.img_check) ImageView imgCheck;
    @BindView(R.id.tv_size) TextView tvSize;
    @BindView(R.id.tv_download) TextView tvDownload;

    /**
     * Required: initViewData reads course.manifest straight away.
     */
    private CourseBean course;
    /**
     * Every manifest item, top-level and one level of children, in manifest order; this is what
     * the adapter shows.
     */
    private List<ScormBean> scormList = new ArrayList<>();
    private String manifest = "";
    SelectDownloadAdapter adapter;

    /**
     * Items eligible for select-all, rebuilt on each onStart from current download status.
     */
    List<ScormBean> selectableScorms = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_download;
    }

    @Override
    public void initViewData() {
        // Registers this activity so onEvsDownloadStatus receives DownloadStatusEvent posts.
        EventBusHelper.registerIfNeeded(this);

        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(R.string.btn_download_managent);
        tvTitleBar.setText(R.string.title_select_download);

        course = (CourseBean) getIntent().getSerializableExtra("coursebean");

        manifest = course.manifest;
        // Gson returns null for empty JSON input, so the guard below leaves an empty list instead.
        List<ScormBean> scorms = GsonHolder.getGson().fromJson(manifest, new DownloadSelectScormListType(this).getType());
        if (scorms == null) {
            scorms = new ArrayList<>();
        }

        for (ScormBean scorm : scorms) {
            scormList.add(scorm);

            // Children are added right after their parent; deeper levels are not flattened.
            if (scorm.is_child == 1) {
                for (ScormBean subScorm : scorm.children)
                    scormList.add(subScorm);
            }
        }

    }

    @Override
    protected void onStart() {
        super.onStart();

        // Cleared first so repeated onStart calls don't accumulate duplicates.
        selectableScorms.clear();
        for (ScormBean scorm : scormList) {
            int status = DatabaseHelper.getDownloadStatus(scorm.sco_id, scorm.course_id);
            // Selectable means not a parent of children (is_child 0), type other than 3, and
            // stored status 0; a parent with is_child 1 is listed but never selected by
            // select-all.
            if (scorm.is_child == 0 && scorm.type != 3 && status == 0)
                selectableScorms.add(scorm);
        }

        recyclerView.setHasFixedSize(true); // 让RecyclerView保持固定的大小
        recyclerView.setLayoutManager(new LinearLayoutManager(this));    // 使用线性布局依次垂直排列

        // A fresh adapter is built on every onStart, and the new instance receives a
        // back-reference to this activity after construction.
        adapter = new SelectDownloadAdapter(scormList, 1, -1, course);
        recyclerView.setAdapter(adapter);
        adapter.downloadActivity = DownloadSelectActivity.this;

        refreshBadge();

        // Emits whether tvSize is still bound; DownloadSelectFilter decides whether to continue,
        // DownloadSelectSizeSupplier runs on the io scheduler and DownloadSelectSizeConsumer gets
        // the result on the main thread.
        Observable.just(Boolean.valueOf(tvSize != null)).filter(new DownloadSelectFilter(this)).map(new DownloadSelectSizeSupplier(this)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DownloadSelectSizeConsumer(this));

        // Syncs the check control and the download button colour with the new adapter's selection.
        updateSelectState();
    }

    @OnClick({R.id.iv_back, R.id.tv_right, R.id.tv_download, R.id.img_check, R.id.tv_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_check:
            case R.id.tv_check:
                // Toggle: if every selectable item is already chosen the selection is cleared,
                // otherwise all selectable items are added; selectedItems is a Set, so items
                // already present aren't added twice. Example: 3 selectable with 1 chosen becomes
                // 3 chosen; a second tap clears all 3.
                if (updateSelectState())
                    adapter.selectedItems.clear();
                else
                    adapter.selectedItems.addAll(selectableScorms);

                updateSelectState();

                adapter.notifyDataSetChanged();

                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // Opens the manage screen directly, without a permission check.
                startActivity(new Intent(DownloadSelectActivity.this, DownloadManageActivity.class));
                break;
            case R.id.tv_download:
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            800);
                } else {
                    try {
                        startDownload();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 800:
                // A grant for code 800 resumes the download the user tapped for.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    try {
                        startDownload();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(this, R.string.cc_permission_required, Toast.LENGTH_LONG).show();
                }
                break;
            case 801:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    try {
                        startActivity(new Intent(DownloadSelectActivity.this, DownloadManageActivity.class));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(this, R.string.cc_permission_required, Toast.LENGTH_LONG).show();
                }
                break;
            default:
                break;
        }
    }

    private void startDownload() {
        if (HttpHelper.isFreeWifi()) {
            // Shown when HttpHelper.isFreeWifi() returns true; it cannot be dismissed by back or
            // outside taps, so one of the two listeners must handle the exit.
            CommonDialog dialog = new InputDialogBuilder(DownloadSelectActivity.this).setTitleRes(R.string.kindly_reminder)
                    .setMessageRes(R.string.hint_mobile_network_player).setConfirmListener(new DownloadSelectDialogClickListener2(this)).setCancelListener(new DownloadSelectDialogClickListener(this)).build();
            dialog.setCancelable(false);
            dialog.show();
            // On the dialog path the selection is dropped and nothing is queued here.
            adapter.selectedItems.clear();
        } else {
            Set<ScormBean> selectedScormList = adapter.selectedItems;
            if (selectedScormList.size() > 0) {
                for (ScormBean scorm : selectedScormList) {
                    ScormDownloadItem downloadItem = new ScormDownloadItem(course, scorm);
                    DownloadPresenter presenter = new DownloadPresenter(downloadItem, null);
                    // Each presenter is taken off the event bus before loadAndResume, so it
                    // receives no bus events.
                    EventBusHelper.unregisterQuietly(presenter);
                    presenter.loadAndResume();
                }
                // Saved so DownloadManageActivity.refreshDownloadState can find the course by
                // course_id; finished downloads with no matching course row are deleted there.
                DatabaseHelper.saveCourse(course);
            }
            tvDownload.setBackgroundColor(MyApplication.getResColor(R.color.downloadcloor));
            // This activity's own subscriber receives the post and refreshes the badge and list.
            EventBusHelper.eventBus.post(new DownloadStatusEvent());
        }

        // Runs on both paths so the badge reflects any newly queued items.
        refreshBadge();
    }

    /**
     * Returns true only when there is at least one selectable item and the selection count equals
     * that number; zero selectable items always gives false. The branch disables imgCheck when
     * everything is selected, but its button colour is then replaced: the final colour depends
     * only on whether anything is selected, e.g. 2 of 3 selected ends with colorMainTone.
     */
    public final boolean updateSelectState() {
        boolean selectAll = selectableScorms.size() > 0 && adapter.selectedItems.size() == selectableScorms.size();

        if (selectAll) {
            imgCheck.setEnabled(false);
            tvDownload.setBackgroundColor(MyApplication.getResColor(R.color.colorMainTone));
        } else {
            imgCheck.setEnabled(true);
            tvDownload.setBackgroundColor(MyApplication.getResColor(R.color.downloadcloor));
        }

        tvDownload.setBackgroundColor(adapter.selectedItems.size() > 0 ? MyApplication.getResColor(R.color.colorMainTone)
                : MyApplication.getResColor(R.color.downloadcloor));

        return selectAll;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, so views can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvsDownloadStatus(DownloadStatusEvent event) {
        refreshBadge();
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds a new QBadgeView on each call, passing tvRight, the unfinished-download count and the
     * main-tone colour through its chained calls.
     */
    private void refreshBadge() {
        int unfinished = DatabaseHelper.countUnfinishedDownloads();
        new QBadgeView(this).a(tvRight).a(unfinished).b(MyApplication.getResColor(R.color.colorMainTone));
    }

}
