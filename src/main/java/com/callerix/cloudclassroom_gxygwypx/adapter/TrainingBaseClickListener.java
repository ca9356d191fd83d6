package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.content.Intent;
import android.view.View;

import com.callerix.cloudclassroom_gxygwypx.bean.JHomeBean;
import com.callerix.cloudclassroom_gxygwypx.bean.Multipleitem;
import com.callerix.cloudclassroom_gxygwypx.ui.NewsInfoActivity;

/**
 * Opens the "more" page of the training-base block in NewsInfoActivity. item.object must be a
 * JHomeBean.TrainingBase, fixed at construction.
 */
final class TrainingBaseClickListener implements View.OnClickListener {
    final HomeAdapter homeAdapter;
    final Multipleitem item;

    TrainingBaseClickListener(HomeAdapter adapter, Multipleitem item) {
        homeAdapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(homeAdapter.context, NewsInfoActivity.class);
        intent.putExtra("title", ((JHomeBean.TrainingBase) item.object).category_name);
        intent.putExtra("url", ((JHomeBean.TrainingBase) item.object).infoMore);
        homeAdapter.context.startActivity(intent);
    }
}
