/*
 * Second step of password recovery, which takes the new password twice and sends it with the
 * mobile value and SMS code passed in by intent. The TextWatcher callbacks dim and disable the
 * confirm button before each edit. They enable it again after the edit only if both fields hold
 * text. On a tap the two entries are checked for emptiness and a match, and then the request is
 * posted. A successful reply sets RESULT_OK, opens the login screen and finishes this one; an
 * error shows the server's message.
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
import com.callerix.cloudclassroom_gxygwypx.util.CommonUtils;
import com.callerix.cloudclassroom_gxygwypx.util.ToastUtil;
import com.callerix.cloudclassroom_gxygwypx.util.http.HttpHelper;
import com.callerix.cloudclassroom_gxygwypx.util.http.NetResponse;
import com.callerix.cloudclassroom_gxygwypx.util.http.RequestParamsFactory;
import com.callerix.cloudclassroom_gxygwypx.util.http.ResultError;

import org.xutils.http.RequestParams;

public class RetrievePwActivity extends BaseActivity implements TextWatcher {

    // 密码设置
    @BindView(R.id.et_new_pwd)
    EditText etNewPWD;
    @BindView(R.id.et_confirm_pwd)
    EditText etConfirmPWD;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Both start empty, are refreshed from the fields after every edit, and are read again at
     * confirm time.
     */
    private String newPassword = "", confirmPassword = "";
    private String smsCode, mobile;

    @Override
    public int getLayoutId() {
        return R.layout.activity_retrieve_pw;
    }

    @Override
    public void initViewData() {
        tvTitleBar.setText(R.string.login_retrieve_password);

        tvConfirm.setClickable(false);
        // Alpha 51 of 255 is about 20% opacity and marks the button as disabled; afterTextChanged
        // puts it back to 255.
        tvConfirm.getBackground().setAlpha(51);
        etNewPWD.addTextChangedListener(this);
        etConfirmPWD.addTextChangedListener(this);

        // Filled in by RetrievePwCodeActivity and sent unchanged with the new password.
        mobile = getIntent().getStringExtra("mobile");
        smsCode = getIntent().getStringExtra("sms");
    }


    @OnClick({R.id.iv_back, R.id.tv_confirm})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm:
                newPassword = etNewPWD.getText().toString();
                confirmPassword = etConfirmPWD.getText().toString();

                boolean confirm = true;
                // Emptiness is checked first, so the match test only compares two non-empty
                // strings; a failure of either check shows a toast and sends nothing.
                if (CommonUtils.isAnyEmpty(new String[]{newPassword, confirmPassword})) {
                    confirm = false;
                    ToastUtil.showBottomToast(getString(R.string.hint_content_no_empty));
                } else if (!newPassword.equals(confirmPassword)) {
                    confirm = false;
                    ToastUtil.showBottomToast(getString(R.string.hint_new_old_pw_atypism));
                }

                if (confirm) {
                    // Whatever the server returns comes back to onNetSuccess or onNetError on this
                    // activity.
                    RequestParams params = RequestParamsFactory.createBaseParams(interfacesBean.password_getback);
                    params.addParameter("mobile", mobile);
                    params.addParameter("sms", smsCode);
                    params.addParameter("password", newPassword);
                    HttpHelper.getInstance()
                            .post(4097, params, this);
                }

                break;
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Every edit in either field disables the button first. For example, clearing one field
        // leaves it dimmed, because afterTextChanged then finds an empty string.
        tvConfirm.setClickable(false);
        tvConfirm.getBackground().setAlpha(51);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        newPassword = etNewPWD.getText().toString();
        confirmPassword = etConfirmPWD.getText().toString();
        if (!newPassword.equals("") && !confirmPassword.equals("")) {
            tvConfirm.setClickable(true);
            tvConfirm.getBackground().setAlpha(255);
        }
    }

    @Override
    public void onNetSuccess(NetResponse netResponse) {
        super.onNetSuccess(netResponse);
        // RetrievePwCodeActivity started this screen for a result; on RESULT_OK it finishes too,
        // so neither recovery step stays on the back stack.
        setResult(RESULT_OK);
        startActivity(new Intent(RetrievePwActivity.this, LoginActivity.class));
        finish();
    }

    @Override
    public void onNetError(ResultError error) {
        super.onNetError(error);
        ToastUtil.showBottomToast(error.message);
    }

}
