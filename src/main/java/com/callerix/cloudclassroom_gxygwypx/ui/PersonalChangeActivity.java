/*
 * Edits the signed-in user's email or mobile number, chosen by the "key" extra. initViewData fills
 * the field with the stored value and sets hint and title, and a text watcher shows the clear icon
 * only while the field has text. Confirming validates the input, keeps it in sentInfo and posts it
 * with request code 4099 for email or 4100 for mobile. On success the stored user bean gets
 * sentInfo, is saved as JSON under "userbean", and the screen closes; an error just shows its
 * message.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.callerix.cloudclassroom_gxygwypx.bean.UserBean;
import com.callerix.cloudclassroom_gxygwypx.util.CommonUtils;
import com.callerix.cloudclassroom_gxygwypx.util.GsonHolder;
import com.callerix.cloudclassroom_gxygwypx.util.SecurePrefs;
import com.callerix.cloudclassroom_gxygwypx.util.ToastUtil;
import com.callerix.cloudclassroom_gxygwypx.util.http.HttpHelper;
import com.callerix.cloudclassroom_gxygwypx.util.http.NetResponse;
import com.callerix.cloudclassroom_gxygwypx.util.http.RequestParamsFactory;
import com.callerix.cloudclassroom_gxygwypx.util.http.ResultError;

import java.util.regex.Pattern;

import org.xutils.http.RequestParams;

public class PersonalChangeActivity extends BaseActivity {
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.et_info)
    EditText etInfo;
    // Field being edited: "email" or "mobile"
    private String type;
    // Value sent with the update request
    private String sentInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_change;
    }

    @Override
    public void initViewData() {
        // type must be "email" or "mobile": a switch on a null string throws, and any other value
        // leaves the field empty with just the confirm button shown.
        type = getIntent().getStringExtra("key");
        tvRight.setText(R.string.btn_confirm);
        tvRight.setVisibility(View.VISIBLE);
        switch (type) {
            case "email":
                showField(R.string.hint_email, R.string.set_email, MyApplication.getUserBean().email);
                tvTitleBar.setText(R.string.set_email);
                break;
            case "mobile":
                tvTitleBar.setText(R.string.set_user_phone);
                showField(R.string.hint_mobile,R.string.set_user_phone,MyApplication.getUserBean().mobile);
                // Limits mobile input to digits; the email case leaves the input type unchanged.
                etInfo.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
        }
        // The watcher is added after showField prefills the text, so the prefill does not trigger
        // it.
        etInfo.addTextChangedListener(textWatcher);
        // Runs once so the clear icon matches the prefilled value before any edit.
        updateClearButton();
    }
    /**
     * A field initializer, so the watcher exists before initViewData attaches it.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            updateClearButton();
        }
    };

    @OnClick({R.id.iv_back, R.id.iv_delete, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_delete:
                etInfo.setText("");
                ivDelete.setVisibility(View.GONE);
                break;
            case R.id.tv_right:
                String inputInfo = etInfo.getText().toString();
                if (type.equals("email") && !Pattern.compile("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$")
                        .matcher(inputInfo).matches()) {
                    ToastUtil.showBottomToast(getString(R.string.hint_email_format));
                    return;
                }
                // A failed phone check shows a toast and sends nothing.
                if (type.equals("mobile") && !CommonUtils.isPhoneNumber(inputInfo)) {
                    ToastUtil.showBottomToast(getString(R.string.phone_not));
                    return;
                }
                // Kept so onNetSuccess stores exactly the value that passed validation and was
                // sent.
                sentInfo = inputInfo;
                switch (type) {
                    case "email": {
                        HttpHelper httpHelper = HttpHelper.getInstance();
                        // Both updates post to interfacesBean.user; the request code and the
                        // parameter name tell which field is changed.
                        RequestParams params = RequestParamsFactory.createUserParams(interfacesBean.user);
                        params.addParameter("email", etInfo.getText().toString());
                        httpHelper.post(4099, params, this);
                        break;
                    }
                    case "mobile": {
                        HttpHelper httpHelper = HttpHelper.getInstance();
                        RequestParams params = RequestParamsFactory.createUserParams(interfacesBean.user);
                        params.addParameter("mobile", etInfo.getText().toString());
                        httpHelper.post(4100, params, this);
                        break;
                    }
                }

                break;
        }
    }

    /**
     * Any text, even spaces, shows the clear icon; only an empty field hides it.
     */
    final void updateClearButton() {
        String s = etInfo.getText().toString();
        if (!TextUtils.isEmpty(s)) {
            ivDelete.setVisibility(View.VISIBLE);
        } else {
            ivDelete.setVisibility(View.GONE);
        }
    }

    /**
     * Sets hint and title from the given string resource ids and prefills the field with the
     * stored value.
     */
    private void showField(int hintRes, int titleBat, String s) {
        etInfo.setHint(getResources().getString(hintRes));
        tvTitleBar.setText(getResources().getString(titleBat));
        etInfo.setText(s);
    }
    @Override
    public void onNetError(ResultError resultError) {
        super.onNetError(resultError);
        // The screen stays open and the user bean is left unchanged, so the user can correct and
        // confirm again.
        ToastUtil.showBottomToast(resultError.message);
    }
    @Override
    public void onNetSuccess(NetResponse netResponse) {
        // Any successful reply counts as saved: the body is not read, and the value stored is
        // the one that was sent.
        super.onNetSuccess(netResponse);
        UserBean userBean = MyApplication.getUserBean();
        switch (type) {
            case "email":
                userBean.email=sentInfo;
                break;
            case "mobile":
                userBean.mobile=sentInfo;
                break;
        }
        // The changed bean is written back as JSON under "userbean", the same key
        // PersonalInfoActivity writes.
        SecurePrefs.saveString("userbean", GsonHolder.getGson().toJson(userBean));
        finish();
    }

}
