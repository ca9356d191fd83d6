package com.callerix.cloudclassroom_gxygwypx.ui;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.view.CategoryPickerCallback;

/**
 * Applies a tab chosen in the varied search picker. It stores the index in selectedTab, shows that
 * tab's label, and sets the search box hint for course at index 0 or subject otherwise.
 */
final class VariedSearchTabListener implements CategoryPickerCallback {
    final VariedSearchActivity activity;

    VariedSearchTabListener(VariedSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(int index) {
        activity.selectedTab = index;
        // index must fall within tabNames, or this lookup throws.
        activity.tvVariedName.setText(activity.tabNames[index]);
        if (index == 0) {
            activity.edSearch.setHint(R.string.tv_hint_course_search);
        } else {
            activity.edSearch.setHint(R.string.tv_hint_subject_search);
        }
    }
}
