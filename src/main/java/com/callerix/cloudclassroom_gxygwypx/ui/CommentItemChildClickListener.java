/*
 * Routes taps on the iv_modify and iv_del views inside EvaluateActivity's comment rows. iv_modify
 * goes straight to the activity. iv_del first shows a dialog whose buttons are
 * CommentDeleteConfirmListener and CommentDeleteCancelListener.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.bean.JEvaluateBean;
import com.callerix.cloudclassroom_gxygwypx.view.CommonDialog;
import com.callerix.cloudclassroom_gxygwypx.view.InputDialogBuilder;

final class CommentItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final EvaluateActivity activity;

    CommentItemChildClickListener(EvaluateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_modify:
                // Passes the fixed value 0 to openEvaluateOrNote and does not use position, so the
                // tapped row is not passed on. Taps on other view ids are ignored.
                activity.openEvaluateOrNote(0);
                break;
            case R.id.iv_del:
                // Ask for confirmation before deleting the comment
                activity.itemPosition = position;
                JEvaluateBean.CommentBean bean = (JEvaluateBean.CommentBean) adapter.getItem(position);
                InputDialogBuilder builder = new InputDialogBuilder(activity);
                CommonDialog dialog = builder.setTitleRes(R.string.tv_tip).setMessageRes(R.string.hint_delete_evaluate).setConfirmListener(new CommentDeleteConfirmListener(this, bean)).setCancelListener(new CommentDeleteCancelListener(this)).build();
                dialog.setCancelable(false);
                dialog.show();
                break;
        }
    }
}
