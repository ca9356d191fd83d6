/*
 * Turns a tap on a tag into a search. The tapped tag's string becomes the activity's keyword, the
 * course tab is reset, and true is returned for every tap.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import java.util.List;

final class AdvancedSearchTagClickListener implements com.zhy.view.flowlayout.e_2 {
    final AdvancedSearchActivity activity;
    final List tags;
    AdvancedSearchTagClickListener(AdvancedSearchActivity activity, List list) {
        this.activity = activity;
        this.tags = list;
    }
    public final boolean a(int position) {
        activity.keyword = ((String)tags.get(position));
        activity.resetToCourseTab();
        return true;
    }
}
