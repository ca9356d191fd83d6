/*
 * Runs the start-up checks through HttpHelper with this object as the callback, tagging each
 * request with a code so that onNetSuccess and onNetError can tell the replies apart. The
 * interface-list reply is stored as raw text. The version reply either opens the maintenance page
 * or offers the update in a dialog. A user-status error with code 3 shows the server's message and
 * signs out. The activity is the shared state: detachActivity cancels this callback's requests and
 * drops it, and every handler that touches it checks for null first.
 */
package com.callerix.cloudclassroom_gxygwypx.util.http;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.callerix.cloudclassroom_gxygwypx.ui.LoginActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.MaintenancePageActivity;
import com.callerix.cloudclassroom_gxygwypx.util.CommonUtils;
import com.callerix.cloudclassroom_gxygwypx.util.GsonHolder;
import com.callerix.cloudclassroom_gxygwypx.util.SecurePrefs;
import com.callerix.cloudclassroom_gxygwypx.util.ToastUtil;
import com.callerix.cloudclassroom_gxygwypx.view.InputDialogBuilder;
import com.google.gson.JsonObject;

/**
 * The checks every screen runs when it starts (interface list, app version and maintenance,
 * user status) and the sign-out.
 */
public class UpdateManager implements NetCallback {
    private static final String INTERFACE_JSON_URL = "https://www.training.example/traineeJson/tiger2017.json";
    /**
     * One callback serves all three requests, so these codes are the only way the reply handlers
     * know which request answered.
     */
    private static final int CODE_INTERFACE_JSON = 1;
    private static final int CODE_VERSION = 2;
    private static final int CODE_USER_STATUS = 3;

    /**
     * Null after detachActivity; isCallDestroy reports true from then on.
     */
    private Activity activity;

    public UpdateManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * Refreshes the stored interface list (SecurePrefs interfaceJson).
     */
    public void fetchInterfaceJson() {
        // The reply body is saved unparsed in onNetSuccess.
        HttpHelper.getInstance().get(CODE_INTERFACE_JSON, RequestParamsFactory.createBaseParams(INTERFACE_JSON_URL), this);
    }

    /**
     * Asks for the current version: under_construction 1 opens the maintenance page, update 1
     * (a newer version) offers its download url.
     */
    public void checkVersion() {
        String url = CommonUtils.getInterfaces().version_check;
        // An empty URL from the interface list skips the check silently.
        if (!CommonUtils.isEmpty2(url)) {
            HttpHelper.getInstance().post(CODE_VERSION, RequestParamsFactory.createDeviceParams(url), this);
        }
    }

    /**
     * A signed-in user whom the server no longer lets in (status 0) is told why and signed out.
     */
    public void checkUserStatus() {
        String url = CommonUtils.getInterfaces().user_status;
        // Sent only when a user id is stored, so a signed-out user is never checked.
        if (!CommonUtils.isEmpty2(url) && !MyApplication.getCurrentUserId().isEmpty()) {
            HttpHelper.getInstance().post(CODE_USER_STATUS, RequestParamsFactory.createUserParams(url), this);
        }
    }

    /**
     * Clears the stored user and stops the download service. It then opens LoginActivity in a new
     * task with the old activities cleared, so Back cannot return to a signed-in screen.
     */
    public void signOut() {
        SecurePrefs.saveString("userbean", "");
        MyApplication.instance.stopDownloadService();
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    public void detachActivity() {
        // Requests sent with this callback are cancelled before the activity is dropped.
        HttpHelper.cancelAll(this);
        activity = null;
    }

    @Override
    public void onNetSuccess(NetResponse response) {
        if (response.requestCode == CODE_INTERFACE_JSON) {
            SecurePrefs.saveString("interfaceJson", response.result);
        } else if (response.requestCode == CODE_VERSION && activity != null) {
            // under_construction is tested first, so a reply with both it and update set to 1
            // opens the maintenance page and offers no download.
            JsonObject answer = GsonHolder.getGson().fromJson(response.result, JsonObject.class);
            if (answer.has("under_construction") && answer.get("under_construction").getAsInt() == 1) {
                // the maintenance page itself runs this check too
                if (!(activity instanceof MaintenancePageActivity)) {
                    activity.startActivity(new Intent(activity, MaintenancePageActivity.class));
                }
            } else if (answer.has("update") && answer.get("update").getAsInt() == 1) {
                // Read once here so the confirm button's lambda can use it after the reply is
                // gone.
                String url = answer.get("url").getAsString();
                new InputDialogBuilder(activity)
                        .setTitleRes(R.string.kindly_reminder)
                        .setMessage(answer.get("content").getAsString())
                        .setConfirmButton(activity.getString(R.string.btn_confirm), (dialog, which) -> {
                            dialog.dismiss();
                            // Hands the download url to whichever app handles ACTION_VIEW for it.
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        })
                        .setCancelButton(activity.getString(R.string.btn_cancel), (dialog, which) -> dialog.dismiss())
                        .build()
                        .show();
            }
        }
    }

    @Override
    public void onNetError(ResultError error) {
        // errorCode 3: the server answered with status 0
        if (error.requestCode == CODE_USER_STATUS && error.errorCode == 3 && activity != null) {
            ToastUtil.showBottomToast(error.message);
            signOut();
        }
    }

    /**
     * These checks show no waiting dialog, so both dialog hooks do nothing.
     */
    @Override
    public void showWaitingDialog() {
    }

    @Override
    public void dismWaitingDialog() {
    }

    @Override
    public boolean isCallDestroy() {
        // True once detached, or while the activity is finishing.
        return activity == null || activity.isFinishing();
    }
}
