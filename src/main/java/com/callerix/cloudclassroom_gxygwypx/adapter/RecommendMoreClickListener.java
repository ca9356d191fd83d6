/*
 * Handles a section's more button on the recommend screen. It translates the section type given at
 * construction into a list code, then starts the course list screen with the section title and no
 * subject id.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.view.View;

import com.callerix.cloudclassroom_gxygwypx.ui.CourseListActivity;

final class RecommendMoreClickListener implements View.OnClickListener {
    final RecommendAdapter adapter;
    final int type;
    final String title;

    RecommendMoreClickListener(RecommendAdapter recommendAdapter, int i, String str) {
        this.adapter = recommendAdapter;
        this.type = i;
        this.title = str;
    }

    @Override
    public final void onClick(View view) {
        // -100 is the fallback for any type outside 1 to 5; for example, type 4 becomes -2 and
        // type 5 becomes 13.
        int i = -100;
        switch (this.type) {
            case 1:
                i = -1;
                break;
            case 2:
                i = 2;
                break;
            case 3:
                i = 0;
                break;
            case 4:
                i = -2;
                break;
            case 5:
                i = 13;
                break;
        }
        CourseListActivity.start(this.adapter.context, this.title, i, null);
    }
}
