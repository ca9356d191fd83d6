/*
 * Lists SCORM downloads that are still in progress, with one DownloadingViewHolder per row. Each
 * holder builds its own download task and presenter, and listens on the event bus for progress.
 * Binding goes through bindHolder, which gives the holder a fresh ScormDownloadItem and
 * DownloadPresenter before the base adapter calls convert. So convert can rely on task and
 * downloader being set. A DownloadEvent updates the row's size, progress and status text. A status
 * of 5 drops the row's bean from the selection and calls the activity's loadDownloads. Edit mode
 * is read from the activity, and selectedBeans is public so that other code can fill it.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.bean.CourseBean;
import com.callerix.cloudclassroom_gxygwypx.bean.ScormBean;
import com.callerix.cloudclassroom_gxygwypx.download.DownloadInfo;
import com.callerix.cloudclassroom_gxygwypx.download.DownloadPresenter;
import com.callerix.cloudclassroom_gxygwypx.download.DownloadStatusText;
import com.callerix.cloudclassroom_gxygwypx.download.ScormDownloadItem;
import com.callerix.cloudclassroom_gxygwypx.ui.DownloadingActivity;
import com.callerix.cloudclassroom_gxygwypx.util.CommonUtils;
import com.callerix.cloudclassroom_gxygwypx.util.FileUtils;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.DownloadEvent;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.EventBusHelper;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.LongEvent;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DownloadingAdapter extends BaseQuickAdapter {
    final DownloadingActivity activity;
    /**
     * Beans picked in edit mode. Convert disables the check image of any member, so membership
     * depends on ScormBean's equals and hashCode.
     */
    public Set<ScormBean> selectedBeans = new HashSet<>();

    public DownloadingAdapter(DownloadingActivity activity) {
        super(R.layout.item_downloading, null);
        this.activity = activity;
    }

    /**
     * Every holder must be a DownloadingViewHolder, because convert and bindHolder cast to it.
     */
    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        return new DownloadingViewHolder(this, view);
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final Object o) {
        final DownloadingViewHolder viewHolder = (DownloadingViewHolder) baseViewHolder;
        final ScormBean scormBean = (ScormBean) o;
        viewHolder.task.setCourse(scormBean.courseBean);
        viewHolder.task.setScorm(scormBean);
        viewHolder.setText(R.id.tv_title, scormBean.sco_name);

        // The check image shows only in edit mode.
        if (activity.editMode) {
            viewHolder.setVisible(R.id.img_check, true);
        } else {
            viewHolder.setVisible(R.id.img_check, false);
        }
        if (selectedBeans.contains(scormBean)) {
            viewHolder.getView(R.id.img_check).setEnabled(false);
        } else {
            viewHolder.getView(R.id.img_check).setEnabled(true);
        }
        // A new listener on every bind, so a click always refers to the bean and holder of the
        // current binding.
        viewHolder.itemView.setOnClickListener(new DownloadingClickListener(this, scormBean, viewHolder));

        // Passing null makes updateDownloadInfo read the task's own latest state, so the row is
        // filled before any event arrives.
        viewHolder.updateDownloadInfo(null);
        viewHolder.downloader.refresh();
        CommonUtils.attachLayoutListener((TextView) viewHolder.getView(R.id.tv_title));
    }

    /**
     * holder.bind must run before super.onBindViewHolder, since that call reaches convert, which
     * dereferences task and downloader.
     */
    private void bindHolder(DownloadingViewHolder holder, int pos) {
        ScormBean scormBean = (ScormBean) getItem(pos);
        holder.bind(scormBean.courseBean, scormBean);
        super.onBindViewHolder(holder, pos);
    }

    /**
     * Both overloads go through bindHolder, so whichever one the RecyclerView or the library
     * calls, the holder gets a fresh task first.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((DownloadingViewHolder) holder, position);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        bindHolder((DownloadingViewHolder) holder, position);
    }

    public static class DownloadingViewHolder extends BaseViewHolder {
        DownloadPresenter downloader;
        ScormDownloadItem task;
        /**
         * Last status seen by updateDownloadInfo; evsSpeedChange refreshes the status text only
         * while this is 2.
         */
        int status;
        final DownloadingAdapter adapter;

        public DownloadingViewHolder(DownloadingAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            // Re-registers on reattach when a task has been bound, and unregisters on detach, so
            // rows off screen stop receiving download events.
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (task != null) {
                        EventBusHelper.registerIfNeeded(DownloadingViewHolder.this);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    EventBusHelper.unregisterQuietly(DownloadingViewHolder.this);
                }
            });
        }

        /**
         * bindHolder()时调用
         */
        final void bind(CourseBean courseBean, ScormBean scormBean) {
            // Each bind replaces the task and presenter for the new bean, then registers the
            // holder for events.
            task = new ScormDownloadItem(courseBean, scormBean);
            downloader = new DownloadPresenter(task, null);
            EventBusHelper.registerIfNeeded(this);
        }


        /**
         * Every registered holder receives every DownloadEvent; only the one whose task target id
         * matches updates itself. Delivery is on the main thread, so views may be touched here.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void showDownloadChange(DownloadEvent event) {
            if (event.info.getTarg_id().equals(task.getTargetId())) {
                updateDownloadInfo(event.info);
            }
        }

        /**
         * Ignores its argument, which lets updateDownloadInfo call it with null.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void evsSpeedChange(LongEvent event) {
            if (status == 2) {
                setText(R.id.tv_status, DownloadStatusText.getStatusText(2));
            }
        }

        /**
         * 根据下载信息更新view
         */
        final void updateDownloadInfo(DownloadInfo info) {
            // With no event info, the last entry of task.createInfos() is used. An empty list
            // would throw IndexOutOfBoundsException.
            if (info == null) {
                List<DownloadInfo> infos = task.createInfos();
                info = infos.get(infos.size() - 1);
            }
            status = info.status;

            // Shows the current size and the full size, each passed through FileUtils.formatSize,
            // joined by a slash.
            setText(R.id.tv_size, FileUtils.formatSize(info.cur_size) + "/" + FileUtils.formatSize(info.max_size));
            setProgress(R.id.progressBar, info.progress);
            if (info.status == 2) {
                evsSpeedChange(null);
            }else if ( info.status == 5){
                // A row that reaches status 5 leaves the selection, then a
                // DownloadingUpdateRunnable is posted to run after the current main-thread
                // message, and the activity reloads its list.
                adapter.selectedBeans.remove(adapter.getItem(getAdapterPosition()));
                new Handler().post(new DownloadingUpdateRunnable(this));
                adapter.activity.loadDownloads();
            } else {
                setText(R.id.tv_status, DownloadStatusText.getStatusText(info.status));
            }

        }

    }

}
