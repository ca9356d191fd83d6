/*
 * Butter Knife-style view binding for BaseWebActivity. The constructor looks up the required views
 * in the source view, assigns them to the activity's fields and attaches one click listener to
 * each of the three clickable views. unbind reverses every step. Each listener holds this binding
 * and the target, so setting the listeners to null in unbind drops those references.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.callerix.ccr_wjb.R;

public class BaseWebActivity_ViewBinding extends BaseActivity_ViewBinding {
    private BaseWebActivity target;

    private View ivBackView;
    private View ivRightView;
    private View tvRightView;

    @UiThread
    public BaseWebActivity_ViewBinding(BaseWebActivity target, View source) {
        // The superclass binding runs first, with the same target and source.
        super(target, source);
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type; the
        // string names the field in that error.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.root_title = Utils.findRequiredViewAsType(source, R.id.root_title, "field 'root_title'", RelativeLayout.class);
        target.flVideoContainer = Utils.findRequiredViewAsType(source, R.id.flVideoContainer, "field 'flVideoContainer'", FrameLayout.class);
        this.ivBackView = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView.setOnClickListener(new BaseWebFirstClickListener(this,target));
        this.ivRightView = Utils.findRequiredView(source, R.id.iv_right, "method 'onViewClicked'");
        ivRightView.setOnClickListener(new BaseWebSecondClickListener(this,target));
        this.tvRightView = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
        tvRightView.setOnClickListener(new BaseWebThirdClickListener(this,target));
    }

    @Override
    public void unbind() {
        BaseWebActivity target = this.target;
        // A second unbind fails fast, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.root_title = null;
        target.flVideoContainer = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivRightView.setOnClickListener(null);
        ivRightView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;

        // Superclass bindings are released last, after this class's own.
        super.unbind();
    }
}
