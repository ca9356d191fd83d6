/*
 * Opens the subject screen from the recommend screen's more button. It passes an empty subject_id
 * and the title_subject string as subject_name, then starts the screen from the owning
 * RecommendAdapter's context.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.content.Intent;
import android.view.View;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.callerix.cloudclassroom_gxygwypx.ui.HomeSubjectActivity;

final class RecommendSubjectMoreClickListener implements View.OnClickListener {
    final RecommendAdapter adapter;

    RecommendSubjectMoreClickListener(RecommendAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, HomeSubjectActivity.class);
        // An empty subject_id is sent rather than leaving the extra out, so the receiving screen
        // finds the key present.
        intent.putExtra("subject_id", "");
        intent.putExtra("subject_name", MyApplication.getResString(R.string.title_subject));
        this.adapter.context.startActivity(intent);
    }
}
