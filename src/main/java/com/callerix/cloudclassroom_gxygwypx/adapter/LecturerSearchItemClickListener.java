/*
 * Opens LecturerDetailActivity for a tapped lecturer search result. The whole LecturerBean is
 * passed as the "LecturerBean" extra rather than an id.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;
import com.callerix.cloudclassroom_gxygwypx.bean.LecturerBean;
import com.callerix.cloudclassroom_gxygwypx.ui.LecturerDetailActivity;

final class LecturerSearchItemClickListener implements OnItemClickListener {
    final LecturerSearchAdapter lecturerSearchAdapter;

    LecturerSearchItemClickListener(LecturerSearchAdapter searchLecturerAdapter) {
        this.lecturerSearchAdapter = searchLecturerAdapter;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent();
        // The bean travels inside the Intent, so for this putExtra overload to compile
        // LecturerBean must be Serializable or Parcelable.
        intent.putExtra("LecturerBean", (LecturerBean) adapter.getItem(position));
        intent.setClass(view.getContext(), LecturerDetailActivity.class);
        view.getContext().startActivity(intent);
    }
}
