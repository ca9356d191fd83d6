/*
 * Builds the learning-center screen. onStart fills the header from MyApplication's user bean and
 * shows or hides course rows by the stored course property and the app flavor; for the ccr_wjb
 * flavor it also posts an authority request. onNetSuccess handles that reply and the login-URL
 * reply of the cela row, storing applyUrl and verifyUrl, which later apply and verify clicks read.
 * onViewClicked routes each row click to an activity or web page, and the resource-download row
 * first asks for storage permission, with onRequestPermissionsResult finishing that click once the
 * user answers. Replies are told apart by request code, so each code posted here and the code
 * matched in the callbacks must stay equal.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.callerix.cloudclassroom_gxygwypx.bean.JAuthorityBean;
import com.callerix.cloudclassroom_gxygwypx.bean.JZwyUrlBean;
import com.callerix.cloudclassroom_gxygwypx.ui.BaseWebActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.CourseListActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.DownloadManageActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.LearnInterestActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.LearnRecordActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.PersonalInfoActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.ResourceDownloadActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.SetActivity;
import com.callerix.cloudclassroom_gxygwypx.util.AppFlavor;
import com.callerix.cloudclassroom_gxygwypx.util.CommonUtils;
import com.callerix.cloudclassroom_gxygwypx.util.GsonHolder;
import com.callerix.cloudclassroom_gxygwypx.util.ImageUtil.BannerImageLoader;
import com.callerix.cloudclassroom_gxygwypx.util.SecurePrefs;
import com.callerix.cloudclassroom_gxygwypx.util.ToastUtil;
import com.callerix.cloudclassroom_gxygwypx.util.http.HttpHelper;
import com.callerix.cloudclassroom_gxygwypx.util.http.NetResponse;
import com.callerix.cloudclassroom_gxygwypx.util.http.RequestParamsFactory;
import com.callerix.cloudclassroom_gxygwypx.util.http.ResultError;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * activity and interfacesBean are inherited from BaseFragment, and this fragment itself is handed
 * to every HttpHelper post call it makes.
 */
