/*
 * Starts HomeClassActivity for one class-list block of the home screen, passing the block's class
 * name as the "class_title" extra.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.content.Intent;
import android.view.View;

import com.callerix.cloudclassroom_gxygwypx.bean.JHomeBean;
import com.callerix.cloudclassroom_gxygwypx.bean.Multipleitem;
import com.callerix.cloudclassroom_gxygwypx.ui.HomeClassActivity;

final class ClassListClickListener implements View.OnClickListener {
    final HomeAdapter homeAdapter;
    final Multipleitem multipleItem;

    ClassListClickListener(HomeAdapter homeAdapter, Multipleitem multipleitem) {
        this.homeAdapter = homeAdapter;
        this.multipleItem = multipleitem;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(homeAdapter.context, HomeClassActivity.class);
        // multipleItem.object must hold a JHomeBean.ClassListBean. Any other payload makes this
        // cast throw ClassCastException when the block is clicked.
        intent.putExtra("class_title", ((JHomeBean.ClassListBean) (multipleItem.object)).class_name);
        homeAdapter.context.startActivity(intent);
    }
}
