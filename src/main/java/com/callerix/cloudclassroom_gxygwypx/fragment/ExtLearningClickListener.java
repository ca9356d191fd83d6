/*
 * Opens the class's external learning link in a BaseWebActivity, with clazz.ext_learning_link as
 * the url extra and clazz.class_name as the title extra.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.content.Intent;
import android.view.View;

import com.callerix.cloudclassroom_gxygwypx.ui.BaseWebActivity;

final class ExtLearningClickListener implements View.OnClickListener {
    final ExtLearningFragment fragment;

    ExtLearningClickListener(ExtLearningFragment extLearningFragment) {
        this.fragment = extLearningFragment;
    }

    public final void onClick(View view) {
        // fragment.clazz is read at tap time, so it must be non-null whenever this view can be
        // tapped.
        Intent intent = new Intent(this.fragment.activity, BaseWebActivity.class);
        intent.putExtra("url", this.fragment.clazz.ext_learning_link);
        intent.putExtra("title", this.fragment.clazz.class_name);
        this.fragment.startActivity(intent);
    }
}
