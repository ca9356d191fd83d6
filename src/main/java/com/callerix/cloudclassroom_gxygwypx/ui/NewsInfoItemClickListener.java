/*
 * Opens a tapped news row in BaseWebActivity, passing the item's info_url and title as intent
 * extras.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;
import com.callerix.cloudclassroom_gxygwypx.bean.NewsInfoBean;

final class NewsInfoItemClickListener implements OnItemClickListener {
    final NewsInfoActivity activity;
    NewsInfoItemClickListener(NewsInfoActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(activity, BaseWebActivity.class);
        // The adapter must hold NewsInfoBean items for this cast. The keys url and title must
        // match what BaseWebActivity reads.
        intent.putExtra("url", ((NewsInfoBean) adapter.getItem(position)).info_url);
        intent.putExtra("title", ((NewsInfoBean) adapter.getItem(position)).title);
        activity.startActivity(intent);
    }
}
