/*
 * Renders JSmartPartyBuildingBean.ModuleBean items into item_party_building rows, showing the
 * module name and loading bean.img into iv_bg through BannerImageLoader.loadPlaceholderImage, with
 * the iv_party_building_bg mipmap passed for both drawable arguments.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.bean.partybuilding.JSmartPartyBuildingBean;
import com.callerix.cloudclassroom_gxygwypx.util.ImageUtil.BannerImageLoader;

import java.util.List;

final class SmartPartyBuildingAdapter extends BaseQuickAdapter {
    final SmartPartyBuildingFragment fragment;

    SmartPartyBuildingAdapter(SmartPartyBuildingFragment fragment, List list) {
        super(R.layout.item_party_building, list);
        this.fragment = fragment;
    }

    @Override
    protected final void convert(BaseViewHolder holder, Object item) {
        JSmartPartyBuildingBean.ModuleBean bean = (JSmartPartyBuildingBean.ModuleBean)item;
        // Registers item_view as a child-click target, so taps on it reach the adapter's
        // OnItemChildClickListener with this row's position.
        holder.addOnClickListener(R.id.item_view);
        holder.setText(R.id.tv_iv_name, bean.name);
        ImageView imageView = holder.getView(R.id.iv_bg);
        BannerImageLoader.loadPlaceholderImage(bean.img, imageView, R.mipmap.iv_party_building_bg, R.mipmap.iv_party_building_bg);
    }
}
