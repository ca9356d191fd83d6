/*
 * Opens LecturerListActivity, titled with recommend_lecturer.lecturer_name from the recommend
 * adapter's recommendBean.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.content.Intent;
import android.view.View;

import com.callerix.cloudclassroom_gxygwypx.ui.LecturerListActivity;

final class RecommendLecturerClickListener implements View.OnClickListener {
    final RecommendAdapter recommendAdapter;

    RecommendLecturerClickListener(RecommendAdapter recommendAdapter) {
        this.recommendAdapter = recommendAdapter;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(recommendAdapter.context, LecturerListActivity.class);
        // The title is read at click time, so it reflects whatever recommendBean the adapter holds
        // at that moment.
        intent.putExtra("title", recommendAdapter.recommendBean.recommend_lecturer.lecturer_name);
        recommendAdapter.context.startActivity(intent);
    }
}
