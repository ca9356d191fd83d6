package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.DialogInterface;

import com.callerix.cloudclassroom_gxygwypx.bean.JEvaluateBean;
import com.callerix.cloudclassroom_gxygwypx.util.http.HttpHelper;
import com.callerix.cloudclassroom_gxygwypx.util.http.RequestParamsFactory;

import org.xutils.http.RequestParams;

final class EvaluateDeleteConfirmListener
  implements DialogInterface.OnClickListener
{
  final EvaluateItemChildClickListener parent;
  final JEvaluateBean.CommentBean bean;
  
  EvaluateDeleteConfirmListener(EvaluateItemChildClickListener paramEvaluateItemChildClickListener, JEvaluateBean.CommentBean paramCommentBean)
  {
    this.parent = paramEvaluateItemChildClickListener;
    this.bean = paramCommentBean;
  }
  
  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    // The dialog closes before the request is sent.
    paramDialogInterface.dismiss();
    // course_id is turned into a String by concatenation. The comment id comes from the bean
    // captured when the dialog opened.
    RequestParams localRequestParams = RequestParamsFactory.createCommentIdParams(this.parent.activity.interfacesBean.course_comment_delete, "" + this.parent.activity.course.course_id, this.bean.id);
    // The activity receives the result, tagged with 4100.
    HttpHelper.getInstance().post(4100, localRequestParams, this.parent.activity);
  }
}
