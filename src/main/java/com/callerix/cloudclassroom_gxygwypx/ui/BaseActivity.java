/*
 * Base for the app's screens: it builds the content view, binds views and sets up the loading
 * dialog, preferences, interface addresses and update manager, then hands control to the subclass
 * through initViewData. Each start runs version, interface and user-status checks and a
 * study-record sync, each skipped on certain screens. It acts as the network callback, with empty
 * success and error handlers for subclasses to override, and tears down in callDestroy. Helpers
 * hide the keyboard on taps outside the focused text field and show or hide a hint panel for
 * no-network, error and no-data states.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.bean.InterfaceJsonBean;
import com.callerix.cloudclassroom_gxygwypx.util.AppFlavor;
import com.callerix.cloudclassroom_gxygwypx.util.CommonUtils;
import com.callerix.cloudclassroom_gxygwypx.util.ScormStudyRecorder;
import com.callerix.cloudclassroom_gxygwypx.util.SecurePrefs;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.EventBusHelper;
import com.callerix.cloudclassroom_gxygwypx.util.http.HttpHelper;
import com.callerix.cloudclassroom_gxygwypx.util.http.NetCallback;
import com.callerix.cloudclassroom_gxygwypx.util.http.NetResponse;
import com.callerix.cloudclassroom_gxygwypx.util.http.ResultError;
import com.callerix.cloudclassroom_gxygwypx.util.http.UpdateManager;
import com.callerix.cloudclassroom_gxygwypx.view.LoadingDialog;

/**
 * 描述     ：activity基类
 */

public abstract class BaseActivity extends BaseSkinActivity implements NetCallback {

    /**
     * Set in onCreate before initViewData, so subclasses can use them there; appRequest becomes
     * null after callDestroy.
     */
    public SecurePrefs sharedPreUtil;
    public InterfaceJsonBean.InterfacesBean interfacesBean;
    public UpdateManager appRequest;
    /**
     * The title-bar and hint views are optional: layouts without them leave these fields null,
     * which is why dismissDataOrNet and onCreate check for null.
     */
    @Nullable
    @BindView(R.id.tv_title_bar)
    TextView tvTitleBar;
    @Nullable
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @Nullable
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @Nullable
    @BindView(R.id.tv_right)
    TextView tvRight;
    @Nullable
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @Nullable
    @BindView(R.id.rl_hint_view)
    RelativeLayout rlHintView;
    private LoadingDialog loadingCustom;
    private Unbinder unbinder;

    public View mContentView = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A subclass can supply a ready view by overriding getContentView; otherwise the layout id
        // is inflated, but only when it is positive.
        mContentView = getContentView();
        if (mContentView == null) {
            if (getLayoutId() > 0) mContentView = LayoutInflater.from(this).inflate(getLayoutId(), null);

        }
        setContentView(mContentView);
        // Binding must follow setContentView so the views can be found; the returned unbinder is
        // released in callDestroy.
        unbinder = ButterKnife.bind(this);
        loadingCustom = new LoadingDialog(this);
        loadingCustom.setMessage(getString(R.string.loading_msg));

        sharedPreUtil = SecurePrefs.getInstance();
        interfacesBean = CommonUtils.getInterfaces();
        appRequest = new UpdateManager(this);

        // initViewData runs last, once bindings, preferences and interfacesBean exist, so subclass
        // setup can read all of them.
        initViewData();
        // Only layouts with a hint text view get the retry click.
        if (tvHint != null) {
            tvHint.setOnClickListener(new HintRetryClickListener(this));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // 欢迎页
        if (!AppFlavor.isCurrentActivity(this, WelcomeActivity.class.getName())) {
            // Skipped on the welcome screen; every other screen checks version and interface data
            // on each start, not only on creation.
            appRequest.checkVersion();
            appRequest.fetchInterfaceJson();
        }
        if (!AppFlavor.isCurrentActivity(this, ModifyPwActivity.class.getName())
            && !AppFlavor.isCurrentActivity(this, RetrievePwActivity.class.getName())
            && !AppFlavor.isCurrentActivity(this, WelcomeActivity.class.getName())
            && !AppFlavor.isCurrentActivity(this, RetrievePwCodeActivity.class.getName())
            && !AppFlavor.isCurrentActivity(this, RegisteredAccountActivity.class.getName())
            && !AppFlavor.isCurrentActivity(this, RegisterWebActivity.class.getName())
            && !AppFlavor.isCurrentActivity(this, LoginActivity.class.getName())) {
            // User status is checked on every screen except the welcome, login, registration and
            // password screens listed above.
            appRequest.checkUserStatus();
        }

        if (!AppFlavor.isCurrentActivity(this, CourseDetailActivity.class.getName())) {
            ScormStudyRecorder.startSync();
        }
    }

