/*
 * Opens LecturerDetailActivity for a tapped lecturer in the sectioned lecturer list and ignores
 * taps on section headers.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callerix.cloudclassroom_gxygwypx.bean.LecturerBean;
import com.callerix.cloudclassroom_gxygwypx.bean.MySection;
import com.callerix.cloudclassroom_gxygwypx.ui.LecturerDetailActivity;

final class RecommendLecturerItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final RecommendAdapter recommendAdapter;

    RecommendLecturerItemClickListener(RecommendAdapter recommendAdapter) {
        this.recommendAdapter = recommendAdapter;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is looked up in recommendAdapter.sections rather than in the clicked adapter.
        // Position must therefore index that list the same way, headers included.
        MySection mysection = recommendAdapter.sections.get(position);
        if (!mysection.isHeader) {
            Intent intent = new Intent();
            // For entries that are not headers, t holds the LecturerBean, which is passed whole
            // under the "LecturerBean" key.
            intent.putExtra("LecturerBean", (LecturerBean) (mysection.t));
            intent.setClass(recommendAdapter.context, LecturerDetailActivity.class);
            recommendAdapter.context.startActivity(intent);
        }
    }
}
