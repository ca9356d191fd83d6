/*
 * Shows a single non-cancelable reminder dialog chosen by the integer "type" extra, and finishes
 * as soon as that dialog goes away. Type 501 shows the player hint and 502 the download hint. Any
 * other value, including a missing extra read as -1, finishes at once. A static flag, read and
 * written under the class lock, lets other code check whether such a dialog is up. This activity
 * only clears it, in onDestroy; setting it true is left to callers.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.view.CommonDialog;
import com.callerix.cloudclassroom_gxygwypx.view.InputDialogBuilder;

/**
 * 对话框Activity,作用于全局
 */
public class DialogActivity extends AppCompatActivity {

    private static boolean showing;//是否正在显示

    int type;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // FLAG_SECURE is set before super.onCreate; it hides the window's content from screenshots
        // and from non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
        type = getIntent().getIntExtra("type", -1);

        switch (type) {
            case 501:
                showHintDialog(getString(R.string.hint_mobile_network_player));
                break;
            case 502:
                showHintDialog(getString(R.string.hint_mobile_network_download));
                break;
            default:
                finish();
                break;
        }
    }

    /**
     * 显示网络提示对话框
     */
    private void showHintDialog(String content) {
        CommonDialog commonDialog = new InputDialogBuilder(DialogActivity.this)
                .setTitleRes(R.string.kindly_reminder)
                .setMessage(content)
                .setConfirmListener(new DialogActivityConfirmListener(this))
                .setCancelListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        DialogActivity.this.finish();
                    }
                }).build();
        // Not cancelable, so the back key or an outside touch cannot close it; only the two
        // buttons can.
        commonDialog.setCancelable(false);
        // Confirm dismisses; this listener turns that dismiss into finish(), so both buttons close
        // the activity.
        commonDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                DialogActivity.this.finish();
            }
        });
        commonDialog.show();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closed by either button: the next cellular hint may show.
        setShowing(false);
    }

    /**
     * Both accessors are static synchronized and share the class lock, so a write by one thread is
     * seen by the next read.
     */
    public synchronized static void setShowing(boolean isShowing) {
        showing = isShowing;
    }

    public synchronized static boolean isShowing() {
        return showing;
    }

}
