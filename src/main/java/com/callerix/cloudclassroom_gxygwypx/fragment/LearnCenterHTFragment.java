/*
 * Shows a learning-center variant with the user's learning figures. onStart sets the avatar and
 * name from MyApplication's user bean and posts the learning-info request, and onNetSuccess copies
 * the parsed LearnInfoBean values into seven text views. onNetError toasts the message for that
 * same request, and onViewClicked sends each tapped view to an activity or web page. The request
 * code 4097 posted in onStart must match the cases in both network callbacks.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.callerix.cloudclassroom_gxygwypx.bean.LearnInfoBean;
import com.callerix.cloudclassroom_gxygwypx.ui.BaseWebActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.CourseListActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.DownloadManageActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.LearnInterestActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.LearnRecordActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.PersonalInfoActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.SetActivity;
import com.callerix.cloudclassroom_gxygwypx.util.GsonHolder;
import com.callerix.cloudclassroom_gxygwypx.util.ImageUtil.BannerImageLoader;
import com.callerix.cloudclassroom_gxygwypx.util.ToastUtil;
import com.callerix.cloudclassroom_gxygwypx.util.http.HttpHelper;
import com.callerix.cloudclassroom_gxygwypx.util.http.NetResponse;
import com.callerix.cloudclassroom_gxygwypx.util.http.RequestParamsFactory;
import com.callerix.cloudclassroom_gxygwypx.util.http.ResultError;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Unlike LearnCenterFragment, it has no flavor checks, no permission flow and no apply or verify
 * rows.
 */
public class LearnCenterHTFragment extends BaseFragment {
    @BindView(R.id.iv_avatar)
    RoundedImageView ivAvatar;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_user_info)
    TextView tvUserInfo;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_total_period)
    TextView tvTotalPeriod;
    @BindView(R.id.tv_class_num)
    TextView tvClassNum;
    @BindView(R.id.tv_class_period)
    TextView tvClassPeriod;
    @BindView(R.id.tv_period)
    TextView tvPeriod;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_learn_center_ht;
    }

    @Override
    public void initViewData() {


    }

    @Override
    public void onStart() {
        // The learning-info request is posted on every start, so the figures refresh each time the
        // screen comes back into view.
        super.onStart();
        BannerImageLoader.loadAvatar(MyApplication.getUserBean().avatar, ivAvatar);
        tvUsername.setText(MyApplication.getUserBean().realname);


        // learning info request
        HttpHelper.getInstance().post(4097, RequestParamsFactory.createUserParams(interfacesBean.learning), this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The avatar is loaded again here as well as in onStart, matching LearnCenterFragment.
        BannerImageLoader.loadAvatar(MyApplication.getUserBean().avatar, ivAvatar);
    }

    @Override
    public void onNetSuccess(NetResponse netResponse) {
        super.onNetSuccess(netResponse);
        switch (netResponse.requestCode) {
            case 4097:
                // Each parsed field is passed straight to setText, so the screen shows exactly
                // what the last successful reply held.
                LearnInfoBean learnInfoBean = GsonHolder.getGson().fromJson(netResponse.result, LearnInfoBean.class);
                tvUserInfo.setText(learnInfoBean.userDescribe);
                tvYear.setText(learnInfoBean.year);
                tvTotalPeriod.setText(learnInfoBean.totalLearningHour);
                tvClassNum.setText(learnInfoBean.classNum);
                tvClassPeriod.setText(learnInfoBean.classLearningHour);
                tvPeriod.setText(learnInfoBean.learningHour);
                tvIntegral.setText(learnInfoBean.totalScore);
                break;
        }
    }

    @Override
    public void onNetError(ResultError resultError) {
        super.onNetError(resultError);
        // Only the learning-info request is handled here. Its failure shows the server's message,
        // and the text views keep whatever they showed before.
        switch (resultError.requestCode) {
            case 4097:
                ToastUtil.showBottomToast(resultError.message);
                break;
        }
    }

    /**
     * iv_more and tv_more fall through to one case, and both open the learning record list. The
     * course list codes 105, 11 and 104 are the collected, unfinished and finished types, the same
     * as in LearnCenterFragment.
     */
    @OnClick({R.id.iv_set_ht, R.id.ll_learn_collect, R.id.tv_more, R.id.ll_interest, R.id.rl_exam,
            R.id.ll_course_un_complete, R.id.rl_course_finish, R.id.ll_download, R.id.iv_more,
            R.id.view_top})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_set_ht:
                intent.setClass(activity, SetActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_learn_collect:
                CourseListActivity.start(activity, getResources().getString(R.string.learn_collect), 105, null);

                break;
            case R.id.view_top:
                intent.setClass(activity, PersonalInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_more:
            case R.id.tv_more:

                intent.setClass(activity, LearnRecordActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_download:
                startActivity(new Intent(activity, DownloadManageActivity.class));
                break;
            case R.id.ll_interest:

                intent.setClass(activity, LearnInterestActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.ll_course_un_complete:
                CourseListActivity.start(activity, getResources().getString(R.string.learn_un), 11, null);
                break;
            case R.id.rl_course_finish:
                CourseListActivity.start(activity, getResources().getString(R.string.learn_finish), 104, null);
                break;
            case R.id.rl_exam:
                intent.setClass(activity, BaseWebActivity.class);
                // The exam URL is built as in LearnCenterFragment: user_id of the current user is
                // appended as a query string to exam_user_list.
                intent.putExtra("url", interfacesBean.exam_user_list + "?user_id=" + MyApplication.getCurrentUserId());
                intent.putExtra("title", getResources().getString(R.string.designated_exam));
                intent.putExtra("type", -1);
                startActivity(intent);
                break;
        }
    }


}
