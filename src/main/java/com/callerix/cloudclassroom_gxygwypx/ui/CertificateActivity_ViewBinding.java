/*
 * Binds CertificateActivity's views and click handlers for ButterKnife. The constructor looks up
 * each required view in the source, assigns it to the activity's field and routes taps on the back
 * and right icons to onViewClicked; unbind clears all of it. unbind may run only once, because it
 * empties target and a second call throws.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callerix.ccr_wjb.R;

public class CertificateActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CertificateActivity target;
    /**
     * The clicked views are kept so unbind can remove their listeners.
     */
    private View viewIvRight;
    private View viewIvBack;

    @UiThread
    public CertificateActivity_ViewBinding(CertificateActivity target, View source) {
        // The base class binding runs first, then this class adds its own views.
        super(target, source);

        this.target = target;

        View view;
        // Throws with this description if iv_right is missing from the layout. The same view
        // supplies both the ivRight field and the click listener.
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
        target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        viewIvRight = view;
        // The debouncing listener ignores a click that arrives before the previous one has been
        // handled, so a quick double tap on the save icon produces one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitleBar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tvTitleBar'", TextView.class);
        target.tvBianhao = Utils.findRequiredViewAsType(source, R.id.tv_bianhao, "field 'tvBianhao'", TextView.class);
        target.tvSubjectName = Utils.findRequiredViewAsType(source, R.id.tv_subject_name, "field 'tvSubjectName'", TextView.class);
        target.tvBranchName = Utils.findRequiredViewAsType(source, R.id.tv_branch_name, "field 'tvBranchName'", TextView.class);
        target.tvCertificateTime = Utils.findRequiredViewAsType(source, R.id.tv_certificate_time, "field 'tvCertificateTime'", TextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.iv_zhengshu = Utils.findRequiredViewAsType(source, R.id.iv_zhengshu, "field 'iv_zhengshu'", ImageView.class);
        // iv_back has no field; it is bound only for its click.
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
        CertificateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivRight = null;
        target.tvTitleBar = null;
        target.tvBianhao = null;
        target.tvSubjectName = null;
        target.tvBranchName = null;
        target.tvCertificateTime = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.iv_zhengshu = null;

        // Removing the listeners drops the views' references back to the activity.
        viewIvRight.setOnClickListener(null);
        viewIvRight = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;

        super.unbind();
    }
}
