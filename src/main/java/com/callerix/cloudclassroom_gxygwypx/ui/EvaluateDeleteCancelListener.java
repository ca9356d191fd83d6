/*
 * Cancel button of the delete-evaluation confirmation dialog; it only dismisses the dialog, so no
 * delete request is sent.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.DialogInterface;

final class EvaluateDeleteCancelListener
  implements DialogInterface.OnClickListener
{
  final EvaluateItemChildClickListener parent;
  
  EvaluateDeleteCancelListener(EvaluateItemChildClickListener parent)
  {
    this.parent = parent;
  }
  
  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    dialog.dismiss();
  }
}