    public abstract int getLayoutId();

    public abstract void initViewData();

    public View getContentView() {
        return mContentView;
    }

    @Override
    public void showWaitingDialog() {
        if (!isFinishing()) {
            // Paired with release in dismWaitingDialog; skipped while finishing so a closing
            // activity shows no dialog.
            loadingCustom.acquire();
        }
    }

    public LoadingDialog getLoadingCustom(){
        return  loadingCustom;
    }

    @Override
    public void dismWaitingDialog() {
        loadingCustom.release();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onNetSuccess(NetResponse res) {
    }

    @Override
    public void onNetError(ResultError res) {
    }

    @Override
    public boolean isCallDestroy() {
        return isFinishing();
    }


    /**
     * onStop is final, so subclasses hook stop through callStop, which runs after the system's
     * onStop.
     */
    @Override
    @Deprecated
    final protected void onStop() {
        super.onStop();
        callStop();
    }

    public void callStop() {
    }

    /**
     * Cancels HTTP requests tied to this callback, closes the loading dialog, detaches the update
     * manager, unregisters from the event bus and unbinds views. It must run once: a second unbind
     * throws IllegalStateException.
     */
    public void callDestroy() {
        HttpHelper.cancelAll(this);
        loadingCustom.dismissAll();
        if (appRequest != null) {
            appRequest.detachActivity();
            appRequest = null;
        }
        EventBusHelper.unregisterQuietly(this);
        unbinder.unbind();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        callDestroy();
    }

    /**
     * 隐藏键盘
     */
    public static Boolean hideInputMethod(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Returns the manager's result, true only when a keyboard was actually hidden; false
            // also covers a missing manager.
            return imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        return false;
    }

    /**
     * 判断点击的位置是否在edittext外
     */
    public static boolean isShouldHideInput(View v, MotionEvent event) {
        // Only a focused EditText can trigger hiding, and edges count as outside. Field at left
        // 40, top 200, size 300 by 80 gives right 340 and bottom 280; a tap at (100, 250) returns
        // false, a tap at (100, 280) returns true.
        if ((v != null) && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A press outside the focused text field is consumed only when a keyboard was hidden, so
        // that tap just closes the keyboard; otherwise dispatch continues as normal.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                if (hideInputMethod(BaseActivity.this, v)) {
                    return true;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 显示数据或网络 错误
     *
     * @param type 1：无网络，2：网络错误， 3：数据错误 ， 4：数据解析错误，5：无数据
     */
    void showDataOrNet(int type) {
        rlHintView.setVisibility(View.VISIBLE);
        // The no-data icon is the default; only type 1 switches to the no-connection icon, and
        // unknown types show the network-failure text.
        Drawable draw = ContextCompat.getDrawable(this, R.mipmap.document_ico_nodata);
        switch (type) {
            case 1:// 无网络
                tvHint.setText(R.string.hint_no_net);
                draw = ContextCompat.getDrawable(this, R.mipmap.document_ico_noconnection);
                break;
            case 2:// 网络错误
                tvHint.setText(R.string.network_code_error_net_fail);
                break;
            case 3:// 数据错误
                tvHint.setText(R.string.network_code_error_data_fail);
                break;
            case 4:// 数据解析错误
                tvHint.setText(R.string.network_code_error_data_parase_fail_);
                break;
            case 5:// 无数据
                tvHint.setText(R.string.hint_no_data);
                break;
            default:
                tvHint.setText(R.string.network_code_error_net_fail);
                break;
        }
        tvHint.setCompoundDrawablesWithIntrinsicBounds(null, draw, null, null);
        tvHint.setCompoundDrawablePadding(30);
    }

    /**
     * 隐藏 数据或网络 错误信息
     */
    public void dismissDataOrNet() {
        // Layouts without a hint panel make this a no-op.
        if (rlHintView == null) {
            return;
        }
        if (rlHintView.getVisibility() == View.VISIBLE) {
            rlHintView.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新 无数据
     */
    public void showNoData() {
        showDataOrNet(5);
    }

    /**
     * 刷新 无网络
     */
    public void showNoNetwork() {
        showDataOrNet(1);
    }

    /**
     * 点击提示的时候重新加载数据
     */
    public void initRetrievingData() {
    }

    /**
     * 是否显示ICP 备案
     */
    public boolean showICP() {
        // True only for the ccr_wjb flavor.
        if (AppFlavor.getFlavor().equals("ccr_wjb")) {
            return true;
        }
        return false;
    }


}
