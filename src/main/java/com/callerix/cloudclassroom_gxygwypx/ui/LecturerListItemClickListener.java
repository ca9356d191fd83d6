/*
 * Opens LecturerDetailActivity for the tapped row of the lecturer list and hands it the lecturer
 * bean behind that row.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callerix.cloudclassroom_gxygwypx.bean.LecturerBean;

//讲师列表点击
final class LecturerListItemClickListener implements BaseQuickAdapter.OnItemClickListener {


    final LecturerListActivity activity;

    LecturerListItemClickListener(LecturerListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent();
        // The cast requires the adapter to hold LecturerBean items. LecturerDetailActivity must
        // read the bean back under this same key, LecturerBean.
        intent.putExtra("LecturerBean", (LecturerBean) adapter.getItem(position));
        intent.setClass(activity, LecturerDetailActivity.class);
        activity.startActivity(intent);
    }
}
