/*
 * Lists every type-0 download whose status is not 5, across all courses. It has a manage mode for
 * select-all and delete, and one button that starts or stops all tasks. loadDownloads turns each
 * DownloadInfo row into a ScormBean with its course attached, recomputes allStarted from each
 * item's status, then calls updateEditUi and passes the list to the adapter made once in
 * initViewData. The click handlers flip editMode and allStarted, and updateEditUi shows them.
 * callDestroy unregisters the row holders and presenters from the event bus by class.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.callerix.cloudclassroom_gxygwypx.db.DatabaseHelper;
import com.callerix.cloudclassroom_gxygwypx.adapter.DownloadingAdapter;
import com.callerix.cloudclassroom_gxygwypx.bean.ScormBean;
import com.callerix.cloudclassroom_gxygwypx.download.DownloadInfo;
import com.callerix.cloudclassroom_gxygwypx.download.DownloadPresenter;
import com.callerix.cloudclassroom_gxygwypx.download.ScormDownloadItem;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.EventBusHelper;
import com.callerix.cloudclassroom_gxygwypx.view.CommonDialog;
import com.callerix.cloudclassroom_gxygwypx.view.InputDialogBuilder;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class DownloadingActivity extends BaseActivity {

    @BindView(R.id.root_title)
    RelativeLayout rootTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_A)
    TextView tvA;
    @BindView(R.id.tv_B)
    TextView tvB;
    @BindView(R.id.layout_A)
    LinearLayout layoutA;
    @BindView(R.id.ll_pause_or_start)
    LinearLayout llPauseOrstart;
    @BindView(R.id.tv_pause_or_start)
    TextView tvPauseOrStart;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.layout_B)
    LinearLayout layoutB;
    @BindView(R.id.layout_C)
    TextView layoutC;

    /**
     * Flipped only by the title-bar button. It decides whether the bottom bar shows the
     * select/delete layout or the pause/start layout.
     */
    public boolean editMode;

    private DownloadingAdapter adapter;
    /**
     * Starts as true. loadDownloads can only set it to false; only the pause/start button sets it
     * back to true. While true, the button shows the start label and a click starts every row.
     */
    private boolean allStarted = true;
    private List<ScormBean> scormBeans = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_downloading;
    }

    @Override
    public void initViewData() {
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(R.string.btn_managent);
        tvTitleBar.setText(R.string.tv_new_download);

        // Created once. Later loads swap its data through setNewData instead of building a new
        // adapter.
        adapter = new DownloadingAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // In this class, loading happens only here and in deleteSelected.
        loadDownloads();
    }

    public final void loadDownloads() {
        scormBeans = new ArrayList<>();
        /**下载课件**/
        List<DownloadInfo> downloadInfos = LitePal.where("status != ? and type = ?", "5", "0").find(DownloadInfo.class);
        if (downloadInfos != null && downloadInfos.size() > 0) {
            for (int i = 0; i < downloadInfos.size(); i++) {

                // Each row must resolve to a stored ScormBean, because the next line dereferences
                // it.
                ScormBean bean = DatabaseHelper.getScorm(downloadInfos.get(i).targ_id,downloadInfos.get(i).group_id);
                // A stored item keeps no course; the rows and the pause/start button need it.
                bean.courseBean = DatabaseHelper.getCourse(bean.course_id);
                scormBeans.add(bean);
            }
        }
        for (ScormBean bean : scormBeans) {
            //查询该课件的下载状态
            int status = DatabaseHelper.getDownloadStatus(bean.sco_id, bean.course_id);
            if(status != 3){
                allStarted = false;
            }
        }
        // Runs after allStarted is computed, so the pause/start label matches the list that is
        // about to be shown.
        updateEditUi();
        adapter.setNewData(scormBeans);
    }


    /**
     * Changes the tvA label as a side effect. The answer is true only when the selection size
     * equals the row count and that count is not zero.
     */
    public final boolean isAllSelected() {
        if (editMode) {
            boolean result;
            if (adapter.getItemCount() == 0) {
                result = false;
            } else {
                result = adapter.selectedBeans.size() == adapter.getItemCount();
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

    final void deleteSelected() {

        // Deletes the files of the selected beans, then clears the selection and reloads from the
        // database.
        DownloadManageActivity.deleteScormFiles(adapter .selectedBeans);

        adapter.selectedBeans.clear();
        loadDownloads();
    }


    @OnClick({R.id.iv_back, R.id.tv_right, R.id.tv_A, R.id.tv_B, R.id.tv_pause_or_start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // The selection is cleared whenever edit mode is entered or left.
                adapter.selectedBeans.clear();
                editMode = !editMode;
                updateEditUi();
                break;
            case R.id.tv_A:
                // Outside edit mode isAllSelected always answers false, so without this check a
                // tap would select every row.
                if (editMode) {
                    if (isAllSelected()) {
                        adapter.selectedBeans.clear();
                    } else {
                        adapter.selectedBeans.addAll(adapter.getData());
                    }
                    // Called again only to update the label after the selection changed.
                    isAllSelected();
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_B:
                if (editMode) {
                    CommonDialog dialog2 = new InputDialogBuilder(DownloadingActivity.this)
                            .setTitleRes(R.string.tv_tip)
                            .setMessageRes(R.string.hint_delete_select_download)
                            .setConfirmListener(new DownloadingStopClickListener(this))
                            .setCancelListener(new DownloadingCancelClickListener(this))
                            .build();
                    // The dialog can only be closed through its confirm or cancel listener.
                    dialog2.setCancelable(false);
                    dialog2.show();
                }
                break;
            case R.id.tv_pause_or_start:
                // Example: with allStarted true, each row gets a new presenter and loadAndResume,
                // then the flag becomes false and the label becomes pause. The next tap asks the
                // download service to remove all its tasks and restores the start label.
                if (allStarted) {
                    // adapter.getData() is cast without a check, on the assumption that it holds
                    // ScormBeans.
                    for (ScormBean bean : (List<ScormBean>) adapter.getData()) {
                        // Needs the courseBean attached in loadDownloads.
                        ScormDownloadItem item = new ScormDownloadItem(bean.courseBean, bean);
                        // The presenters are not stored. Their event-bus registrations are removed
                        // by class in callDestroy.
                        DownloadPresenter presenter = new DownloadPresenter(item, null);
                        presenter.loadAndResume();
                    }
                    allStarted = false;
                    tvPauseOrStart.setText(R.string.tv_all_download_pause);
                } else {
                    MyApplication.getDownloadService().removeAllTasks();
                    allStarted = true;
                    tvPauseOrStart.setText(R.string.tv_all_download_start);
                }
                break;
        }
    }

    /**
     * Renders editMode and allStarted. Edit mode shows layoutA and hides the pause/start bar;
     * otherwise the reverse.
     */
    final void updateEditUi() {
        if (editMode) {
            tvRight.setText(R.string.btn_complete);
            tvA.setText(R.string.select_all);
            tvB.setText(R.string.tv_delete);

            layoutA.setVisibility(View.VISIBLE);
            llPauseOrstart.setVisibility(View.GONE);
        } else {
            tvRight.setText(R.string.btn_managent);
            layoutA.setVisibility(View.GONE);
            llPauseOrstart.setVisibility(View.VISIBLE);
            // allStarted true shows the start label, false shows the pause label, matching what
            // the next tap will do.
            if (allStarted) {
                tvPauseOrStart.setText(R.string.tv_all_download_start);
            } else {
                tvPauseOrStart.setText(R.string.tv_all_download_pause);
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void callDestroy() {
        super.callDestroy();
        // The activity keeps no reference to the row holders or presenters it created, so
        // subscribers of those two classes are unregistered by class.
        EventBusHelper.unregisterByClasses(
                DownloadingAdapter.DownloadingViewHolder.class,
                DownloadPresenter.class
        );
    }
}
