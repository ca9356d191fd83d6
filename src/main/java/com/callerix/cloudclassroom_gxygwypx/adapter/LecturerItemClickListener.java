/*
 * Opens lecturer detail when a lecturer row is tapped, passing the row's LecturerBean as the
 * "LecturerBean" extra.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callerix.cloudclassroom_gxygwypx.bean.LecturerBean;
import com.callerix.cloudclassroom_gxygwypx.bean.MySection;
import com.callerix.cloudclassroom_gxygwypx.ui.LecturerDetailActivity;

final class LecturerItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final HomeAdapter homeAdapter;

    LecturerItemClickListener(HomeAdapter adapter){
        homeAdapter = adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Looks up HomeAdapter's sections list by the tapped position, so that list must match
        // what the clicked adapter shows.
        MySection section =(MySection) homeAdapter.sections.get(position);
        // Header rows carry no lecturer and are ignored.
        if (!section.isHeader){
            LecturerBean bean = (LecturerBean) section.t;
            Intent intent = new Intent();
            intent.putExtra("LecturerBean",bean);
            intent.setClass(homeAdapter.context,LecturerDetailActivity.class);
            homeAdapter.context.startActivity(intent);
        }
    }
}
