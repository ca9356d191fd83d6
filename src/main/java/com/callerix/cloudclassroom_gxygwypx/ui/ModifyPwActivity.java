/*
 * Changes the user's password through three fields: old, new and confirm. The activity watches all
 * three fields as their TextWatcher and enables confirm only while all three hold text. On confirm
 * it checks the fields for empty values and for a match, then posts the old and new passwords to
 * password_change. On response it stores the new password when status is 1. If the user had to
 * change the password, it clears that flag, saves the user and opens LearnInterestActivity or
 * MainActivity depending on interest; otherwise it shows the server message, and it finishes in
 * both cases.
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
import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.callerix.cloudclassroom_gxygwypx.bean.BaseBean;
import com.callerix.cloudclassroom_gxygwypx.bean.UserBean;
import com.callerix.cloudclassroom_gxygwypx.util.CommonUtils;
import com.callerix.cloudclassroom_gxygwypx.util.GsonHolder;
import com.callerix.cloudclassroom_gxygwypx.util.SecurePrefs;
import com.callerix.cloudclassroom_gxygwypx.util.ToastUtil;
import com.callerix.cloudclassroom_gxygwypx.util.http.HttpHelper;
import com.callerix.cloudclassroom_gxygwypx.util.http.NetResponse;
import com.callerix.cloudclassroom_gxygwypx.util.http.RequestParamsFactory;
import com.callerix.cloudclassroom_gxygwypx.util.http.ResultError;

import org.xutils.http.RequestParams;

public class ModifyPwActivity extends BaseActivity implements TextWatcher {
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_new_pwd)
    EditText etNewPWD;
    @BindView(R.id.et_confirm_pwd)
    EditText etConfirmPWD;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * These copies are refreshed on every edit and again on confirm; onNetSuccess saves
     * newPassword from the last confirm.
     */
    private String newPassword = "";
    private String confirmPassword = "";
    private String oldPassword = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_pw;
    }

    @Override
    public void initViewData() {
        // When need_update_password is 1, the title-bar back button is hidden.
        ivBack.setVisibility(MyApplication.getUserBean().need_update_password == 1 ? View.GONE : View.VISIBLE);
        tvTitleBar.setText(R.string.login_modify_password);
        tvConfirm.setClickable(false);
        // An alpha of 51 out of 255, about 20 percent, marks the button as disabled; 255 restores
        // it.
        tvConfirm.getBackground().setAlpha(51);

        etPwd.addTextChangedListener(this);
        etNewPWD.addTextChangedListener(this);
        etConfirmPWD.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Every edit first disables the button, and afterTextChanged enables it again only if all
        // three fields have text. For example, old "a", new "b" and confirm "" leave it disabled.
        tvConfirm.setClickable(false);
        tvConfirm.getBackground().setAlpha(51);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        oldPassword = etPwd.getText().toString();
        newPassword = etNewPWD.getText().toString();
        confirmPassword = etConfirmPWD.getText().toString();

        // Only emptiness is checked here; whether new and confirm match is checked on click.
        if (!oldPassword.equals("") && !newPassword.equals("") && !confirmPassword.equals("")) {
            tvConfirm.setClickable(true);
            tvConfirm.getBackground().setAlpha(255);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_confirm})
    public void onViewClikc(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm:
                oldPassword = etPwd.getText().toString();
                newPassword = etNewPWD.getText().toString();
                confirmPassword = etConfirmPWD.getText().toString();

                boolean b = false;
                // Empty fields are checked first, so a click with all three empty shows only the
                // empty-content toast.
                if (CommonUtils.isAnyEmpty(new String[]{oldPassword, newPassword, confirmPassword})) {
                    ToastUtil.showBottomToast(getString(R.string.hint_content_no_empty));
                } else if (!newPassword.equals(confirmPassword)) {
                    ToastUtil.showBottomToast(getString(R.string.hint_new_old_pw_atypism));
                } else {
                    b = true;
                }

                if (b) {
                    SecurePrefs.getString("client_id", "");

                    HttpHelper httpHelper = HttpHelper.getInstance();
                    String changePasswordUrl = interfacesBean.password_change;
                    String oldPwd = etPwd.getText().toString();
                    String newPwd = etNewPWD.getText().toString();
                    RequestParams params = RequestParamsFactory.createUserParams(changePasswordUrl);
                    params.addParameter("old_password", oldPwd);
                    params.addParameter("new_password", newPwd);
                    // Request code 4097; the response arrives in onNetSuccess or onNetError below.
                    httpHelper.post(4097, params, this);
                }
                break;
        }
    }

    @Override
    public void onNetSuccess(NetResponse response) {
        super.onNetSuccess(response);
        BaseBean baseBean = GsonHolder.getGson().fromJson(response.result, BaseBean.class);
        if (baseBean.status == 1) {
            // The new password is stored only for status 1, using the value captured at the last
            // confirm.
            SecurePrefs.saveString("user_password", newPassword);
        }

        // This branch depends only on the stored flag, not on baseBean.status.
        if(MyApplication.getUserBean().need_update_password == 1) {
            UserBean userBean = MyApplication.getUserBean();
            userBean.need_update_password = 0;
            // The user bean is saved as JSON under "userbean" so that the cleared flag is kept.
            SecurePrefs.saveString("userbean", GsonHolder.getGson().toJson(userBean));

            // An interest of 0 leads to LearnInterestActivity, and any other value to
            // MainActivity.
            if(MyApplication.getUserBean().interest == 0) {
                startActivity(new Intent(this, LearnInterestActivity.class));
            } else {
                startActivity(new Intent(this, MainActivity.class));
            }
        } else {
            ToastUtil.showBottomToast(baseBean.message);
        }

        // Every successful response ends this screen, whichever branch ran.
        finish();
    }

    @Override
    public void onNetError(ResultError e) {
        super.onNetError(e);
        // On error only a toast appears, and the screen stays open so the user can try again.
        ToastUtil.showBottomToast(e.message);
    }
}
