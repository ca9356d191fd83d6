/*
 * Opens a tapped news entry in BaseWebActivity with the NewsInfoBean's info_url and title as the
 * "url" and "title" extras. The item at the tapped position must be a NewsInfoBean, or the cast
 * throws.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callerix.cloudclassroom_gxygwypx.bean.NewsInfoBean;
import com.callerix.cloudclassroom_gxygwypx.ui.BaseWebActivity;

final class NewsInfoItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final HomeAdapter homeAdapter;

    NewsInfoItemClickListener(HomeAdapter adapter) {
        homeAdapter = adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The activity starts from HomeAdapter's context, not from the clicked view's context.
        Intent intent = new Intent(homeAdapter.context, BaseWebActivity.class);
        intent.putExtra("url", ((NewsInfoBean) adapter.getItem(position)).info_url);
        intent.putExtra("title", ((NewsInfoBean) adapter.getItem(position)).title);
        homeAdapter.context.startActivity(intent);
    }

}
