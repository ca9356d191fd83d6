/*
 * Opens the class detail screen when a row of a class list is tapped, passing the tapped item and
 * the tapped view's context to ClassDetailActivity.open.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callerix.cloudclassroom_gxygwypx.bean.ClazzBean;
import com.callerix.cloudclassroom_gxygwypx.ui.ClassDetailActivity;

final class ClassItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final ClassListAdapter classListAdapter;

    ClassItemClickListener(ClassListAdapter classListAdapter) {
        this.classListAdapter = classListAdapter;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is cast to ClazzBean, so the adapter's data must hold ClazzBean objects.
        ClassDetailActivity.open(view.getContext(), (ClazzBean) adapter.getItem(position));
    }
}
