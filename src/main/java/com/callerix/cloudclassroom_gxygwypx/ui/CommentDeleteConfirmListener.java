/*
 * Runs when the user confirms deleting a comment. It dismisses the dialog and posts a delete
 * request for that comment.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.DialogInterface;

import com.callerix.cloudclassroom_gxygwypx.bean.JEvaluateBean;
import com.callerix.cloudclassroom_gxygwypx.util.http.HttpHelper;
import com.callerix.cloudclassroom_gxygwypx.util.http.RequestParamsFactory;

import org.xutils.http.RequestParams;

final class CommentDeleteConfirmListener implements DialogInterface.OnClickListener {
    final CommentItemChildClickListener owner;
    final JEvaluateBean.CommentBean bean;

    CommentDeleteConfirmListener(CommentItemChildClickListener owner, JEvaluateBean.CommentBean bean) {
        this.owner = owner;
        this.bean = bean;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The params carry the activity's course_comment_delete URL, the course id turned into a
        // string, and the comment's id. The activity receives the result under request code 4100.
        RequestParams params = RequestParamsFactory.createCommentIdParams(owner.activity.interfacesBean.course_comment_delete, owner.activity.course.course_id + "", this.bean.id);
        HttpHelper.getInstance().post(4100, params, owner.activity);
    }
}
