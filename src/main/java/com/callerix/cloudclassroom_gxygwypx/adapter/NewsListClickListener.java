/*
 * Opens a tapped news list row in BaseWebActivity, passing the NewsInfoBean's info_url as "url"
 * and its title as "title". Items in the clicked adapter must be NewsInfoBean, or the cast throws.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callerix.cloudclassroom_gxygwypx.bean.NewsInfoBean;
import com.callerix.cloudclassroom_gxygwypx.ui.BaseWebActivity;

final class NewsListClickListener implements BaseQuickAdapter.OnItemClickListener {
    final HomeAdapter homeAdapter;

    NewsListClickListener(HomeAdapter adapter) {
        homeAdapter = adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Started from HomeAdapter's context rather than the tapped view's.
        Intent intent = new Intent(homeAdapter.context, BaseWebActivity.class);
        intent.putExtra("url", ((NewsInfoBean) adapter.getItem(position)).info_url);
        intent.putExtra("title", ((NewsInfoBean) adapter.getItem(position)).title);
        homeAdapter.context.startActivity(intent);
    }
}
