/*
 * Shows the user's profile: initViewData posts a user-detail request with code 4097, and showUser
 * fills the views from the reply's user, or from the stored user when the request fails, then
 * saves that user as JSON under "userbean". onStart refreshes avatar, email and phone from the
 * stored user, so an email changed in PersonalChangeActivity shows on return. The avatar row opens
 * a photo viewer with the last shown avatar URL, and the email row opens PersonalChangeActivity
 * with key "email".
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.callerix.cloudclassroom_gxygwypx.bean.UserBean;
import com.callerix.cloudclassroom_gxygwypx.bean.UserInfoBean;
import com.callerix.cloudclassroom_gxygwypx.util.GsonHolder;
import com.callerix.cloudclassroom_gxygwypx.util.ImageUtil.BannerImageLoader;
import com.callerix.cloudclassroom_gxygwypx.util.SecurePrefs;
import com.callerix.cloudclassroom_gxygwypx.util.http.HttpHelper;
import com.callerix.cloudclassroom_gxygwypx.util.http.NetResponse;
import com.callerix.cloudclassroom_gxygwypx.util.http.RequestParamsFactory;
import com.callerix.cloudclassroom_gxygwypx.util.http.ResultError;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

public class PersonalInfoActivity extends BaseActivity {
    @BindView(R.id.iv_avatar)
    RoundedImageView ivAvatar;
    @BindView(R.id.tv_1)
    TextView tvLoginName;
    @BindView(R.id.tv_2)
    TextView tvRealname;
    @BindView(R.id.tv)
    TextView tvOrg;
    @BindView(R.id.tv_8)
    TextView tvEmail;
    @BindView(R.id.tv_9)
    TextView tvPhone;
    /**
     * Set only by showUser, so it stays null until the user-detail request has answered or failed.
     */
    String avatarUrl;

    @OnClick({R.id.iv_back, R.id.rl_info0, R.id.rl_info8})
    public void onclick(View view) {
        // Only the email row sets key, so the intent is started just for that case; the other rows
        // act inside the switch.
        String key = "";
        Intent intent = new Intent(this, PersonalChangeActivity.class);
        switch (view.getId()) {
            case R.id.rl_info0:
                ArrayList<String> photos = new ArrayList<>();
                photos.add(avatarUrl);
                // Passes a one-item list holding the current avatar URL, with a fixed title.
                startActivity(PhotoDetailActivity.newIntentFromPaths(this, "个人头像", photos));
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_info8:
                key = "email";
                break;
        }
        if (!TextUtils.isEmpty(key)) {
            intent.putExtra("key", key);
            startActivity(intent);
        }

    }

    @Override
    public void initViewData() {
        tvTitleBar.setText(R.string.tv_userinfo_bar);
        HttpHelper.getInstance().post(4097,RequestParamsFactory.createUserParams(interfacesBean.user_detail),this);

    }


    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on every return to this screen, so values edited elsewhere replace the ones
        // shown before.
        BannerImageLoader.loadAvatar(MyApplication.getUserBean().avatar, ivAvatar);
        tvEmail.setText(MyApplication.getUserBean().email);
        tvPhone.setText(MyApplication.getUserBean().mobile);

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        BannerImageLoader.loadAvatar(MyApplication.getUserBean().avatar, ivAvatar);

    }
    @Override
    public void onNetSuccess(NetResponse netResponse) {
        super.onNetSuccess(netResponse);
        // The reply's user replaces both the shown values and, through showUser, the stored copy.
        UserInfoBean userInfoBean = GsonHolder.getGson().fromJson(netResponse.result, UserInfoBean.class);
        showUser(userInfoBean.user);
    }

    // Falls back to the locally stored user when the request fails
    @Override
    public void onNetError(ResultError resultError) {
        super.onNetError(resultError);
        // The stored user is shown and also written back unchanged under the same key.
        showUser(MyApplication.getUserBean());
    }

    private void showUser(UserBean user) {
        avatarUrl = user.avatar;
        BannerImageLoader.loadAvatar(user.avatar, ivAvatar);
        tvOrg.setText(user.org_name);
        tvLoginName.setText(user.username);
        tvRealname.setText(user.realname);
        tvEmail.setText(user.email);
        tvPhone.setText(user.mobile);
        // Uses the same "userbean" key as PersonalChangeActivity, so the last shown user becomes
        // the stored one.
        SecurePrefs.saveString("userbean", GsonHolder.getGson().toJson(user));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_info;
    }
}
