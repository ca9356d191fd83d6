/*
 * Shows the finished downloads of one course, laid out along that course's manifest tree, and lets
 * the user select and delete them. initViewData reads the course from the intent and registers for
 * download events. onStart and each DownloadEvent with status 5 call loadDownloads, which rebuilds
 * scormBeans from the database, flattens the manifest into displayList and installs a fresh
 * adapter. The title-bar button flips editMode, and updateEditUi shows or hides the select-all and
 * delete bar to match. The adapter's selectedScorms set is shared by the click handlers,
 * isAllSelected and deleteSelected.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.db.DatabaseHelper;
import com.callerix.cloudclassroom_gxygwypx.adapter.DownloadFinishAdapter;
import com.callerix.cloudclassroom_gxygwypx.bean.CourseBean;
import com.callerix.cloudclassroom_gxygwypx.bean.ScormBean;
import com.callerix.cloudclassroom_gxygwypx.download.DownloadInfo;
import com.callerix.cloudclassroom_gxygwypx.util.GsonHolder;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.DownloadEvent;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.EventBusHelper;
import com.callerix.cloudclassroom_gxygwypx.view.CommonDialog;
import com.callerix.cloudclassroom_gxygwypx.view.InputDialogBuilder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

public class DownloadedActivity extends BaseActivity {


    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.v_split)
    View vSplit;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_A)
    TextView tvA;
    @BindView(R.id.tv_B)
    TextView tvB;
    @BindView(R.id.layout_A)
    LinearLayout layoutA;
    @BindView(R.id.fl_view)
    FrameLayout flView;
    @BindView(R.id.root_title)
    RelativeLayout rootTitle;


    /**
     * Flipped only by the title-bar button. While false, isAllSelected always answers false and
     * the bottom bar stays hidden.
     */
    public boolean editMode;
    private CourseBean courseBean;
    /**
     * Holds the downloaded items of this course and is replaced on every load. Only the sco_id
     * values are used, to decide which manifest entries become rows.
     */
    public List<ScormBean> scormBeans = new ArrayList<>();

    private DownloadFinishAdapter adapter;
    /**
     * Always the same list instance: it is cleared and refilled on each load and then handed to a
     * new adapter.
     */
    private List<ScormBean> displayList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_downloaded;
    }

    @Override
    public void initViewData() {
        // Must happen before showDownloadChange can receive DownloadEvents.
        EventBusHelper.registerIfNeeded(this);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(getString(R.string.btn_managent));
        tvTitleBar.setText("已下载");
        // The intent must carry a courseBean, because the next line and loadDownloads dereference
        // it without a null check.
        courseBean = (CourseBean) getIntent().getSerializableExtra("courseBean");
        tvName.setText(courseBean.course_name);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is still null at this point, so only texts and visibility change. The list
        // itself is first filled in onStart.
        updateEditUi();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs every time the screen starts, so returning to it rebuilds the list from the
        // database.
        loadDownloads();
    }

    final void updateEditUi() {
        if (editMode) {
            flView.setVisibility(View.VISIBLE);
            tvRight.setText(R.string.btn_complete);
            tvA.setText(R.string.select_all);
            tvB.setText(R.string.tv_delete);
        } else {
            flView.setVisibility(View.GONE);
            tvRight.setText(R.string.btn_managent);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void loadDownloads() {
        CourseBean courseBean = this.courseBean;
        // A new list rather than clear(), so the previous contents are dropped completely.
        scormBeans = new ArrayList<>();
        /**下载课件**/
        List<DownloadInfo> downloadInfos = LitePal.where("status = ? and type = ? and group_id = ?", "5", "0", String.valueOf(courseBean.course_id)).find(DownloadInfo.class);
        if (downloadInfos != null && downloadInfos.size() > 0) {
            for (int i = 0; i < downloadInfos.size(); i++) {

                // The result is added without a null check, and later sco_id comparisons
                // dereference it.
                ScormBean bean = DatabaseHelper.getScorm(downloadInfos.get(i).targ_id,downloadInfos.get(i).group_id);
                scormBeans.add(bean);
            }
        }

        Collections.sort(scormBeans, new DownloadedScormComparator(this));
        // Every stored bean gets an empty children list. The display rows are taken from the
        // parsed manifest below, not from these beans.
        for (ScormBean scormBean : scormBeans) {
            scormBean.children = new ArrayList<>();
        }

        /**将目录结构扁平为列表结构，供显示用**/
        Gson gson = GsonHolder.getGson();
        String se = courseBean.manifest;
        // A reflective Type carries the element type of the list, which Gson cannot get from
        // List.class alone.
        Type scormListType = new DownloadedScormListType(this).getType();
        // Gson returns null for a null or empty manifest, so the manifest must be a JSON array for
        // the loop below to run.
        List<ScormBean> result = gson.fromJson(se, scormListType);
        displayList.clear();
        // Example: chapter X has is_child 1 and children A, B and C, and only B is downloaded; the
        // rows become X, B. A chapter with no downloaded child adds no rows at all. A plain item
        // is added once for every matching entry in scormBeans.
        for (ScormBean bean : result) {//对于章节
            if (bean.is_child == 1) {//若这个章节有子课件
                List<ScormBean> subList = new ArrayList<>();
                for (ScormBean child : bean.children) {//若子课件有下载
                    for (ScormBean parent : scormBeans) {
                        // Children are matched by sco_id equality against every downloaded bean,
                        // so the cost is children × downloads per chapter.
                        if (parent.sco_id.equals(child.sco_id)) {
                            subList.add(child);
                        }
                    }
                }
                if (subList.size() > 0) {
                    displayList.add(bean); //将章节加入列表
                    displayList.addAll(subList); //再加入下载过的子课件列表
                }
            } else {
                for (ScormBean parent : scormBeans) {
                    if (parent.sco_id.equals(bean.sco_id)) {
                        displayList.add(bean); //有下载，直接加入课件
                    }
                }
            }
        }
        // A new adapter on every load also means a new, empty selection.
        adapter = new DownloadFinishAdapter(displayList, this);
        recyclerView.setAdapter(adapter);

    }

    /**
     * Deletes the files of the selected rows through DownloadManageActivity, empties the
     * selection, then reloads so the removed rows drop out.
     */
    final void deleteSelected() {
        DownloadManageActivity.deleteScormFiles(adapter.selectedScorms);

        adapter.selectedScorms.clear();
        loadDownloads();
    }

    /**
     * Has a side effect: it also switches the tvA label between select-all and cancel-select-all.
     * Chapter rows count toward getItemCount, so one chapter with two children needs all 3 rows
     * selected to return true.
     */
    public final boolean isAllSelected() {
        if (editMode) {
            boolean result;
            // With zero rows the answer is false, so an empty list never shows the cancel label.
            if (adapter.getItemCount() == 0) {
                result = false;
            } else {
                result = adapter.selectedScorms.size() == adapter.getItemCount();
            }
            if (result) {
                tvA.setText(R.string.cancel_select_all);
            } else {
                tvA.setText(R.string.select_all);
            }
            return result;
        } else {
            return false;
        }
    }


    @OnClick({R.id.iv_back, R.id.tv_right, R.id.tv_A, R.id.tv_B, R.id.ll_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_title:
                CourseDetailActivity.launch(this, courseBean);
                break;
            case R.id.tv_right:
                // The selection is cleared on both entering and leaving edit mode.
                adapter.selectedScorms.clear();
                editMode = !editMode;
                updateEditUi();
                break;
            case R.id.tv_A:
                // The first call decides the toggle. The second call below updates the label to
                // the new state.
                if (isAllSelected()) {
                    adapter.selectedScorms.clear();
                } else {
                    // Selects every row the adapter reports, chapter rows included.
                    adapter.selectedScorms.addAll(adapter.getData());
                }
                isAllSelected();
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_B:
                CommonDialog dialog2 = new InputDialogBuilder(DownloadedActivity.this)
                        .setTitleRes(R.string.tv_tip)
                        .setMessageRes(R.string.hint_delete_select_download)
                        .setConfirmListener(new DownloadedClearClickListener(this))
                        .setCancelListener(new DownloadedCancelClickListener(this))
                        .build();
                // With setCancelable(false), back or an outside touch cannot dismiss the dialog.
                // Only its confirm or cancel listener closes it.
                dialog2.setCancelable(false);
                dialog2.show();
                break;
        }
    }

    /**
     * Runs on the main thread because loadDownloads touches views. Only status 5 triggers a
     * reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void showDownloadChange(DownloadEvent event) {
        if (event != null) {
            DownloadInfo dp = event.info;
            // event.info is dereferenced without a check, so every posted event must carry a
            // DownloadInfo.
            if (dp.status == 5) {
                loadDownloads();
            }
        }
    }
}
