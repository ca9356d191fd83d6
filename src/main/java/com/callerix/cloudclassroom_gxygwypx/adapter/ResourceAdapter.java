/*
 * Binds resource rows whose download progress is pushed in by a DownloadPresenter kept on each
 * holder. Each bind first rebuilds the holder's ResourceDownloadItem and presenter from the item
 * at its position. It then lets the base class call convert, which fills the text and logo and
 * asks the presenter to refresh. The presenter reports back through the DownloadCallback3 methods
 * on ResouceViewHolder, which redraw the progress bar, status text and download icon. Row clicks
 * and download-icon clicks go to separate listeners that carry the bound position and holder.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.bean.JsonResourceBean;
import com.callerix.cloudclassroom_gxygwypx.download.DownloadCallback3;
import com.callerix.cloudclassroom_gxygwypx.download.DownloadInfo;
import com.callerix.cloudclassroom_gxygwypx.download.DownloadPresenter;
import com.callerix.cloudclassroom_gxygwypx.download.DownloadStatusText;
import com.callerix.cloudclassroom_gxygwypx.download.ResourceDownloadItem;
import com.callerix.cloudclassroom_gxygwypx.util.ImageUtil;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.EventBusHelper;
import com.callerix.cloudclassroom_gxygwypx.view.CommonDialog;
import com.callerix.cloudclassroom_gxygwypx.view.InputDialogBuilder;

public class ResourceAdapter extends BaseQuickAdapter {
    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        // Holders must be ResouceViewHolder, otherwise the cast throws.
        ResouceViewHolder viewHolder = (ResouceViewHolder) holder;
        // The download item is refreshed from getItem at the holder's adapter position, while the
        // text below comes from o.
        viewHolder.downloadItem.setData((JsonResourceBean.Data) getItem(viewHolder.getAdapterPosition()));
        JsonResourceBean.Data data = (JsonResourceBean.Data) o;
        ImageView iv_logo = viewHolder.getView(R.id.iv_logo);
        ImageUtil.BannerImageLoader.loadPlaceholderImage(data.file_logo, iv_logo, R.mipmap.default_other, R.mipmap.default_other);
        viewHolder.setText(R.id.tv_title, data.title);
        viewHolder.setText(R.id.tv_time, data.create_time);
        viewHolder.setText(R.id.tv_size, data.file_size);
        // Runs after setData so the presenter reports on this row's item.
        viewHolder.downloadPresenter.refresh();
    }

    /**
     * Both bind overloads route through bindHolder, so every holder must be a ResouceViewHolder or
     * the cast throws.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ResouceViewHolder) holder, position);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        bindHolder((ResouceViewHolder) holder, position);
    }

    /**
     * initDownload must run before super.onBindViewHolder, because the base bind calls convert,
     * which uses the item and presenter it creates.
     */
    private void bindHolder(final ResouceViewHolder holder, final int position) {
        //初始化下载presenter
        holder.initDownload();
        super.onBindViewHolder(holder, position);
        // Both listeners receive the position as bound here, along with the holder.
        holder.itemView.setOnClickListener(new ResourceViewOpenClickListener(this, position, holder));
        holder.getView(R.id.iv_download).setOnClickListener(new ResourceRetryClickListener(this, position, holder));
    }

    protected ResourceAdapter() {
        // Layout id 0 is passed to the base class.
        super(0);
    }

public static class ResouceViewHolder extends BaseViewHolder implements DownloadCallback3 {
    DownloadPresenter downloadPresenter;
    ResourceDownloadItem downloadItem;
    /**
     * Owning adapter, used by initDownload to look up the bound item.
     */
    final ResourceAdapter resourceAdapter;

    public ResouceViewHolder(ResourceAdapter resourceAdapter, View itemView) {
        super(itemView);
        this.resourceAdapter = resourceAdapter;
    }

    /**
     * Reads the item at the current adapter position, so it is only valid while the holder is
     * bound. Each call replaces the previous item and presenter, and takes the previous
     * presenter off the event bus, so it no longer updates this holder.
     */
    final void initDownload() {
        final JsonResourceBean.Data data = (JsonResourceBean.Data) resourceAdapter.getItem(getAdapterPosition());
        // 构建download对象
        downloadItem = new ResourceDownloadItem(data);
        EventBusHelper.unregisterQuietly(downloadPresenter);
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
                // With setCancelable(false), the dialog closes only through its buttons.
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
}
