/*
 * Binds news items into a layout chosen by the caller. Each picture loads rounded with the news
 * picture options, and the title is hidden when the adapter was built with titles off.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.bean.NewsInfoBean;
import com.callerix.cloudclassroom_gxygwypx.util.ImageUtil;
import com.callerix.cloudclassroom_gxygwypx.view.ImageLoadOptions;

import java.util.List;

public class NewsInfoAdapter extends BaseQuickAdapter<NewsInfoBean, BaseViewHolder> {
    /**
     * Fixed at construction, so every row of one adapter treats its title the same way.
     */
    private boolean titleVisible;

    @Override
    protected void convert(BaseViewHolder helper, NewsInfoBean bean) {
        helper.setText(R.id.tv_name, bean.title);
        // The code only hides the title. When the flag is true, the visibility declared in the
        // layout stays as it is.
        if (!titleVisible)
            helper.setVisible(R.id.tv_name, false);
        ImageView iv = helper.getView(R.id.iv_pic);
        ImageUtil.BannerImageLoader.loadRoundedImage(bean.picture, iv, R.mipmap.default_big, R.mipmap.default_big, 5, ImageLoadOptions.NEWS_PICTURE);
    }

    /**
     * The layout passed in must contain tv_name and iv_pic.
     */
    public NewsInfoAdapter(int layoutResId, @Nullable List<NewsInfoBean> data, boolean titleVisbility) {
        super(layoutResId, data);
        this.titleVisible = titleVisbility;
    }
}
