/*
 * Keeps each training resource's download state in its ResourceDownload row, its running request
 * in MyApplication.cancelableMap and its row's views in MyApplication's view maps, all keyed by
 * resource id. startDownload marks a row running and starts the request; ResourceDownloadCallback
 * reports progress through showProgress and the end through saveState and showState, then calls
 * startNextWaiting. pauseDownload and deleteDownload act through the same maps and rows, and
 * bindViews repaints a row from its stored state.
 */
package com.callerix.cloudclassroom_gxygwypx.resourcedownload;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.callerix.cloudclassroom_gxygwypx.adapter.ResourceAAdapter;
import com.callerix.cloudclassroom_gxygwypx.bean.ResourceDownload;
import com.callerix.cloudclassroom_gxygwypx.download.DownloadStatusText;
import com.callerix.cloudclassroom_gxygwypx.util.FileUtils;
import com.callerix.cloudclassroom_gxygwypx.util.http.RequestParamsFactory;

import java.io.File;

import org.litepal.LitePal;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Downloads training resources. Each file has a ResourceDownload row keyed by resource_id, whose
 * downloadState is 1 waiting, 2 running, 3 paused or 4 done. Progress is shown on the views last
 * bound to the resource id (MyApplication's view maps).
 */
public class DownloadManager {

    public static void resetProgressViews(SeekBar seekBar, TextView textView, ImageView imageView) {
        seekBar.setProgress(0);
        seekBar.setVisibility(View.GONE);
        textView.setText("");
        imageView.setImageResource(R.mipmap.file_ico_download);
    }

    /**
     * The views now show this resource: a recycled row's views are first taken from the id they
     * showed before.
     */
    public static void bindViews(String resourceId, ImageView imageView, SeekBar seekBar, TextView textView) {
        // Removing from values() drops the one entry that holds this view, so a recycled view
        // stops getting updates for the resource it showed before; since this method keeps each
        // view under a single id, one removal is enough.
        MyApplication.imageViewMap.values().remove(imageView);
        MyApplication.seekBarMap.values().remove(seekBar);
        MyApplication.textViewMap.values().remove(textView);
        MyApplication.imageViewMap.put(resourceId, imageView);
        MyApplication.seekBarMap.put(resourceId, seekBar);
        MyApplication.textViewMap.put(resourceId, textView);
        // With no stored row for this id the views are left as they were.
        ResourceDownload download = LitePal.where("resource_id = ?", resourceId).findFirst(ResourceDownload.class);
        if (download != null) {
            showState(resourceId, download.downloadState);
        }
    }

    public static void updatePausedViews(String resourceId, SeekBar seekBar, TextView textView, ImageView imageView) {
        seekBar.setVisibility(View.VISIBLE);
        textView.setText(DownloadStatusText.getStatusText(3));
        imageView.setImageResource(R.mipmap.file_ico_pause);
    }

    /**
     * Taking the entry out before saving state 3 is what keeps the callback's onFinished from
     * starting the next waiting file.
     */
    public static void pauseDownload(String resourceId) {
        MyApplication.cancelableMap.remove(resourceId);
        saveState(resourceId, 3);
    }

    public void startDownload(ResourceDownload download, ResourceAAdapter adapter) {
        // State 2 is saved and shown before the request starts, so a row bound in between already
        // shows the file as running.
        saveState(download.resource_id, 2);
        showState(download.resource_id, 2);
        RequestParams params = RequestParamsFactory.createBaseParams(download.resource_url);
        // A paused file goes on from the bytes it already has.
        params.setAutoResume(true);
        params.setSaveFilePath(download.resource_file);
        // The handle returned by the request is kept under the resource id, where pauseDownload
        // and deleteDownload look for it.
        MyApplication.cancelableMap.put(download.resource_id,
                x.http().get(params, new ResourceDownloadCallback(this, download.resource_id, adapter)));
    }

    public void deleteDownload(String resourceId, SeekBar seekBar, TextView textView, ImageView imageView) {
        if (MyApplication.cancelableMap.get(resourceId) != null) {
            MyApplication.cancelableMap.get(resourceId).cancel();
        }
        ResourceDownload download = LitePal.where("resource_id = ?", resourceId).findFirst(ResourceDownload.class);
        if (download != null) {
            // The file and the row are removed only when a row exists; the views are reset either
            // way.
            FileUtils.delete(new File(download.resource_file));
            LitePal.deleteAll(ResourceDownload.class, "resource_id = ?", resourceId);
        }
        resetProgressViews(seekBar, textView, imageView);
    }

    /**
     * Starts the first waiting download, if any.
     */
    final void startNextWaiting(ResourceAAdapter adapter) {
        // The state is matched as the string 1; the first row the query returns is started, and
        // when no row is waiting nothing happens.
        ResourceDownload waiting = LitePal.where("downloadState = ?", "1").findFirst(ResourceDownload.class);
        if (waiting != null) {
            startDownload(waiting, adapter);
        }
    }

    static void saveState(String resourceId, int state) {
        // Only downloadState is set on the blank object, so every row with that resource id gets
        // the new state and keeps its other columns.
        ResourceDownload update = new ResourceDownload();
        update.downloadState = state;
        update.updateAll("resource_id = ?", resourceId);
    }

    static void showProgress(String resourceId, int percent) {
        SeekBar seekBar = MyApplication.seekBarMap.get(resourceId);
        TextView textView = MyApplication.textViewMap.get(resourceId);
        // A resource with no bound row is not drawn; for example 250 of 1000 bytes reaches here as
        // 25 and shows 25%.
        if (seekBar != null && textView != null) {
            seekBar.setProgress(percent);
            textView.setText(percent + "%");
        }
    }

    static void showState(String resourceId, int state) {
        SeekBar seekBar = MyApplication.seekBarMap.get(resourceId);
        TextView textView = MyApplication.textViewMap.get(resourceId);
        ImageView imageView = MyApplication.imageViewMap.get(resourceId);
        // All three views must be bound, otherwise nothing changes.
        if (seekBar == null || textView == null || imageView == null) {
            return;
        }
        switch (state) {
            // The status text numbers differ from these states: waiting uses text 4, running 2,
            // paused 3 and done 5.
            case 1:
                seekBar.setVisibility(View.VISIBLE);
                textView.setText(DownloadStatusText.getStatusText(4));
                imageView.setImageResource(R.mipmap.file_ico_waiting);
                break;
            case 2:
                seekBar.setVisibility(View.VISIBLE);
                textView.setText(DownloadStatusText.getStatusText(2));
                imageView.setImageResource(R.mipmap.file_ico_download2);
                break;
            case 3:
                updatePausedViews(resourceId, seekBar, textView, imageView);
                break;
            case 4:
                // A finished file fills the bar before hiding it and shows the delete icon.
                seekBar.setProgress(100);
                seekBar.setVisibility(View.GONE);
                textView.setText(DownloadStatusText.getStatusText(5));
                imageView.setImageResource(R.mipmap.file_ico_dele);
                break;
            default:
                // Any other state, such as 0, draws the not-downloaded look.
                resetProgressViews(seekBar, textView, imageView);
                break;
        }
    }
}
