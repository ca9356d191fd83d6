/*
 * Opens PhotoDetailActivity for the tapped photo and waits for a result under request code 256.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

//点击监听实现
final class PhotoItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final PhotoActivity activity;

    PhotoItemClickListener(PhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The intent carries the moduleName extra from this activity's own intent, the full photos
        // list and the tapped index. The value 1 is also passed to newIntent.
        activity.startActivityForResult(PhotoDetailActivity.newIntent(activity,
                activity.getIntent().getStringExtra("moduleName"), activity.photos, position, 1), 256);
    }
}
