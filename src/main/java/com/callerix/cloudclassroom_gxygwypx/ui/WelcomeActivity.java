/*
 * Startup screen. Unless it is a repeat launcher start, it stores 0 under is_upload in the config
 * preferences and records the start time. It then starts a PermissionRequester, with a
 * WelcomeStartListener as its callback. Permission results, and the return from request code 1281,
 * are both passed back to that requester.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.util.permission.PermissionRequester;

import java.util.Timer;

public class WelcomeActivity extends BaseActivity {
  private long startTime;

  private PermissionRequester permissionRequester;

  Timer timer;

  @Override
  public int getLayoutId() {
    return R.layout.activity_welcome;
  }

  @Override
  public void initViewData() {
    // A launcher start on top of an existing task just closes this screen
    if (!this.isTaskRoot()) {
      Intent intent = this.getIntent();
      String action = intent.getAction();
      // Only a MAIN action with the LAUNCHER category is treated as a repeat start. Other intents
      // reach a non-root instance and continue normally.
      if (intent.hasCategory("android.intent.category.LAUNCHER") && "android.intent.action.MAIN".equals(action)) {
        this.finish();
        return;
      }
    }
    SharedPreferences.Editor editor = this.getSharedPreferences("config", Context.MODE_PRIVATE).edit();
    editor.putInt("is_upload", 0);
    // commit writes synchronously, so the 0 is stored before the permission flow begins.
    editor.commit();
    this.startTime = System.currentTimeMillis();
    this.permissionRequester = new PermissionRequester(this, new WelcomeStartListener(this));
    this.permissionRequester.request();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    PermissionRequester requester = this.permissionRequester;
    // Only request code 1281 runs the permission request again. Any other result is ignored here.
    if (1281 == requestCode)
      requester.request();
  }

  /**
   * The back key is swallowed on this screen, because the override has an empty body.
   */
  @Override
  public void onBackPressed() {
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // The request code and permissions are forwarded, but grantResults is not.
    this.permissionRequester.onRequestResult(requestCode, permissions);
  }
}
