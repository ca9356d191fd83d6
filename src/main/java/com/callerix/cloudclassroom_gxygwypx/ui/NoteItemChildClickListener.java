/*
 * Handles taps on the buttons inside a note row. The edit button opens EvaluateOrNoteActivity with
 * the note's data. The delete button shows a confirm dialog whose buttons are
 * NoteDeleteConfirmListener and NoteDeleteCancelListener.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.view.CommonDialog;
import com.callerix.cloudclassroom_gxygwypx.view.InputDialogBuilder;

//item子button点击事件
final class NoteItemChildClickListener implements OnItemChildClickListener {
    final NoteActivity activity;

    NoteItemChildClickListener(NoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only iv_note and iv_del are handled. A tap on any other child view does nothing.
        switch (view.getId()) {
            case R.id.iv_note:  //跳转到note编辑界面
                Intent intent = new Intent(activity, EvaluateOrNoteActivity.class);
                // type 4097 is sent along with the course id, the note id and its text, so the
                // opened screen gets the note to edit.
                intent.putExtra("type", 4097);
                intent.putExtra("course_id", activity.course.course_id + "");
                intent.putExtra("note_id", activity.notes.get(position).id);
                intent.putExtra("notes", activity.notes.get(position).notes);
                activity.startActivity(intent);
                break;
            case R.id.iv_del:   //删除
                InputDialogBuilder builder1 = new InputDialogBuilder(activity);
                // The row position is handed to the confirm listener now. The note is looked up by
                // that index only when the user confirms.
                CommonDialog commonDialog = builder1.setTitleRes(R.string.tv_tip)
                        .setMessageRes(R.string.hint_delete_note)
                        .setConfirmListener(new NoteDeleteConfirmListener(this, position))
                        .setCancelListener(new NoteDeleteCancelListener(this))
                        .build();
                // Without setCancelable(false), back or an outside tap could close the dialog.
                // With it, only the dialog's own buttons close it.
                commonDialog.setCancelable(false);
                commonDialog.show();
                break;
        }
    }


}
