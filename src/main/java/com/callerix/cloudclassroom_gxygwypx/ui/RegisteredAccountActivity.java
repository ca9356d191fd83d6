/*
 * Drives account registration. The register button is enabled only when all four inputs (phone,
 * SMS code, name and password) are non-empty. The send-code button starts a countdown and requests
 * an SMS, and the register button posts the inputs. Request code 4097 is the SMS request and 4098
 * is the registration. onNetSuccess parses 4097 as JSMSBean and every other code as BaseBean, and
 * a registration status of 1 opens the login screen and closes this one. onDestroy cancels the
 * countdown helper.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.bean.BaseBean;
import com.callerix.cloudclassroom_gxygwypx.bean.JSMSBean;
import com.callerix.cloudclassroom_gxygwypx.util.CountDownButtonHelper;
import com.callerix.cloudclassroom_gxygwypx.util.GsonHolder;
import com.callerix.cloudclassroom_gxygwypx.util.ToastUtil;
import com.callerix.cloudclassroom_gxygwypx.util.CommonUtils;
import com.callerix.cloudclassroom_gxygwypx.util.http.HttpHelper;
import com.callerix.cloudclassroom_gxygwypx.util.http.NetResponse;
import com.callerix.cloudclassroom_gxygwypx.util.http.RequestParamsFactory;
import com.callerix.cloudclassroom_gxygwypx.util.http.ResultError;

import org.xutils.http.RequestParams;

public class RegisteredAccountActivity extends BaseActivity implements TextWatcher {
    @BindView(R.id.et_user_phone)
    EditText etUserPhone;
    @BindView(R.id.et_user_code)
    EditText etUserCode;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_username)
    EditText etUserName;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.tv_registered)
    TextView tvRegistered;

    /**
     * Cached copies of the four inputs, refreshed after every edit and again when register is
     * tapped.
     */
    private String phone = "";
    private String userCode = "";
    private String userName = "";
    private String password = "";

    @Override
    public void initViewData() {
        tvTitleBar.setText(R.string.login_registered_account);
        tvRegistered.setClickable(false);
        // An alpha of 51 out of 255, about 20%, dims the button until all the fields are filled.
        tvRegistered.getBackground().setAlpha(51);

        etUserPhone.addTextChangedListener(this);
        etUserCode.addTextChangedListener(this);
        etUserName.addTextChangedListener(this);
        etPwd.addTextChangedListener(this);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Every edit first disables and dims the button. afterTextChanged turns it back on only if
        // all four fields are non-empty, so clearing any one field leaves it disabled.
        tvRegistered.setClickable(false);
        tvRegistered.getBackground().setAlpha(51);
    }

    @Override
    public void afterTextChanged(Editable s) {
        phone = etUserPhone.getText().toString();
        userCode = etUserCode.getText().toString();
        userName = etUserName.getText().toString();
        password = etPwd.getText().toString();

        // This checks for the exact empty string only, so a field holding only spaces counts as
        // filled.
        if (!phone.equals("") && !userCode.equals("") && !userName.equals("") && !password.equals("")) {
            tvRegistered.setClickable(true);
            tvRegistered.getBackground().setAlpha(255);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_registered, R.id.tv_send_code})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_registered:
                phone = etUserPhone.getText().toString();
                userCode = etUserCode.getText().toString();
                userName = etUserName.getText().toString();
                password = etPwd.getText().toString();

                // The inputs are read again at click time and checked with isAnyEmpty before any
                // request is built.
                if (CommonUtils.isAnyEmpty(phone, userCode, userName, password)) {
                    ToastUtil.showBottomToast(getString(R.string.hint_content_no_empty));
                } else {
                    RequestParams params = RequestParamsFactory.createBaseParams(interfacesBean.register);
                    params.addParameter("mobile", phone);
                    params.addParameter("sms", userCode);
                    params.addParameter("realname", userName);
                    params.addParameter("password", password);
                    // Code 4098 sends the reply to the BaseBean branch of onNetSuccess.
                    HttpHelper.getInstance().post(4098, params, this);
                }
                break;

            case R.id.tv_send_code:
                // Acts only when the label equals the send-code string; a tap while the label
                // shows any other text does nothing.
                if (tvSendCode.getText().toString().equals(getString(R.string.set_send_code))) {
                    if (CommonUtils.isPhoneNumber(etUserPhone.getText().toString())) {
                        // A new timer replaces any earlier one, and the countdown starts before
                        // the SMS request is posted.
                        smsTimer = new CountDownButtonHelper(tvSendCode, getResources().getString(R.string.set_new_send_code));
                        smsTimer.setFinishCallback(new RegisteredAccountSendCodeCallback(this));
                        smsTimer.start();
                        HttpHelper.getInstance().post(4097, RequestParamsFactory.createMobileParams(interfacesBean.register_sms, etUserPhone.getText().toString()), this);
                    } else {
                        ToastUtil.showBottomToast(getString(R.string.error_phone));
                    }
                }
                break;
        }
    }

    /**
     * Kept so that onDestroy can cancel a running countdown. It stays null until a code is first
     * requested.
     */
    CountDownButtonHelper smsTimer;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (smsTimer != null) {
            smsTimer.cancel();
        }
    }

    @Override
    public void onNetSuccess(NetResponse response) {
        super.onNetSuccess(response);
        if (response.requestCode == 4097) {
            JSMSBean jsmsBean = GsonHolder.getGson().fromJson(response.result, JSMSBean.class);
            // Only status 1 shows the server message; any other status shows nothing.
            if (jsmsBean.status == 1) {
                ToastUtil.showBottomToast(jsmsBean.message);
            }
        } else {
            BaseBean baseBean = GsonHolder.getGson().fromJson(response.result, BaseBean.class);
            if (baseBean.status == 1) {
                ToastUtil.showBottomToast(baseBean.message);
                startActivity(new Intent(this, LoginActivity.class));
                finish();
            }
        }
    }

    @Override
    public void onNetError(ResultError error) {
        super.onNetError(error);
        // An error from either request shows its message.
        ToastUtil.showBottomToast(error.message);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_registered_account;
    }

}
