/*
 * Logs a user in against an endpoint read from a downloaded interface configuration, then routes
 * them onward. On creation it fetches that configuration and stores it under "interfaceJson". On
 * each start it refills the fields with the last saved credentials and shows or hides controls per
 * app flavor. A login tap shows a loading dialog and calls attemptLogin, which posts the
 * credentials or, when the configuration has no login address yet, refetches it and retries.
 * onNetSuccess tells replies apart by request code and, after a successful login, saves session
 * data and opens either the interest picker or the main screen, finishing this activity.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.callerix.cloudclassroom_gxygwypx.bean.JLoginBean;
import com.callerix.cloudclassroom_gxygwypx.util.AppFlavor;
import com.callerix.cloudclassroom_gxygwypx.util.CommonUtils;
import com.callerix.cloudclassroom_gxygwypx.util.DebugLog;
import com.callerix.cloudclassroom_gxygwypx.util.GsonHolder;
import com.callerix.cloudclassroom_gxygwypx.util.SecurePrefs;
import com.callerix.cloudclassroom_gxygwypx.util.ToastUtil;
import com.callerix.cloudclassroom_gxygwypx.util.http.HttpHelper;
import com.callerix.cloudclassroom_gxygwypx.util.http.NetResponse;
import com.callerix.cloudclassroom_gxygwypx.util.http.RequestParamsFactory;
import com.callerix.cloudclassroom_gxygwypx.util.http.ResultError;
import com.callerix.cloudclassroom_gxygwypx.view.CommonDialog;
import com.callerix.cloudclassroom_gxygwypx.view.InputDialogBuilder;

import org.xutils.http.RequestParams;

public class LoginActivity extends BaseActivity {
    /**
     * Copied from the input fields in attemptLogin and kept so the success branch saves exactly
     * the values that were sent.
     */
    String username;
    String password;
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_password)
    EditText etPassword;
    /**
     * Nullable because the binding looks this view up as optional, so a layout may omit it;
     * onStart checks it for null.
     */
    @Nullable
    @BindView(R.id.login_registered_account)
    TextView login_registered_account;
    @BindView(R.id.login_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_copyright_information)
    TextView tvCopyrightInformation;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initViewData() {
        // Request code 4097 only refreshes the stored configuration; unlike 4099 it does not
        // trigger a login afterwards.
        HttpHelper.getInstance().get(4097, RequestParamsFactory.createBaseParams("https://www.training.example/traineeJson/tiger2017.json"), LoginActivity.this);
    }


    @Override
    protected void onStart() {
        super.onStart();

        tvCopyrightInformation.setVisibility(AppFlavor.getFlavor().equals("dyykt_phone") ? View.VISIBLE : View.GONE);
        // The form is refilled from preferences on every start, so the credentials saved by the
        // previous successful login reappear.
        sharedPreUtil = SecurePrefs.getInstance();
        etUsername.setText(SecurePrefs.getString("user_username", ""));
        etPassword.setText(SecurePrefs.getString("user_password", ""));
        if (login_registered_account != null) {
            login_registered_account.setVisibility(AppFlavor.getFlavor().equals("ccr_wjb") ? View.VISIBLE : View.GONE);
        }
        if (AppFlavor.getFlavor().equals("ccr_wjb")) {
            etUsername.setHint("账号/邮箱/手机号");
        }
    }

    public void toLogin(View v) {
        // The dialog stays up until dismWaitingDialog runs, either in attemptLogin on empty input
        // or when the login reply arrives.
        getLoadingCustom().showWithMessage(getString(R.string.hint_login_in));
        attemptLogin();
    }

    public void toForgetPassword(View v) {
        // Request code 0 is shared with registration; onActivityResult closes this screen when
        // either one returns RESULT_OK.
        startActivityForResult(new Intent(this, RetrievePwCodeActivity.class), 0);
    }

    public void toRegisteredAccount(View v) {
        // The "ccr_wjb" flavor registers through a web page whose address comes from the
        // configuration, and this path expects no result.
        if (AppFlavor.getFlavor().equals("ccr_wjb")) {
            Intent intent = new Intent(this, RegisterWebActivity.class);
            intent.putExtra("type", 2);
            intent.putExtra("url", CommonUtils.getInterfaces().register_input);
            intent.putExtra("title","注册账号");
            startActivity(intent);
            return;
        }
        startActivityForResult(new Intent(this, RegisteredAccountActivity.class), 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 0 && resultCode == RESULT_OK) {
            finish();
        }
    }


    private void attemptLogin() {
        boolean isCancel = false;
        username = etUsername.getText().toString();
        password = etPassword.getText().toString();
        // isCancel becomes true only when a field is empty; then the dialog is dismissed and a
        // toast is shown instead of sending anything.
        if (CommonUtils.isAnyEmpty(username, password)) {
            isCancel = true;// 验证失败,
            dismWaitingDialog();
            ToastUtil.showBottomToast(getString(R.string.hint_login_no_empty));
        }
        if (!isCancel) {
            // When the configuration lacks a login address, request 4099 refetches it and
            // onNetSuccess calls this method again once it is stored.
            if (CommonUtils.getInterfaces().login != null) {
                // The token saved as client_id by the previous successful login is sent back;
                // before any login the default empty string is sent.
                String clientId = SecurePrefs.getString("client_id", "");
                RequestParams params = RequestParamsFactory.createDefaultParams();
                params.setUri(CommonUtils.getInterfaces().login);
                params.addParameter("username", username);
                params.addParameter("password", password);
                params.addParameter("client_id", clientId);
                params.addParameter("phone_system", MyApplication.getPhoneSystem());
                params.addParameter("phone_system_version", Build.VERSION.SDK_INT);
                params.addParameter("software_version", AppFlavor.getVersionName(MyApplication.getContext()));
                HttpHelper.getInstance().post(4098, params, LoginActivity.this);
            } else {
                HttpHelper.getInstance().get(4099, RequestParamsFactory.createBaseParams("https://www.training.example/traineeJson/tiger2017.json"), LoginActivity.this);
            }
        }
    }

    private void toIntrestActivity() {
        startActivity(new Intent(LoginActivity.this, LearnInterestActivity.class));
        // Finishing here, as in toMainActivity, removes the login screen from the back stack.
        finish();
    }

    private void toMainActivity() {
        startActivity(new Intent(LoginActivity.this, MainActivity.class));
        finish();
    }

    /**
     * 请求网络成功回调
     */
    @Override
    public void onNetSuccess(NetResponse response) {
        super.onNetSuccess(response);
        switch (response.requestCode) {
            case 4097:
            case 4099:
                // An empty body leaves the previously stored configuration in place.
                if (!TextUtils.isEmpty(response.result)) {
                    SecurePrefs.saveString("interfaceJson", response.result);
                }
                // Only the retry path logs in again; 4097 is just the refresh from initViewData.
                if (response.requestCode == 4099) attemptLogin();
                break;
            case 4098:
                dismWaitingDialog();
                DebugLog.log(response.result);
                JLoginBean loginBean = GsonHolder.getGson().fromJson(response.result, JLoginBean.class);

                // Credentials are saved whenever status is 1, even if user_status then rejects the
                // account and only its message is shown.
                if (loginBean.status == 1) {
                    SecurePrefs.saveString("user_username", username);
                    SecurePrefs.saveString("user_password", password);
                    if (loginBean.user.user_status == 1) {
                        // The token saved here becomes the client_id sent with the next login
                        // request.
                        SecurePrefs.saveString("client_id", loginBean.user.token);
                        SecurePrefs.saveString("isREdition", loginBean.user.is_standard_version);
                        SecurePrefs.saveString("course_property", loginBean.user.course_property);

                        SecurePrefs.saveString("key_password", loginBean.user.course_property);
                        SecurePrefs.saveString("userbean", GsonHolder.getGson().toJson(loginBean.user));
                        // With need_update_password equal to 1, navigation waits for the dialog's
                        // confirm button; every other branch navigates at once, to the interest
                        // picker when interest is 0 and to the main screen otherwise.
                        if (!CommonUtils.isEmpty2(loginBean.user.need_update_password)) {
                            if (loginBean.user.need_update_password == 1) {
                                // 需要修改密码，弹出对话框
                                CommonDialog dialog = new InputDialogBuilder(this)
                                        .setTitle("提示")
                                        .setMessage(loginBean.user.message)
                                        .setConfirmButton("确定", (dialog1, which) -> {
                                            dialog1.dismiss();
                                            if (loginBean.user.interest == 0) {
                                                toIntrestActivity();
                                            } else {
                                                toMainActivity();
                                            }
                                        })
                                        .build();
                                // Not cancelable, so the only way out is the confirm button, which
                                // always continues to one of the two next screens.
                                dialog.setCancelable(false);
                                dialog.show();
                            }else {
                                if (loginBean.user.interest == 0) {
                                    //去兴趣选择页面
                                    toIntrestActivity();
                                } else {
                                    toMainActivity();
                                }
                            }
                        }else if (loginBean.user.interest == 0 ){
                            //去兴趣选择页面
                            toIntrestActivity();
                        } else {
                            toMainActivity();
                        }
                    } else {
                        ToastUtil.showBottomToast(loginBean.user.message);
                    }
                } else {
                    ToastUtil.showBottomToast(loginBean.message);
                }
                break;
        }
    }

    /**
     * 请求网络失败回调
     *
     * @param error 错误对象
     */
    @Override
    public void onNetError(ResultError error) {
        super.onNetError(error);
        // A failed configuration retry shows a fixed prompt from resources; every other failure
        // shows the message carried by the error.
        if (error.requestCode == 4099) {
            ToastUtil.showBottomToast(getString(R.string.prompt_login));
        } else {
            ToastUtil.showBottomToast(error.message);
        }
    }

    @OnClick(R.id.tv_yszc)
    public void onViewClicked() {
        Intent intent = new Intent(LoginActivity.this, BaseWebActivity.class);
        intent.putExtra("url", "https://cdn.training.example/webtc/URL.html");
        intent.putExtra("title", "隐私政策");
        startActivity(intent);
    }
}
