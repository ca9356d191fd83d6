/*
 * Filter panel that shows a vertical list of strings in a RecyclerView. The list is inflated in
 * createView during construction, and setItems then installs a fresh adapter and click handler on
 * each call, adding the decoration only on the first. Taps write selectedPosition through
 * FilterItemClickListener and are reported to the callback set with setOnFilterItemCallback.
 */
package com.callerix.cloudclassroom_gxygwypx.ui.filter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.adapter.FilterAdapter;

import java.util.List;

public final class FilterView extends BaseFilterView<List<String>> {
    private RecyclerView recyclerView;
    private FilterAdapter adapter;
    private FilterItemDecoration decoration;
    /**
     * Package-visible so FilterItemClickListener can read it on each tap.
     */
    FilterItemCallback listener;
    List<String> items;
    /**
     * Reset to 0 by each setItems and overwritten by FilterItemClickListener on each tap.
     */
    int selectedPosition = 0;

    public FilterView(Context context) {
        super(context);
    }

    @Override
    public final View createView() {
       View view = View.inflate(context, R.layout.layout_recyclerview, null);
       recyclerView = view.findViewById(R.id.recyclerView);
       recyclerView.setHasFixedSize(true);
       recyclerView.setLayoutManager(new LinearLayoutManager(context));

        return view;
    }

    public final void setItems(List<String> list) {
        this.items  = list;
        selectedPosition=0;
        adapter = new FilterAdapter(list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new FilterItemClickListener(this));
        // This guard keeps repeated setItems calls from stacking decorations; the single
        // decoration reads items live, so it follows the new list.
        if (decoration == null) {
            decoration = new FilterItemDecoration(this, context);
            recyclerView.addItemDecoration(decoration);
        }
    }

    public final void setOnFilterItemCallback(FilterItemCallback callback) {
        this.listener = callback;
    }
}
