/*
 * First step of password recovery. The user enters a phone number, or an email address on the
 * ccr_wjb flavor, and then the SMS code. Tapping send checks the account entry, starts a countdown
 * on the send button and posts the code request. Next is enabled only while both fields hold text,
 * and it hands both values to RetrievePwActivity, started for a result. When that screen returns
 * RESULT_OK this one finishes with RESULT_OK too. onDestroy cancels a countdown if one was
 * started.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.bean.JSMSBean;
import com.callerix.cloudclassroom_gxygwypx.util.AppFlavor;
import com.callerix.cloudclassroom_gxygwypx.util.CommonUtils;
import com.callerix.cloudclassroom_gxygwypx.util.CountDownButtonHelper;
import com.callerix.cloudclassroom_gxygwypx.util.GsonHolder;
import com.callerix.cloudclassroom_gxygwypx.util.ToastUtil;
import com.callerix.cloudclassroom_gxygwypx.util.http.HttpHelper;
import com.callerix.cloudclassroom_gxygwypx.util.http.NetResponse;
import com.callerix.cloudclassroom_gxygwypx.util.http.RequestParamsFactory;
import com.callerix.cloudclassroom_gxygwypx.util.http.ResultError;

public class RetrievePwCodeActivity extends BaseActivity implements TextWatcher {

    // 第一步  验证手机验证码
    @BindView(R.id.et_user_phone)
    EditText etUserPhone;
    @BindView(R.id.et_user_code)
    EditText etPhoneCode;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;

    private String placeholder = "";
    /**
     * Refreshed after every edit in either field, so Next forwards exactly what is typed at that
     * moment.
     */
    private String mobile = "";
    private String smsCode = "";
    /**
     * Null until the first send, which is why onDestroy checks it before cancelling.
     */
    CountDownButtonHelper countDown;


    @Override
    public int getLayoutId() {
        return R.layout.activity_retrieve_pw_code;
    }

    @Override
    public void initViewData() {

        tvTitleBar.setText(R.string.login_retrieve_password);

        tvNext.setClickable(false);
        tvNext.getBackground().setAlpha(51);

        etUserPhone.addTextChangedListener(this);
        etPhoneCode.addTextChangedListener(this);
        // On this flavor the field holds an email, so a plain-text keyboard and an email hint
        // replace the phone input.
        if (AppFlavor.getFlavor().equals("ccr_wjb")) {
            etUserPhone.setHint("邮箱");
            etUserPhone.setInputType(InputType.TYPE_CLASS_TEXT);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_send_code, R.id.tv_next})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_send_code:
                // A tap does nothing unless the button shows the default send text; the countdown
                // helper is given the button and a second label.
                if (tvSendCode.getText().toString().equals(getString(R.string.set_send_code))) {
                    if (AppFlavor.getFlavor().equals("ccr_wjb")) {
                        // The email flavor only rejects input that isEmpty2 reports as empty,
                        // while other flavors need isPhoneNumber to accept the text.
                        if (CommonUtils.isEmpty2(etUserPhone.getText().toString())) {
                            ToastUtil.showBottomToast(getString(R.string.hint_email_format));
                        } else {
                            sendVerificationCode();
                        }
                    } else {
                        if (CommonUtils.isPhoneNumber(etUserPhone.getText().toString())) {
                            sendVerificationCode();
                        } else {
                            ToastUtil.showBottomToast(getString(R.string.error_phone));
                        }
                    }
                }
                break;
            case R.id.tv_next:
                // The code is not checked with the server here; both values travel on and are sent
                // together with the new password.
                Intent intent = new Intent(RetrievePwCodeActivity.this, RetrievePwActivity.class);
                intent.putExtra("mobile", mobile);
                intent.putExtra("sms", smsCode);
                // Request code 0 is the value that onActivityResult matches.
                startActivityForResult(intent,0);
                break;
        }
    }

    // 发送验证码倒计时

    private void sendVerificationCode() {
        // The countdown starts before the request is posted, so it runs whether the request
        // succeeds or fails.
        countDown = new CountDownButtonHelper(tvSendCode, getResources().getString(R.string.set_new_send_code));
        countDown.setFinishCallback(new RetrievePwCodeSendCodeCallback(this));
        countDown.start();

        HttpHelper.getInstance()
                .post(4097,
                        RequestParamsFactory.createMobileParams(interfacesBean.get_sms, etUserPhone.getText().toString()), this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Each edit disables Next first, and afterTextChanged enables it again only when both
        // fields are non-empty.
        tvNext.setClickable(false);
        tvNext.getBackground().setAlpha(51);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        mobile = etUserPhone.getText().toString();
        smsCode = etPhoneCode.getText().toString();
        if (!mobile.equals("") && !smsCode.equals("")) {
            tvNext.setClickable(true);
            tvNext.getBackground().setAlpha(255);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDown != null) {
            countDown.cancel();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other outcome, such as the user backing out of the password screen, keeps this
        // screen open for another try.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onNetSuccess(NetResponse netResponse) {
        super.onNetSuccess(netResponse);
        // The code request is the only one posted with 4097 here. Its reply is parsed as JSMSBean,
        // and the message is shown only when status is 1.
        if (netResponse.requestCode == 4097) {
            JSMSBean jsmsBean = GsonHolder.getGson().fromJson(netResponse.result, JSMSBean.class);
            if (jsmsBean.status == 1) {
                ToastUtil.showBottomToast(jsmsBean.message);
            }
        }
    }

    @Override
    public void onNetError(ResultError error) {
        super.onNetError(error);
        ToastUtil.showBottomToast(error.message);
    }
}
