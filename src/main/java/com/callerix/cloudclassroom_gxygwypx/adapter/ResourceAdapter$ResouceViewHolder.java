package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.bean.JsonResourceBean;
import com.callerix.cloudclassroom_gxygwypx.download.DownloadCallback3;
import com.callerix.cloudclassroom_gxygwypx.download.DownloadInfo;
import com.callerix.cloudclassroom_gxygwypx.download.DownloadPresenter;
import com.callerix.cloudclassroom_gxygwypx.download.DownloadStatusText;
import com.callerix.cloudclassroom_gxygwypx.download.ResourceDownloadItem;
import com.callerix.cloudclassroom_gxygwypx.view.CommonDialog;
import com.callerix.cloudclassroom_gxygwypx.view.InputDialogBuilder;

/**
 * Row holder that mirrors its DownloadPresenter's state on the icon, progress bar and status text.
 */
public class ResourceAdapter$ResouceViewHolder extends BaseViewHolder implements DownloadCallback3 {
    DownloadPresenter downloadPresenter;
    ResourceDownloadItem downloadItem;
    final ResourceAdapter resourceAdapter;

    public ResourceAdapter$ResouceViewHolder(ResourceAdapter resourceAdapter, View itemView) {
        super(itemView);
        this.resourceAdapter = resourceAdapter;
    }

    /**
     * Reads the item at the current adapter position, so it is only valid while the holder is
     * bound. Each call replaces the previous item and presenter.
     */
    final void initDownload() {
        final JsonResourceBean.Data data = (JsonResourceBean.Data) resourceAdapter.getItem(getAdapterPosition());
        // 构建download对象
        downloadItem = new ResourceDownloadItem(data);
        downloadPresenter = new DownloadPresenter(downloadItem, this);
    }

    @Override
    public final void resetViews() {
        setImageResource(R.id.iv_download, R.mipmap.file_ico_download);
        setProgress(R.id.progressBar, 0);
        getView(R.id.progressBar).setVisibility(View.INVISIBLE);
        setVisible(R.id.tv_download_status, false);
    }

    @Override
    public final boolean onMenuAction(int id) {
        switch (id) {
            //删除，取消下载
            case 5:
                CommonDialog cancelDialog = new InputDialogBuilder(itemView.getContext())
                        .setTitleRes(R.string.tv_tip)
                        .setMessageRes(R.string.tv_delete_resource)
                        .setConfirmListener(new ResourceCancelDownloadListener(this))
                        .setCancelListener(new ResourceHolderDismissListener(this)).build();
                cancelDialog.setCancelable(false);
                cancelDialog.show();
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void updateDownloadInfo(DownloadInfo downloadInfo) {
        switch (downloadInfo.getStatus()) {
            case 2:
            case 3:
            case 4:
                getView(R.id.progressBar).setVisibility(View.VISIBLE);
                setVisible(R.id.tv_download_status, true);
                setText(R.id.tv_download_status, DownloadStatusText.getStatusText(downloadInfo.getStatus()));
                setProgress(R.id.progressBar, downloadInfo.progress);
                if (downloadInfo.getStatus() == 2) {
                    setImageResource(R.id.iv_download, R.mipmap.file_ico_download2);
                    // While running, the percent overwrites the status text set above, e.g.
                    // progress 42 shows "42%".
                    setText(R.id.tv_download_status, downloadInfo.progress + "%");
                } else if (downloadInfo.getStatus() == 4) {
                    setImageResource(R.id.iv_download, R.mipmap.file_ico_waiting);
                } else if (downloadInfo.getStatus() == 3) {
                    setImageResource(R.id.iv_download, R.mipmap.file_ico_pause);
                }
                break;
            case 5:
                setImageResource(R.id.iv_download, R.mipmap.file_ico_dele);
                break;
            default:
                break;
        }

    }
}
