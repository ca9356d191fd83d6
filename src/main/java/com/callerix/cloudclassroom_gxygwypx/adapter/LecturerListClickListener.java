/*
 * Opens the lecturer list screen. Its title extra is the lecturer_name of the adapter's
 * recommended-lecturer data, which must be set before the click.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.content.Intent;
import android.view.View;

import com.callerix.cloudclassroom_gxygwypx.ui.LecturerListActivity;

final class LecturerListClickListener implements View.OnClickListener {
    final FragmentMainAdapter adapter;

    LecturerListClickListener(FragmentMainAdapter fragmentMainAdapter) {
        adapter = fragmentMainAdapter;
    }

    public final void onClick(View view) {
        Intent intent = new Intent(adapter.context, LecturerListActivity.class);
        intent.putExtra("title", adapter.recommend.recommend_lecturer.lecturer_name);
        adapter.context.startActivity(intent);
    }
}
