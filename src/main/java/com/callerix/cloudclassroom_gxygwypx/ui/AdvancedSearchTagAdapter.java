/*
 * Builds the tag views for the search screen's flow layout. Each list item is cast to String and
 * shown in a TextView inflated from the tv layout.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.callerix.ccr_wjb.R;

import java.util.List;

final class AdvancedSearchTagAdapter extends com.zhy.view.flowlayout.a_2 {
    final AdvancedSearchActivity activity;

    AdvancedSearchTagAdapter(AdvancedSearchActivity activity, List data) {
        super(data);
        this.activity = activity;
    }

    @Override
    public final View a(Object o) {
        // Items must be Strings; any other type in the list throws ClassCastException here.
        String str = (String) o;
        // Passing flowlayout as parent with attachToRoot false gives the TextView that parent's
        // layout params and leaves adding it to the flow layout.
        TextView tvName = (TextView) LayoutInflater.from(activity).inflate(R.layout.tv, activity.flowlayout, false);
        tvName.setText(str);
        return tvName;
    }
}
