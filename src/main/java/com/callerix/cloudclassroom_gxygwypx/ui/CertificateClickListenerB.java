/*
 * Second click relay for CertificateActivity: doClick hands the clicked view to the same
 * onViewClicked method used by the other listener, after the base class filters repeats.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class CertificateClickListenerB extends DebouncingOnClickListener {
    final CertificateActivity_ViewBinding binding;
    final CertificateActivity activity;

    CertificateClickListenerB(CertificateActivity_ViewBinding binding, CertificateActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
