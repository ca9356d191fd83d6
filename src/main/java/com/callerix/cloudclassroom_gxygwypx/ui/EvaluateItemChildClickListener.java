/*
 * Handles taps on child views inside an evaluation list item. The modify icon opens the
 * evaluate-or-note editor with argument 0; the delete icon opens a confirmation dialog whose
 * buttons are EvaluateDeleteConfirmListener and EvaluateDeleteCancelListener.
 */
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
  
  EvaluateItemChildClickListener(EvaluateActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position)
  {
    int id = view.getId();
    // A child id that is neither delete nor modify is ignored.
    if (id != R.id.iv_del)
    {
      if (id == R.id.iv_modify) {
        this.activity.openEvaluateOrNote(0);
      }
      return;
    }
    // The tapped position is stored on the activity before the dialog opens, while the comment
    // itself is captured by the confirm listener.
    this.activity.itemPosition = position;
    JEvaluateBean.CommentBean commentBean = (JEvaluateBean.CommentBean)adapter.getItem(position);
    CommonDialog commonDialog = new InputDialogBuilder(this.activity).setTitleRes(R.string.tv_tip).setMessageRes(R.string.hint_delete_evaluate).setConfirmListener(new EvaluateDeleteConfirmListener(this, commentBean)).setCancelListener(new EvaluateDeleteCancelListener(this)).build();
    // Back presses and outside taps cannot close the dialog, so it ends only through one of its
    // buttons.
    commonDialog.setCancelable(false);
    commonDialog.show();
  }
}
