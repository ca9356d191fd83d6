/*
 * Binds ClassDetailActivity's title, tab bar, pager and register button for ButterKnife, and
 * routes taps on the register button and the back icon to onViewClicked. unbind clears the fields
 * and listeners and may run only once, because a second call finds target null and throws.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.view.NoScrollViewPager;

public class ClassDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ClassDetailActivity target;
    private View viewTvRegisterStatus;
    private View viewIvBack;

    @UiThread
    public ClassDetailActivity_ViewBinding(ClassDetailActivity target, View source) {
        // The base class binding runs before the fields declared here are bound.
        super(target, source);

        this.target = target;

        View view;
        target.tvTitleBar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tvTitleBar'", TextView.class);
        target.tlTopIndicator = Utils.findRequiredViewAsType(source, R.id.tl_top_indicator, "field 'tlTopIndicator'", TabLayout.class);
        target.pageContent = Utils.findRequiredViewAsType(source, R.id.page_content, "field 'pageContent'", NoScrollViewPager.class);
        // tv_register_status supplies both the tvRegisterStatus field and a debounced click
        // listener, so quick repeat taps do not send duplicate registration requests.
        view = Utils.findRequiredView(source, R.id.tv_register_status, "field 'tvRegisterStatus' and method 'onViewClicked'");
        target.tvRegisterStatus = Utils.castView(view, R.id.tv_register_status, "field 'tvRegisterStatus'", TextView.class);
        viewTvRegisterStatus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // iv_back is bound only for its click; there is no field for it.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ClassDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleBar = null;
        target.tlTopIndicator = null;
        target.pageContent = null;
        target.tvRegisterStatus = null;

        // Removing the listeners drops the views' references back to the activity.
        viewTvRegisterStatus.setOnClickListener(null);
        viewTvRegisterStatus = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;

        super.unbind();
    }
}
