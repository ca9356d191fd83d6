/*
 * Confirm button of the delete-note dialog. It posts a delete request for the note at the
 * remembered position, using the activity's current course and note list.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.DialogInterface;

import org.xutils.http.RequestParams;

import com.callerix.cloudclassroom_gxygwypx.util.http.HttpHelper;
import com.callerix.cloudclassroom_gxygwypx.util.http.RequestParamsFactory;

final class NoteDeleteConfirmListener implements DialogInterface.OnClickListener {
    final NoteItemChildClickListener listener;
    final int position;

    NoteDeleteConfirmListener(NoteItemChildClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        //删除笔记
        dialog.dismiss();
        // position is set before the post call, so it is already in place on the activity, which
        // is passed as the third argument.
        listener.activity.position = position;
        // position was captured when the dialog was built. If notes has shrunk below it since
        // then, get throws.
        String currentNoteId = listener.activity.notes.get(position).id;
        // The request URL comes from interfacesBean.course_note_delete on the activity.
        String course_note_delete = listener.activity.interfacesBean.course_note_delete;

        // Appending an empty string turns course_id into text for the request parameter.
        String course_id = listener.activity.course.course_id + "";
        //执行请求
        RequestParams params = RequestParamsFactory.createUserParams(course_note_delete);
        params.addParameter("course_id", course_id);
        params.addParameter("note_id", currentNoteId);
        // The reply for code 4099 is delivered to the activity, so its handler must recognise this
        // code.
        HttpHelper.getInstance().post(4099, params, listener.activity);
    }
}
