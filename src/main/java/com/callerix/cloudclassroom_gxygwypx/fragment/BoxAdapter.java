/*
 * Fills each item_box row of a quick-adapter list from a JBoxBean.BoxBean. The tool name goes into
 * the text view, and the tool logo is loaded into the row's background image.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.bean.JBoxBean;
import com.callerix.cloudclassroom_gxygwypx.util.ImageUtil;

import java.util.List;

final class BoxAdapter extends BaseQuickAdapter<JBoxBean.BoxBean, BaseViewHolder> {

    final BoxFragment fragment;

    BoxAdapter(BoxFragment boxFragment, List<JBoxBean.BoxBean> list) {
        super(R.layout.item_box, list);
        this.fragment = boxFragment;
    }

    @Override
    protected final void convert(BaseViewHolder baseViewHolder, JBoxBean.BoxBean boxBean) {
        // Registers item_view with the adapter's item-child click callback, so taps on a row reach
        // that listener instead of being handled here.
        baseViewHolder.addOnClickListener(R.id.item_view);
        baseViewHolder.setText(R.id.tv_iv_name, boxBean.tool_name);
        // The toolbox mipmap is passed for both trailing image arguments, so every fallback case
        // shows the same icon.
        ImageUtil.BannerImageLoader.loadPlaceholderImage(boxBean.tool_logo, (ImageView) baseViewHolder.getView(R.id.iv_bg), R.mipmap.toolbox, R.mipmap.toolbox);
    }
}
