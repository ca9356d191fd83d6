/*
 * Confirm button of the delete-evaluation dialog. It closes the dialog and posts a delete request
 * for the chosen comment, with the evaluation activity passed as the receiver of the response.
 */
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
  
  EvaluateDeleteConfirmListener(EvaluateItemChildClickListener parent, JEvaluateBean.CommentBean bean)
  {
    this.parent = parent;
    this.bean = bean;
  }
  
  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    dialog.dismiss();
    // The request goes to the activity's comment-delete interface and carries the course id,
    // turned into a string, and this comment's id.
    RequestParams requestParams = RequestParamsFactory.createCommentIdParams(this.parent.activity.interfacesBean.course_comment_delete, "" + this.parent.activity.course.course_id, this.bean.id);
    // 4100 is passed as the request code next to the activity that handles the reply.
    HttpHelper.getInstance().post(4100, requestParams, this.parent.activity);
  }
}
