/*
 * Binds training resource rows and drives their download state from clicks. convert fills each
 * row's text and icon, ties its progress bar, label and button to the DownloadManager by file id,
 * and attaches click listeners that carry the adapter, item and views. handleDownloadClick reads
 * the resource's download record from LitePal and, by its state, confirms deletion, pauses, or
 * creates or resumes a download, queuing it as waiting while another is in progress.
 * isPlayableMedia separately probes a URL's MIME type with MediaMetadataRetriever.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.app.Activity;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.callerix.cloudclassroom_gxygwypx.bean.JsonResourceBean;
import com.callerix.cloudclassroom_gxygwypx.bean.ResourceDownload;
import com.callerix.cloudclassroom_gxygwypx.db.DatabaseHelper;
import com.callerix.cloudclassroom_gxygwypx.resourcedownload.DownloadManager;
import com.callerix.cloudclassroom_gxygwypx.resourcedownload.DownloadResourceService;
import com.callerix.cloudclassroom_gxygwypx.util.ImageUtil;
import com.callerix.cloudclassroom_gxygwypx.util.http.HttpHelper;
import com.callerix.cloudclassroom_gxygwypx.view.InputDialogBuilder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.litepal.LitePal;
import org.xutils.common.Callback;

public class ResourceAAdapter extends BaseQuickAdapter {
    List<JsonResourceBean.Data> data;
    /**
     * Context for the delete confirmation dialog built in handleDownloadClick.
     */
    Activity activity;
    int mode = 0;
    /**
     * Shared download manager; handleDownloadClick starts downloads through it and passes this
     * adapter along.
     */
    DownloadManager downloadManager = DownloadResourceService.getDownloadManager(MyApplication.getContext());

    public ResourceAAdapter(List<JsonResourceBean.Data> data, Activity activity) {
        super(R.layout.item_training_resource, data);
        this.activity = activity;
        this.data = data;
    }

    /**
     * True only when url is non-empty and its probed MIME type contains "video/" or "audio/". A
     * null url or any probe failure yields "text/plain", so the result is false.
     */
    public static boolean isPlayableMedia(String url) {
        String typeVideo = getMimeType(url);
        if (!TextUtils.isEmpty(url) && (typeVideo != null && typeVideo.contains("video/"))) {
            return true;
        }
        return !TextUtils.isEmpty(url) && (typeVideo != null && typeVideo.contains("audio/"));
    }

    /**
     * Returns the MIME type the retriever reports for url, or null when it reports none. Returns
     * "text/plain" when url is null or when setDataSource or extractMetadata throws.
     */
    private static String getMimeType(String url) {
        String type = null;
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            if (url == null) {
                type = "text/plain";
            } else {
                media.setDataSource(url);
                type = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            }
        } catch (IllegalStateException e) {
            type = "text/plain";
        } catch (IllegalArgumentException e) {
            type = "text/plain";
        } catch (RuntimeException e) {
            type = "text/plain";
        } finally {
            // Release runs in finally so the retriever is freed on every path. A failure here is
            // swallowed so it cannot replace the result.
            try {
                media.release();
            } catch (Exception e) {
                // ignore release failure
            }
        }
        return type;
    }

    @Override
    protected void convert(final BaseViewHolder helper, Object item) {
        final JsonResourceBean.Data data = (JsonResourceBean.Data) item;
        helper.setText(R.id.tv_name, data.title);
        helper.setText(R.id.tv_time, data.create_time);
        helper.setText(R.id.tv_size, data.file_size);
        ImageView iv_type = helper.getView(R.id.iv_type);
        final ImageView iv_btn = helper.getView(R.id.iv_btn);
        RelativeLayout item_view = helper.getView(R.id.item_view);
        SeekBar seekbar = helper.getView(R.id.seekbar);
        TextView tv_seekbar = helper.getView(R.id.tv_seekbar);

        ImageUtil.BannerImageLoader.loadPlaceholderImage(data.file_logo, iv_type, R.mipmap.default_other, R.mipmap.default_other);

        // The progress views are cleared before they are bound to this item's id, so a recycled
        // row does not keep another item's progress.
        DownloadManager.resetProgressViews(seekbar, tv_seekbar, iv_btn);
        DownloadManager.bindViews(data.file_id + "", iv_btn, seekbar, tv_seekbar);
        // The button and the whole row each get their own listener, and both hold the adapter, the
        // item, the progress views and the holder.
        iv_btn.setOnClickListener(new ResourceProgressClickListener(this, data, iv_btn, seekbar, tv_seekbar, helper));

        item_view.setOnClickListener(new ResourceOpenClickListener(this, data, iv_btn, seekbar, tv_seekbar,helper));

    }

    /**
     * Null when no download record exists for this id.
     */
    static ResourceDownload findResourceDownload(String resourceId) {
        return LitePal.where("resource_id=?", resourceId).findFirst(ResourceDownload.class);
    }

    /**
     * Returns the stored downloadState, or -1 when there is no record; handleDownloadClick treats
     * -1 as a resource with no download yet.
     */
    static int getDownloadState(String resourceId) {
        ResourceDownload resourceDownload = LitePal.where("resource_id=?", resourceId).findFirst(ResourceDownload.class);
        return resourceDownload != null ? resourceDownload.downloadState : -1;
    }

    public final void enterSelectMode() {
        mode = 1;
    }

    /**
     * Dispatches on the stored state. State 4 asks for confirmation before deleting, 1 only shows
     * paused views, and 2 pauses. Any other state starts or queues a download when the network is
     * up, and otherwise shows a no-network toast.
     */
    static void handleDownloadClick(ResourceAAdapter adapter, JsonResourceBean.Data data, ImageView button,
            SeekBar seekBar, TextView progressText, int position) {
        int state = getDownloadState("" + data.file_id);
        if (state == 4) {
            InputDialogBuilder builder = new InputDialogBuilder(adapter.activity);
            builder.setTitleRes(R.string.tv_tip);
            builder.setMessageRes(R.string.tv_delete_table);
            builder.setConfirmListener(new ResourceDeleteConfirmListener(adapter, data, seekBar, progressText, button, position));
            builder.setCancelListener(new ResourceDialogDismissListener(adapter));
            builder.build().show();
            return;
        }
        if (state == 1) {
            DownloadManager.updatePausedViews("" + data.file_id, seekBar, progressText, button);
            return;
        }
        if (state == 2) {
            // Cancel only if a callback is registered.
            Callback.Cancelable cancelable = MyApplication.cancelableMap.get("" + data.file_id);
            if (cancelable != null) {
                cancelable.cancel();
                DownloadManager.updatePausedViews("" + data.file_id, seekBar, progressText, button);
                DownloadManager.pauseDownload("" + data.file_id);
            }
            // 没有进行中的下载时，开始等待中的下载
            for (ResourceDownload waiting : LitePal.where("downloadState=?", "1").find(ResourceDownload.class)) {
                // The state-2 query is rerun for each waiting record, so a record is started only
                // while none is marked as in progress.
                if (LitePal.where("downloadState=?", "2").find(ResourceDownload.class).size() <= 0) {
                    adapter.downloadManager.startDownload(waiting, adapter);
                }
            }
            return;
        }
        if (HttpHelper.isNetworkAvailable()) {
            ResourceDownload resourceDownload;
            // With no record yet, a new one is created already marked 2 and saved before the queue
            // check below.
            if (state == -1) {
                resourceDownload = new ResourceDownload();
                resourceDownload.resource_id = "" + data.file_id;
                resourceDownload.downloadState = 2;
                resourceDownload.resource_url = data.file_url;
                // The target file is the last URL segment under the tool's folder; for a file_url
                // ending in "docs/a.pdf" the name is "a.pdf".
                resourceDownload.resource_file = MyApplication.getToolBoxFile("" + data.tool_id) + "/"
                        + data.file_url.split("/")[data.file_url.split("/").length - 1];
                Date date = new Date();
                resourceDownload.create_time = new SimpleDateFormat("yyyyMMdd HHmmss").format(date);
                resourceDownload.save();
                // Any stored copy of this item is deleted before data.save(), so the saved row
                // carries the current fields.
                if (DatabaseHelper.getResourceData("" + data.file_id) != null) {
                    int fileId = data.file_id;
                    LitePal.deleteAll(JsonResourceBean.Data.class, "file_id = ?", "" + fileId);
                }
                data.save();
            } else {
                resourceDownload = LitePal.where("resource_id=?", "" + data.file_id).findFirst(ResourceDownload.class);
            }
            // 已有下载进行中时，改为等待状态
            if (LitePal.where("downloadState=?", "2").find(ResourceDownload.class).size() > (state == -1 ? 1 : 0)) {
                String resourceId = "" + data.file_id;
                // A blank entity with only downloadState set is used with updateAll, so only that
                // column changes on the matching rows.
                ResourceDownload update = new ResourceDownload();
                update.downloadState = 1;
                update.updateAll("resource_id=?", resourceId);
                // Full refresh so the row redraws in its waiting state.
                adapter.notifyDataSetChanged();
                return;
            }
            adapter.downloadManager.startDownload(resourceDownload, adapter);
            return;
        }
        Toast.makeText(MyApplication.getContext(), MyApplication.getContext().getResources().getString(R.string.network_code_error_nonet),
                Toast.LENGTH_SHORT).show();
    }
}