public class LearnCenterFragment extends BaseFragment {
    @BindView(R.id.iv_avatar)
    RoundedImageView ivAvatar;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_user_info)
    TextView tvUserInfo;

    @BindView(R.id.rl_course_obligatory)
    RelativeLayout rlCourseObligatory;
    @BindView(R.id.rl_course_elective)
    RelativeLayout rlCourseElective;
    @BindView(R.id.rl_course_un_complete)
    RelativeLayout rlCourseUnComplete;
    @BindView(R.id.rl_recourse_download)
    RelativeLayout rlRecourseDownload;
    @BindView(R.id.rl_cela)
    RelativeLayout rlCela;
    @BindView(R.id.rl_apply)
    RelativeLayout rlApply;
    @BindView(R.id.rl_verify)
    RelativeLayout rlVerify;
    /**
     * A plain View rather than a row; it is shown and hidden together with rlApply by the
     * authority reply.
     */
    @BindView(R.id.jsyy)
    View jsyy;

    /**
     * Set only by the authority reply (code 4099). Until that reply arrives, or when its apply_url
     * counts as empty by CommonUtils.isEmpty2, an apply click passes an empty string as the url
     * extra.
     */
    private String applyUrl = "";
    /**
     * Same rule as applyUrl, filled from verify_url of the authority reply and read only by the
     * verify click.
     */
    private String verifyUrl = "";

    /**
     * Single handler for the fifteen ids listed, each wired to a listener by
     * LearnCenterFragment_ViewBinding. The shared Intent is only filled by branches that call
     * setClass; the course rows use CourseListActivity.start, and the download branches build
     * their own Intent.
     */
    @OnClick({R.id.view_top, R.id.rl_interest, R.id.rl_learn_record,
            R.id.rl_learn_download, R.id.rl_set, R.id.rl_course_obligatory,
            R.id.rl_course_elective, R.id.rl_course_un_complete,
            R.id.rl_course_finish, R.id.rl_learn_collect, R.id.rl_recourse_download, R.id.rl_cela, R.id.rl_exam, R.id.rl_apply, R.id.rl_verify})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.view_top:
                intent.setClass(activity, PersonalInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_interest:
                intent.setClass(activity, LearnInterestActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.rl_learn_record:
                intent.setClass(activity, LearnRecordActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_learn_download:
                startActivity(new Intent(activity, DownloadManageActivity.class));
                break;
            case R.id.rl_set:
                intent.setClass(activity, SetActivity.class);
                startActivity(intent);
                break;
            // course list types: 102 obligatory, 101 elective, 11 unfinished, 104 finished, 105 collected
            case R.id.rl_course_obligatory:
                CourseListActivity.start(activity, getResources().getString(R.string.learn_bx), 102, null);
                break;
            case R.id.rl_course_elective:
                CourseListActivity.start(activity, getResources().getString(R.string.learn_xx), 101, null);
                break;
            case R.id.rl_course_un_complete:
                CourseListActivity.start(activity, getResources().getString(R.string.learn_un), 11, null);
                break;
            case R.id.rl_course_finish:
                CourseListActivity.start(activity, getResources().getString(R.string.learn_finish), 104, null);
                break;
            case R.id.rl_learn_collect:
                CourseListActivity.start(activity, getResources().getString(R.string.learn_collect), 105, null);
                break;
            case R.id.rl_recourse_download:
                // The permission request uses code 801, and onRequestPermissionsResult opens the
                // download screen under that same code, so the two must match. Calling the
                // fragment's requestPermissions makes the answer come back to this fragment's
                // callback rather than only to the activity's.
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    // 再没有获取到授予该权限的情况下再次请求授予该权限
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            801);
                } else {
                    // A failed launch is caught and only printed, so the click then does nothing
                    // visible.
                    try {
                        Intent intent1 = new Intent(activity, ResourceDownloadActivity.class);
                        startActivity(intent1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.rl_cela:
                // Does not navigate here: it posts the user params for the zwy_login interface
                // under code 4098, and the page opens only when onNetSuccess gets a non-empty url
                // back.
                HttpHelper.getInstance().post(4098, RequestParamsFactory.createUserParams(interfacesBean.zwy_login), this);
                break;
            case R.id.rl_exam:
                intent.setClass(activity, BaseWebActivity.class);
                // The query string is appended by hand. For example, an exam_user_list of "list"
                // and a current user id of 42 give "list?user_id=42".
                intent.putExtra("url", interfacesBean.exam_user_list + "?user_id=" + MyApplication.getCurrentUserId());
                intent.putExtra("title", getResources().getString(R.string.designated_exam));
                intent.putExtra("type", -1);
                startActivity(intent);
                break;
            case R.id.rl_apply:
                intent.setClass(activity, BaseWebActivity.class);
                intent.putExtra("url", applyUrl);
                intent.putExtra("title", getResources().getString(R.string.learn_apply));
                intent.putExtra("type", -1);
                startActivity(intent);
                break;
            case R.id.rl_verify:
                intent.setClass(activity, BaseWebActivity.class);
                intent.putExtra("url", verifyUrl);
                intent.putExtra("title", getResources().getString(R.string.learn_verify));
                intent.putExtra("type", -1);
                startActivity(intent);
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_learn_center;
    }

    @Override
    public void initViewData() {
        // The cela row is made visible only for the ccr_zsxc and ccr_zsxc_pad flavors. For every
        // other flavor its visibility stays as the layout sets it, since nothing here hides it.
        if (AppFlavor.getFlavor().equals("ccr_zsxc") || AppFlavor.getFlavor().equals("ccr_zsxc_pad")) {
            rlCela.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onStart() {
        // Runs on every start, so coming back to this screen refreshes the name, the row
        // visibility and, for ccr_wjb, the authority reply.
        super.onStart();
        BannerImageLoader.loadAvatar(MyApplication.getUserBean().avatar, ivAvatar);
        tvUsername.setText(MyApplication.getUserBean().realname);

        // A course property of 0 shows the obligatory and elective rows and hides the unfinished
        // row. Any other value, such as 1, hides both of those rows and shows only the unfinished
        // one.
        rlCourseObligatory.setVisibility(
                SecurePrefs.getCourseProperty() == 0
                        ? View.VISIBLE
                        : View.GONE);
        rlCourseElective.setVisibility(
                SecurePrefs.getCourseProperty() == 0
                        ? View.VISIBLE
                        : View.GONE);
        rlCourseUnComplete.setVisibility(
                SecurePrefs.getCourseProperty() == 0
                        ? View.GONE
                        : View.VISIBLE);
        // Only the ccr_xczx flavor hides resource download, and the same flavor check draws the
        // user name in white instead of black.
        rlRecourseDownload.setVisibility(
                AppFlavor.getFlavor().equals("ccr_xczx")
                        ? View.GONE
                        : View.VISIBLE);
        tvUsername.setTextColor(
                MyApplication.getResColor(
                        AppFlavor.getFlavor().equals("ccr_xczx")
                                ? R.color.bg_white
                                : R.color.black));

        // The authority lookup runs only for ccr_wjb. For other flavors applyUrl and verifyUrl
        // stay empty and the apply, verify and jsyy views keep their layout visibility.
        if (
                AppFlavor.getFlavor().equals("ccr_wjb")) {
            HttpHelper.getInstance().post(4099, RequestParamsFactory.createUserParams(interfacesBean.authority), this);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The avatar is loaded here as well as in onStart, so a start followed by a resume loads
        // it twice.
        BannerImageLoader.loadAvatar(MyApplication.getUserBean().avatar, ivAvatar);
    }

    @Override
    public void onNetSuccess(NetResponse netResponse) {
        super.onNetSuccess(netResponse);
        switch (netResponse.requestCode) {
            // login url request
            case 4098:
                // A url that is non-null and non-empty opens in BaseWebActivity, started through
                // the host activity. Any other reply shows the server's message as a bottom toast
                // instead.
                JZwyUrlBean zwyUrlBean = GsonHolder.getGson().fromJson(netResponse.result, JZwyUrlBean.class);
                if (zwyUrlBean.url != null && !zwyUrlBean.url.isEmpty()) {
                    Intent intent = new Intent(activity, BaseWebActivity.class);
                    intent.putExtra("url", zwyUrlBean.url);
                    intent.putExtra("title", "中国干部网络学院");
                    activity.startActivity(intent);
                } else {
                    ToastUtil.showBottomToast(zwyUrlBean.message);
                }
                break;
            // authority request
            case 4099:
                JAuthorityBean jAuthorityBean = GsonHolder.getGson().fromJson(netResponse.result, JAuthorityBean.class);
                // apply == 0 shows the apply row and jsyy, and any other apply value hides both.
                // verify uses its own test and is shown only when it equals 1. For example, apply
                // 0 with verify 0 shows apply and jsyy and hides verify.
                rlApply.setVisibility(jAuthorityBean.apply == 0 ? View.VISIBLE : View.GONE);
                jsyy.setVisibility(jAuthorityBean.apply == 0 ? View.VISIBLE : View.GONE);
                applyUrl = CommonUtils.isEmpty2(jAuthorityBean.apply_url) ? "" : jAuthorityBean.apply_url;
                rlVerify.setVisibility(jAuthorityBean.verify == 1 ? View.VISIBLE : View.GONE);
                verifyUrl = CommonUtils.isEmpty2(jAuthorityBean.verify_url) ? "" : jAuthorityBean.verify_url;
                break;
        }
    }

    @Override
    public void onNetError(ResultError resultError) {
        super.onNetError(resultError);
        // Only the login-URL request reports a failure to the user. An authority failure gets just
        // the base handling and leaves the apply and verify rows as they were.
        if (resultError.requestCode == 4098) {
            ToastUtil.showBottomToast(resultError.message);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // download manage
            case 800:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    try {
                        startActivity(new Intent(activity, DownloadManageActivity.class));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(activity, R.string.cc_permission_required, Toast.LENGTH_LONG).show();
                }
                break;
            // resource download
            case 801:
                // An empty grantResults array, which Android delivers when the request is
                // cancelled, counts as a denial here and shows the permission-required toast
                // instead of opening the download screen.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    try {
                        Intent intent = new Intent(activity, ResourceDownloadActivity.class);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(activity, R.string.cc_permission_required, Toast.LENGTH_LONG).show();
                }
                break;
        }

    }


}
