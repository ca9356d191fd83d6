/*
 * Retry click handler: it hides the activity's rlHintView first and then calls initRetrievingData
 * to fetch the data again.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

final class HintRetryClickListener implements View.OnClickListener {
    final BaseActivity activity;

    HintRetryClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.rlHintView.setVisibility(View.GONE);
        activity.initRetrievingData();
    }
}
