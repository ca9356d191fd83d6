/*
 * Shows one class's details as tabbed pages with a registration button. The static open either
 * starts the screen directly or, for verify flavors, hands a status request to ClassDetailPostTask
 * on a new thread. Once started, the activity takes a ClazzBean, or a class_id if none was passed,
 * from the intent and requests the details. On success it updates the title and register button,
 * rebuilds the pager and posts a ClazzEvent. Tapping the register button when register_status is 0
 * or 3 sends a registration request; its success reply replaces clazz and refreshes the same
 * views.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.callerix.cloudclassroom_gxygwypx.adapter.ClassDetailPagerAdapter;
import com.callerix.cloudclassroom_gxygwypx.bean.ClazzBean;
import com.callerix.cloudclassroom_gxygwypx.bean.JClassDetailBean;
import com.callerix.cloudclassroom_gxygwypx.util.AppFlavor;
import com.callerix.cloudclassroom_gxygwypx.util.CommonUtils;
import com.callerix.cloudclassroom_gxygwypx.util.DisplayUtil;
import com.callerix.cloudclassroom_gxygwypx.util.FlavorUtils;
import com.callerix.cloudclassroom_gxygwypx.util.GsonHolder;
import com.callerix.cloudclassroom_gxygwypx.util.ToastUtil;
import com.callerix.cloudclassroom_gxygwypx.util.http.HttpHelper;
import com.callerix.cloudclassroom_gxygwypx.util.http.NetResponse;
import com.callerix.cloudclassroom_gxygwypx.util.http.RequestParamsFactory;
import com.callerix.cloudclassroom_gxygwypx.util.http.ResultError;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.ClazzEvent;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.EventBusHelper;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.EventBusNoop;
import com.callerix.cloudclassroom_gxygwypx.view.NoScrollViewPager;

import org.xutils.http.RequestParams;

public class ClassDetailActivity extends BaseActivity {

    /**
     * Request codes that route replies in onNetSuccess and onNetError: 4097 for the detail fetch,
     * 4098 for registration.
     */
    private static final int CLASS_DETAILS_REQUEST_CODE = 4097;
    private static final int CLASS_DETAILS_OPERA_REQUEST_CODE = 4098;

    @BindView(R.id.tv_title_bar)
    TextView tvTitleBar;
    @BindView(R.id.tl_top_indicator)
    TabLayout tlTopIndicator;
    @BindView(R.id.page_content)
    NoScrollViewPager pageContent;
    @BindView(R.id.tv_register_status)
    TextView tvRegisterStatus;

    /**
     * Starts as the intent's ClazzBean, possibly null, and is replaced by the server's copy after
     * a status 1 reply.
     */
    public ClazzBean clazz;
    /**
     * The id sent with every detail request, so retries work even when no ClazzBean was passed.
     */
    String classId;
    private ClassDetailPagerAdapter pagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_class_detail;
    }

    @Override
    public void initViewData() {
        clazz = (ClazzBean) getIntent().getSerializableExtra("clazz");
        //没有传入班级时使用 class_id 请求详情
        classId = clazz != null ? clazz.id : getIntent().getStringExtra("class_id");
        // With only a class_id the title stays blank until the detail reply arrives.
        tvTitleBar.setText(clazz != null ? clazz.class_name : "");

        requestClassDetail();
    }

    private void requestClassDetail() {
        String clazzDetailUrl = interfacesBean.clazz_detail;
        String classId = this.classId;
        String cacheName = this.classId + "_class_detail.json";
        RequestParams requestParams = RequestParamsFactory.createUserParams(clazzDetailUrl);
        requestParams.addParameter("class_id", classId);
        cacheName.equals("");
        // The reply comes back with CLASS_DETAILS_REQUEST_CODE.
        HttpHelper.getInstance().post(CLASS_DETAILS_REQUEST_CODE, requestParams, this);
    }

    @Override
    public void initRetrievingData() {
        requestClassDetail();
    }

    @Override
    public void onNetSuccess(NetResponse response) {
        super.onNetSuccess(response);
        dismissDataOrNet();

        if (response.requestCode == CLASS_DETAILS_REQUEST_CODE) {
            //请求课程详情

            JClassDetailBean classDetailBean = GsonHolder.getGson().fromJson(response.result, JClassDetailBean.class);
            // When status is not 1, the clazz from the intent is kept. If no clazz was passed in,
            // only the server message is shown.
            if (classDetailBean.status == 1) {
                clazz = classDetailBean.clazz;
            }
            if (clazz == null) {
                ToastUtil.showBottomToast(classDetailBean.message);
                return;
            }

            // Sets the title again, which fills it for screens opened with only a class_id.
            tvTitleBar.setText(clazz != null ? clazz.class_name : "");
            refreshRegisterStatus();

            // Builds a new adapter from the current clazz each time, so a later reply replaces
            // every tab.
            setupPager();

            //更新界面显示数据
            EventBusHelper.eventBus.post(new ClazzEvent(clazz));

        } else if (response.requestCode == CLASS_DETAILS_OPERA_REQUEST_CODE) {
            //请求课程报名
            JClassDetailBean classDetailBean = GsonHolder.getGson().fromJson(response.result, JClassDetailBean.class);
            if (classDetailBean.status == 1) {
                // A successful registration posts EventBusNoop before the updated ClazzEvent.
                EventBusHelper.eventBus.post(new EventBusNoop());

                clazz = classDetailBean.clazz;
                refreshRegisterStatus();

                setupPager();

                EventBusHelper.eventBus.post(new ClazzEvent(clazz));

            } else {
                ToastUtil.showBottomToast(classDetailBean.message);
            }
        }
    }

    @Override
    public void onNetError(ResultError error) {
        super.onNetError(error);
        // A failed detail fetch shows the error state for the whole page, while a failed
        // registration only toasts and keeps the loaded page.
        if (error.requestCode == CLASS_DETAILS_REQUEST_CODE) {
            showDataOrNet(error.errorCode);
        } else if (error.requestCode == CLASS_DETAILS_OPERA_REQUEST_CODE) {
            ToastUtil.showBottomToast(error.message);
        }
    }

    /**
     * Maps register_status to the button: 2 hides it, 1 shows the server's label on colorImgBg and
     * 0 shows it on colorMainTone. Any other value, such as 3, leaves the view as it was. The
     * is_register check runs last and wins, so status 0 with is_register 0 ends hidden.
     */
    private void refreshRegisterStatus() {
        if (clazz.register_status == 2) {
            tvRegisterStatus.setVisibility(View.GONE);
        } else if (clazz.register_status == 1) {
            tvRegisterStatus.setVisibility(View.VISIBLE);
            tvRegisterStatus.setText(clazz.register_status_name);
            tvRegisterStatus.setBackgroundColor(MyApplication.getResColor(R.color.colorImgBg));
        } else if (clazz.register_status == 0) {
            tvRegisterStatus.setVisibility(View.VISIBLE);
            tvRegisterStatus.setText(clazz.register_status_name);
            tvRegisterStatus.setBackgroundColor(MyApplication.getResColor(R.color.colorMainTone));
        }

        if(clazz.is_register==0){
            tvRegisterStatus.setVisibility(View.GONE);
        }


    }

    private void setupPager() {

        pagerAdapter = new ClassDetailPagerAdapter(getSupportFragmentManager(), clazz);
        // An offscreen limit equal to the page count keeps every page alive once created; with 3
        // tabs the limit is 3.
        pageContent.setOffscreenPageLimit(pagerAdapter.getCount());
        pageContent.setNoScroll(true);
        pageContent.setAdapter(pagerAdapter);
        tlTopIndicator.setupWithViewPager(pageContent);
        // Each rebuild starts again on the first tab.
        pageContent.setCurrentItem(0);

        DisplayUtil.adjustTabLayout(tlTopIndicator);

    }

    @OnClick({R.id.iv_back, R.id.tv_register_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_register_status:
                // Only statuses 0 and 3 send a registration request; a tap on any other status
                // does nothing.
                if (clazz.register_status == 0 || clazz.register_status == 3) {
                    String clazzRegisterUrl = interfacesBean.clazz_register;
                    String classId = clazz.id;
                    RequestParams requestParams = RequestParamsFactory.createUserParams(clazzRegisterUrl);
                    requestParams.addParameter("class_id", classId);
                    HttpHelper.getInstance().post(CLASS_DETAILS_OPERA_REQUEST_CODE, requestParams, this);
                }

                break;
        }
    }

    /**
     * Verify flavors, meaning FlavorUtils.isVerifyFlavor or one of the three named flavor strings,
     * post the class_user_status request from a new thread through ClassDetailPostTask, which gets
     * the context and clazz. Every other flavor starts the screen at once. clazz must be non-null
     * on the verify path because its id is read here.
     */
    public static void open(final Context context, final ClazzBean clazz) {
        //检测以下是否已登录并且出现权限状况。用户详细信息
        boolean isVerify = false;
        if (FlavorUtils.isVerifyFlavor() || AppFlavor.getFlavor().equals("ccr_wydx") || AppFlavor.getFlavor().equals("ccr_wl")
                || AppFlavor.getFlavor().equals("ccr_wl_pad")) {
            isVerify = true;
        }
        if (isVerify) {
            String interfacUrl = CommonUtils.getInterfaces().clazz_user_status;
            String classId = clazz.id;
            RequestParams requestParams = RequestParamsFactory.createUserParams(interfacUrl);
            requestParams.addParameter("class_id", classId);
            //在子线程中请求用户的班级状态
            new Thread(new ClassDetailPostTask(requestParams, context, clazz)).start();
            return;
        }
        startDetailActivity(context, clazz);
    }

    /**
     * Puts clazz under the "clazz" extra that initViewData reads. No FLAG_ACTIVITY_NEW_TASK is
     * added, so context should be an Activity.
     */
    public static void startDetailActivity(Context context, ClazzBean clazz) {
        Intent intent = new Intent(context, ClassDetailActivity.class);
        intent.putExtra("clazz", clazz);
        context.startActivity(intent);
    }
}
