/*
 * Clicking the hint overlay hides it and calls the fragment's loadData, which retries loading its
 * content.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.view.View;

final class HintClickListener implements View.OnClickListener {

    final BaseFragment fragment;

    HintClickListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.rlHintView.setVisibility(View.GONE);
        fragment.loadData();
    }
}
