package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.bean.JsonResourceBean;
import com.callerix.cloudclassroom_gxygwypx.util.ImageUtil;

/**
 * Each bound row gets a fresh ResourceDownloadItem and DownloadPresenter. The holder receives the
 * presenter's callbacks.
 */
public class ResourceAdapter extends BaseQuickAdapter {
    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        // Holders must be ResourceAdapter$ResouceViewHolder, otherwise the cast throws.
        ResourceAdapter$ResouceViewHolder viewHolder = (ResourceAdapter$ResouceViewHolder) holder;
        viewHolder.downloadItem.setData((JsonResourceBean.Data) getItem(viewHolder.getAdapterPosition()));
        JsonResourceBean.Data data = (JsonResourceBean.Data) o;
        ImageView iv_logo = viewHolder.getView(R.id.iv_logo);
        ImageUtil.BannerImageLoader.loadPlaceholderImage(data.file_logo, iv_logo, R.mipmap.default_other, R.mipmap.default_other);
        viewHolder.setText(R.id.tv_title, data.title);
        viewHolder.setText(R.id.tv_time, data.create_time);
        viewHolder.setText(R.id.tv_size, data.file_size);
        viewHolder.downloadPresenter.refresh();
    }

    /**
     * Both overloads go through bindHolder, so the presenter is set up whichever one the
     * RecyclerView calls.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ResourceAdapter$ResouceViewHolder) holder, position);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        bindHolder((ResourceAdapter$ResouceViewHolder) holder, position);
    }

    private void bindHolder(final ResourceAdapter$ResouceViewHolder holder, final int position) {
        //初始化下载presenter
        holder.initDownload();
        super.onBindViewHolder(holder, position);
        holder.itemView.setOnClickListener(new ResourceViewOpenClickListener(this, position, holder));
        holder.getView(R.id.iv_download).setOnClickListener(new ResourceRetryClickListener(this, position, holder));
    }

    /**
     * Layout id 0 is passed to the base; item views come from the holder type instead.
     */
    protected ResourceAdapter() {
        super(0);
    }
}
