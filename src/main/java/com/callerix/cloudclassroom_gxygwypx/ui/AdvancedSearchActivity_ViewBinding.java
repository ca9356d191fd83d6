/*
 * Binds the search screen's views and click handlers on top of the base bindings, and clears them
 * again on unbind. Each view is looked up as required, so a layout missing one of these ids fails
 * at bind time instead of leaving a null field. The clean-search, back and search views each get a
 * debouncing listener that forwards to onViewClicked, which switches on the view id. The three
 * clickable views are kept in fields so unbind can remove their listeners.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callerix.ccr_wjb.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class AdvancedSearchActivity_ViewBinding extends BaseActivity_ViewBinding {
    private AdvancedSearchActivity target;

    private View viewCleanSearch;
    private View viewBack;
    private View viewSearch;

    @UiThread
    public AdvancedSearchActivity_ViewBinding(final AdvancedSearchActivity target, View source) {
        // The base constructor runs first and fills the optional title-bar and hint fields,
        // including ivBack, which this class looks up again as a required view to attach its
        // click.
        super(target, source);

        this.target = target;

        View view;
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", TagFlowLayout.class);
        target.llHotRearch = Utils.findRequiredViewAsType(source, R.id.ll_hot_rearch, "field 'llHotRearch'", LinearLayout.class);
        // One lookup serves both the tvCleanSearch field and its click handler; the description
        // string names both for the error message.
        view = Utils.findRequiredView(source, R.id.tv_clean_search, "field 'tvCleanSearch' and method 'onViewClicked'");
        target.tvCleanSearch = Utils.castView(view, R.id.tv_clean_search, "field 'tvCleanSearch'", TextView.class);
        viewCleanSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rvSearchTv = Utils.findRequiredViewAsType(source, R.id.rv_search_tv, "field 'rvSearchTv'", RecyclerView.class);
        target.viewSpilt = Utils.findRequiredView(source, R.id.view_spilt, "field 'viewSpilt'");
        target.llNewRearch = Utils.findRequiredViewAsType(source, R.id.ll_new_rearch, "field 'llNewRearch'", LinearLayout.class);
        target.llSearchHis = Utils.findRequiredViewAsType(source, R.id.ll_search_his, "field 'llSearchHis'", LinearLayout.class);
        target.tlTopIndicator = Utils.findRequiredViewAsType(source, R.id.tl_top_indicator, "field 'tlTopIndicator'", TabLayout.class);
        target.recyclerViewAll = Utils.findRequiredViewAsType(source, R.id.recyclerview_all, "field 'recyclerViewAll'", RecyclerView.class);
        target.llSearchNew = Utils.findRequiredViewAsType(source, R.id.ll_search_new, "field 'llSearchNew'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        viewSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        AdvancedSearchActivity target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.flowlayout = null;
        target.llHotRearch = null;
        target.tvCleanSearch = null;
        target.rvSearchTv = null;
        target.viewSpilt = null;
        target.llNewRearch = null;
        target.llSearchHis = null;
        target.tlTopIndicator = null;
        target.recyclerViewAll = null;
        target.llSearchNew = null;

        viewCleanSearch.setOnClickListener(null);
        viewCleanSearch = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;

        // Runs last so the base class clears its own fields and target after this class is done.
        super.unbind();
    }
}
