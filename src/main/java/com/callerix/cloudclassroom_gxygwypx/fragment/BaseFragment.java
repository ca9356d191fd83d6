/*
 * Base for the app's fragments. onCreateView inflates the layout once and reuses it later, binds
 * the optional title and hint views, fills the shared fields, then calls the subclass's
 * initViewData and starts two UpdateManager requests. As a NetCallback it hides the hint view on
 * every response, and subclasses call super and then show it with a status code. onStop,
 * onDestroyView and onDestroy are final, so subclasses extend teardown through unregisterAndUnbind
 * or onActivityFinishing.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.callerix.cloudclassroom_gxygwypx.bean.InterfaceJsonBean;
import com.callerix.cloudclassroom_gxygwypx.util.SecurePrefs;
import com.callerix.cloudclassroom_gxygwypx.util.CommonUtils;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.EventBusHelper;
import com.callerix.cloudclassroom_gxygwypx.util.http.NetCallback;
import com.callerix.cloudclassroom_gxygwypx.util.http.NetResponse;
import com.callerix.cloudclassroom_gxygwypx.util.http.ResultError;
import com.callerix.cloudclassroom_gxygwypx.util.http.UpdateManager;
import com.callerix.cloudclassroom_gxygwypx.view.LoadingDialog;

/**
 * 基类fragment
 */

public abstract class BaseFragment extends Fragment implements NetCallback {
    /**
     * Set from getActivity on each onCreateView, so it is null until a view has been created.
     */
    public Activity activity;
    private View rootView;
    public android.view.LayoutInflater layoutInflater;
    public SecurePrefs utilHelper;
    /**
     * Re-read on every onStart as well as in onCreateView, so it reflects the latest
     * CommonUtils.getInterfaces value.
     */
    public InterfaceJsonBean.InterfacesBean interfacesBean;
    public Unbinder unbinder;
    private LoadingDialog loadingDialog;


    /**
     * Each title and hint view is optional and stays null in layouts without that id, so check it
     * before use.
     */
    @Nullable
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @Nullable
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @Nullable
    @BindView(R.id.tv_title_bar)
    TextView tvTitleBar;
    @Nullable
    @BindView(R.id.tv_right)
    TextView tvRight;
    @Nullable
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @Nullable
    @BindView(R.id.rl_hint_view)
    RelativeLayout rlHintView;


    /**
     * A value of 0 or less skips inflation.
     */
    public abstract int getLayoutId();

    public abstract void initViewData();

    @Override
    @Nullable
    public final View onCreateView(android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup container, @Nullable
            android.os.Bundle savedInstanceState) {
        layoutInflater = inflater;
        // A reused root view may still be attached to the previous container; detaching it keeps
        // one view from having two parents.
        if (rootView != null) {
            android.view.ViewParent parent = rootView.getParent();
            if (parent != null) {
                ((android.view.ViewGroup) parent).removeView(rootView);
            }
        }

        if (rootView == null && getLayoutId() > 0) {
            // Inflated only once and without a parent, so the container decides its layout params
            // when it adds the view.
            rootView = inflater.inflate(getLayoutId(), null);
        }

        // Binds again on each view creation, replacing the previous Unbinder.
        unbinder = ButterKnife.bind(this, rootView);
        loadingDialog = new LoadingDialog(getContext());
        activity = getActivity();
        utilHelper = SecurePrefs.getInstance();
        interfacesBean = CommonUtils.getInterfaces();


        // Called after the fields above are set, so subclasses can use activity, utilHelper,
        // interfacesBean and the loading dialog.
        initViewData();

        // The click listener is set only when the layout has a hint view.
        if (tvHint != null) {
            tvHint.setOnClickListener(new HintClickListener(this));
        }

        // Both requests start on every view creation, including when the root view is reused.
        new UpdateManager(activity).fetchInterfaceJson();
        new UpdateManager(activity).checkUserStatus();

        return rootView;
    }

    public final android.view.View getRootView() {
        return rootView;
    }

    public final LoadingDialog getLoadingDialog() {
        return loadingDialog;
    }

    @Override
    public void showWaitingDialog() {
        loadingDialog.showWithMessage(getResources().getString(R.string.dialog_loading));
    }

    @Override
    public void dismWaitingDialog() {
        loadingDialog.release();
    }

    /**
     * Empty by default; subclasses override it to start their data requests.
     */
    public void loadData() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // 宿主 activity 正在结束或 fragment 已脱离时回调
        if (isCallDestroy()) {
            onActivityFinishing();
        }
    }

    @Override
    public boolean isCallDestroy() {
        android.support.v4.app.FragmentActivity activity = getActivity();
        // True when the host activity is finishing or the fragment is detached; a missing activity
        // on its own counts as false.
        return (activity != null ? activity.isFinishing() : false) || isDetached();
    }

    /**
     * Hook for subclasses, called from onPause only when isCallDestroy returns true.
     */
    public void onActivityFinishing() {

    }

    @Override
    public void onStart() {
        super.onStart();
        interfacesBean = CommonUtils.getInterfaces();
    }

    @Deprecated
    @Override
    public final void onStop() {
        super.onStop();
    }

    @Deprecated
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Deprecated
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregisters from the event bus and releases the view bindings once the fragment is
        // destroyed.
        unregisterAndUnbind();
    }


    public void unregisterAndUnbind() {
        EventBusHelper.unregisterQuietly(this);
        // Null when onCreateView never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onNetSuccess(NetResponse netResponse) {
        hideHintView();
    }

    @Override
    public void onNetError(ResultError resultError) {
        hideHintView();
    }


    /**
     * Needs both rlHintView and tvHint in the layout. Codes 1 to 5 select the no-network,
     * net-fail, data-fail, parse-fail and no-data texts, and any other code reuses the net-fail
     * text. Only code 1 swaps the no-data icon for the no-connection one. For example,
     * showHintView(5) shows hint_no_data above document_ico_nodata.
     */
    final void showHintView(int status) {
        rlHintView.setVisibility(View.VISIBLE);
        Drawable drawableTop = ContextCompat.getDrawable(MyApplication.getContext(), R.mipmap
                .document_ico_nodata);
        switch (status) {
            case 1:
                tvHint.setText(R.string.hint_no_net);
                drawableTop = ContextCompat.getDrawable(MyApplication.getContext(), R.mipmap
                        .document_ico_noconnection);
                break;
            case 2:
                tvHint.setText(R.string.network_code_error_net_fail);
                break;
            case 3:
                tvHint.setText(R.string.network_code_error_data_fail);
                break;
            case 4:
                tvHint.setText(R.string.network_code_error_data_parase_fail_);
                break;
            case 5:
                tvHint.setText(R.string.hint_no_data);
                break;
            default:
                tvHint.setText(R.string.network_code_error_net_fail);
                break;
        }

        // Puts the icon above the text with 30 pixels of padding.
        tvHint.setCompoundDrawablesWithIntrinsicBounds(null, drawableTop, null, null);
        tvHint.setCompoundDrawablePadding(30);
    }

    public final void hideHintView() {
        // Does nothing when the layout has no hint view or it is already hidden.
        if (rlHintView != null && rlHintView.getVisibility() == View.VISIBLE) {
            rlHintView.setVisibility(View.GONE);
        }
    }
}
