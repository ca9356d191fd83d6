/*
 * Shows the learner's finished course downloads as a swipeable list, plus a banner with the count
 * of unfinished ones, and lets them open the in-progress download screen. Each onStart calls
 * refreshDownloadState. It reads both counts from the database and picks one of four layouts. It
 * then rebuilds courseList from finished records, de-duplicated by group_id. Last, it runs a
 * mapped step on the io scheduler and consumes the result on the main thread. The static helpers
 * delete files and download records for a whole course or for chosen items. Opening the
 * in-progress screen first checks storage permission with request code 800, and the permission
 * callback completes the same navigation.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.callerix.cloudclassroom_gxygwypx.adapter.DownloadManageAdapter;
import com.callerix.cloudclassroom_gxygwypx.bean.CourseBean;
import com.callerix.cloudclassroom_gxygwypx.bean.ScormBean;
import com.callerix.cloudclassroom_gxygwypx.db.DatabaseHelper;
import com.callerix.cloudclassroom_gxygwypx.download.DownloadInfo;
import com.callerix.cloudclassroom_gxygwypx.download.ScormDownloadItem;
import com.callerix.cloudclassroom_gxygwypx.util.FileUtils;
import com.callerix.cloudclassroom_gxygwypx.util.GsonHolder;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.litepal.LitePal;

public class DownloadManageActivity extends BaseActivity {
    @BindView(R.id.layout_A) LinearLayout layoutA;
    @BindView(R.id.layout_C) TextView layoutC;
    @BindView(R.id.recyclerView) SwipeMenuRecyclerView recyclerView;
    @BindView(R.id.tv_downloading) TextView tvDownloading;
    @BindView(R.id.view_spli) View view_spli;
    @BindView(R.id.tv_download_finish) TextView tvDownloadFinish;
    @BindView(R.id.tv_download_num) TextView tvDownloadNum;
    @BindView(R.id.rl_download_view) RelativeLayout rlDownloadView;

    /**
     * Reassigned, not mutated, by refreshDownloadState, so after the first refresh that finds
     * finished downloads it is no longer the list the adapter was built with; the adapter is
     * updated through setNewData instead.
     */
    List<CourseBean> courseList = new ArrayList<>();
    DownloadManageAdapter adapter;

    /**
     * Built at field initialisation with this activity and handed to the RecyclerView in
     * initViewData.
     */
    SwipeMenuCreator swipeMenuCreator = new DownloadManageSwipeMenuCreator(this);
    SwipeMenuItemClickListener swipeItemClickListener = new DownloadManageSwipeMenuClickListener(this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_download_manage;
    }

    @Override
    public void initViewData() {
        // Hides the layout_A header block and shows the layout_C text header, whose non-null state
        // is later used as the Rx filter input.
        layoutA.setVisibility(View.GONE);
        layoutC.setVisibility(View.VISIBLE);
        tvTitleBar.setText(R.string.learn_download);

        DownloadManageDividerDecoration dividerDecoration = new DownloadManageDividerDecoration(this, this);

        recyclerView.setHasFixedSize(true); // 让RecyclerView保持固定的大小
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        recyclerView.setSwipeMenuItemClickListener(swipeItemClickListener);
        recyclerView.addItemDecoration(dividerDecoration);

        // Starts on the empty courseList; rows only appear once refreshDownloadState supplies
        // finished courses.
        adapter = new DownloadManageAdapter(courseList);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new DownloadManageItemClickListener(this));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so returning from DownloadingActivity or a deletion shows current
        // counts.
        refreshDownloadState();
    }

    /**
     * Chooses the screen layout from two counts, rebuilds the finished-course list and triggers
     * the background step; with finished 0 the adapter keeps its old data, but the list is hidden
     * in those branches.
     */
    final void refreshDownloadState() {
        int unfinished = DatabaseHelper.countUnfinishedDownloads();
        // status 5 marks a finished download
        List<DownloadInfo> finishedList = LitePal.where("status = ? and type = ?", "5", "0").find(DownloadInfo.class);
        int finished = finishedList == null ? 0 : finishedList.size();

        // Four cases by (finished, unfinished): (0,0) shows the no-data hint; (0,n) shows only the
        // banner, e.g. unfinished 3 gives a count text built from "3"; (n,0) shows only the
        // finished header and list; (n,m) shows both.
        if (finished == 0 && unfinished == 0) {
            rlHintView.setVisibility(View.VISIBLE);
            showNoData();
        } else if (finished == 0 && unfinished > 0) {
            dismissDataOrNet();
            rlDownloadView.setVisibility(View.VISIBLE);
            view_spli.setVisibility(View.VISIBLE);
            tvDownloading.setVisibility(View.VISIBLE);
            tvDownloadFinish.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            tvDownloadNum.setText(String.format(getString(R.string.tv_downloading), String.valueOf(unfinished)));
        } else if (finished > 0 && unfinished == 0) {
            dismissDataOrNet();
            rlDownloadView.setVisibility(View.GONE);
            view_spli.setVisibility(View.GONE);
            tvDownloading.setVisibility(View.GONE);
            tvDownloadFinish.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            dismissDataOrNet();
            rlDownloadView.setVisibility(View.VISIBLE);
            view_spli.setVisibility(View.VISIBLE);
            tvDownloading.setVisibility(View.VISIBLE);
            tvDownloadFinish.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            tvDownloadNum.setText(String.format(getString(R.string.tv_downloading), String.valueOf(unfinished)));
        }

        if (finished > 0) {
            // Queried again with the same status and type filter so this copy can be pruned in
            // place.
            List<DownloadInfo> wareList = LitePal.where("status = ? and type = ?", "5", "0").find(DownloadInfo.class);

            // Keeps only the first record per group_id; j walks down from the end so removals
            // don't shift unvisited indices, and the size bound shrinks as items go. Example
            // group_ids [A,B,A,C,B]: i=0 drops index 2 giving [A,B,C,B]; i=1 drops index 3 giving
            // [A,B,C].
            for (int i = 0; i < wareList.size() - 1; i++) {
                for (int j = wareList.size() - 1; j > i; j--) {
                    if (wareList.get(j).group_id.equals(wareList.get(i).group_id)) {
                        wareList.remove(j);
                    }
                }
            }

            List<CourseBean> cache = new ArrayList<>();
            String[] courseIds = new String[wareList.size()];
            for (int i = 0; i < wareList.size(); i++) {
                courseIds[i] = wareList.get(i).group_id;

                // A group only counts as a listed course if a CourseBean with that course_id and a
                // non-zero user_course_id exists; otherwise the group's download records are
                // deleted through DatabaseHelper, so the course list can be shorter than the
                // number of distinct groups.
                CourseBean course = LitePal.where("course_id = ? and user_course_id <> 0",
                        wareList.get(i).group_id).findFirst(CourseBean.class);
                if (course != null)
                    cache.add(course);
                else
                    DatabaseHelper.deleteDownloadsByGroup(wareList.get(i).group_id);
            }
            courseList = cache;
            adapter.setNewData(courseList);
        }

        // Emits whether layoutC is still bound; DownloadManageFilter decides whether to continue,
        // DownloadManageSpaceSupplier runs on the io scheduler and DownloadManageSpaceConsumer
        // receives its result on the main thread.
        Observable.just(Boolean.valueOf(layoutC != null)).filter(new DownloadManageFilter(this))
                .map(new DownloadManageSpaceSupplier(this))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DownloadManageSpaceConsumer(this));
    }

    /**
     * Parses the course manifest JSON into ScormBean items and flattens them. Only items whose
     * stored status is 5 get their file and record deleted, so unfinished items are left
     * untouched. Example: two top-level items, the second with is_child 1 and three children,
     * gives five items checked.
     */
    public static void deleteCourseFiles(CourseBean bean) {
        String manifest = bean.manifest;
        List<ScormBean> scormList = GsonHolder.getGson().fromJson(manifest, new DownloadManageScormListType().getType());

        List<ScormBean> sourceList = new ArrayList<>();

        for (ScormBean scorm : scormList) {
            sourceList.add(scorm);

            // Only one level of children is flattened; children's own children are not visited.
            if (scorm.is_child == 1) {
                for (ScormBean subScorm : scorm.children)
                    sourceList.add(subScorm);
            }
        }

        for (ScormBean scorm : sourceList) {
            ScormDownloadItem item = new ScormDownloadItem(bean, scorm);

            int status = DatabaseHelper.getDownloadStatus(String.valueOf(scorm.sco_id), String.valueOf(bean.course_id));

            if (status == 5) {
                FileUtils.delete(new File(item.getFilePath()));
                // Type 0 matches the type filter used when counting finished downloads.
                DatabaseHelper.deleteDownloads(item.getTargetId(), String.valueOf(bean.course_id), 0);
            }
        }
    }

    /**
     * Deletes every given item whatever its status, and looks up each item's course separately, so
     * the collection may mix courses.
     */
    public static void deleteScormFiles(Collection<ScormBean> scormList) {
        for (ScormBean scorm : scormList) {
            CourseBean course = DatabaseHelper.getCourse(scorm.course_id);
            ScormDownloadItem item = new ScormDownloadItem(course, scorm);

            // The item's task is removed from the download service before its file is deleted, so
            // an active transfer is dropped along with the file.
            MyApplication.getDownloadService().removeTask(item.getTargetId());

            FileUtils.delete(new File(item.getFilePath()));
            DatabaseHelper.deleteDownloads(item.getTargetId(), scorm.course_id, 0);
        }
    }

    @OnClick({R.id.iv_back, R.id.rl_download_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_download_view:
                // WRITE_EXTERNAL_STORAGE must be granted before the downloading screen opens;
                // request code 800 is matched in onRequestPermissionsResult.
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            800);
                } else {
                    try {
                        startActivity(new Intent(DownloadManageActivity.this, DownloadingActivity.class));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }


    /**
     * Only code 800 is handled: a grant opens DownloadingActivity, while a denial or an empty
     * result array (an interrupted request) shows a long toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 800:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    try {
                        startActivity(new Intent(DownloadManageActivity.this, DownloadingActivity.class));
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
}
