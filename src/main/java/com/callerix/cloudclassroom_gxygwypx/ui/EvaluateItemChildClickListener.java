package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.bean.JEvaluateBean;
import com.callerix.cloudclassroom_gxygwypx.view.CommonDialog;
import com.callerix.cloudclassroom_gxygwypx.view.InputDialogBuilder;

final class EvaluateItemChildClickListener
  implements BaseQuickAdapter.OnItemChildClickListener
{
  final EvaluateActivity activity;
  
  EvaluateItemChildClickListener(EvaluateActivity paramEvaluateActivity)
  {
    this.activity = paramEvaluateActivity;
  }
  
  @Override
  public final void onItemChildClick(BaseQuickAdapter paramBaseQuickAdapter, View paramView, int paramInt)
  {
    int id = paramView.getId();
    // Only iv_del and iv_modify react. Clicks on any other child view do nothing.
    if (id != R.id.iv_del)
    {
      if (id == R.id.iv_modify) {
        this.activity.openEvaluateOrNote(0);
      }
      return;
    }
    // Recorded before the dialog shows, and it stays set even if the user cancels.
    this.activity.itemPosition = paramInt;
    JEvaluateBean.CommentBean localCommentBean = (JEvaluateBean.CommentBean)paramBaseQuickAdapter.getItem(paramInt);
    CommonDialog localCommonDialog = new InputDialogBuilder(this.activity).setTitleRes(R.string.tv_tip).setMessageRes(R.string.hint_delete_evaluate).setConfirmListener(new EvaluateDeleteConfirmListener(this, localCommentBean)).setCancelListener(new EvaluateDeleteCancelListener(this)).build();
    // Not cancelable, so back presses and outside taps do not dismiss it. Only the confirm or
    // cancel button closes it.
    localCommonDialog.setCancelable(false);
    localCommonDialog.show();
  }
}
