/*
 * Opens NewsInfoActivity for the source-link block of a home item, taking the title from
 * category_name and the url from infoMore. The Multipleitem is fixed at construction, and its
 * object must be a JHomeBean.SourceLink, or the cast in onClick throws.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.content.Intent;
import android.view.View;

import com.callerix.cloudclassroom_gxygwypx.bean.JHomeBean;
import com.callerix.cloudclassroom_gxygwypx.bean.Multipleitem;
import com.callerix.cloudclassroom_gxygwypx.ui.NewsInfoActivity;

final class SourceLinkClickListener implements View.OnClickListener {
    final HomeAdapter homeAdapter;
    final Multipleitem item;

    SourceLinkClickListener(HomeAdapter adapter, Multipleitem item) {
        homeAdapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(homeAdapter.context, NewsInfoActivity.class);
        intent.putExtra("title", ((JHomeBean.SourceLink) item.object).category_name);
        intent.putExtra("url", ((JHomeBean.SourceLink) item.object).infoMore);
        homeAdapter.context.startActivity(intent);
    }
}
