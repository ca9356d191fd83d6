/*
 * Activity that shows a web page in a WebView, chosen by the url, title and type intent extras.
 * Type 1 adds a year popup and builds a user_id/year query, and type 9 reads course and SCORM
 * beans and starts a study-time stream. When interfacesBean.system_time is empty, or the type is
 * -100, the page loads at once. Otherwise a request is sent first, and onNetSuccess or onNetError
 * then loads the page, signed only when the response carries REQUEST_CODE_Web. callDestroy
 * disposes the study-time subscription and releases the WebView helper.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.callerix.cloudclassroom_gxygwypx.bean.BlendBean;
import com.callerix.cloudclassroom_gxygwypx.bean.CourseBean;
import com.callerix.cloudclassroom_gxygwypx.bean.ScormBean;
import com.callerix.cloudclassroom_gxygwypx.util.CommonUtils;
import com.callerix.cloudclassroom_gxygwypx.util.DigestUtil;
import com.callerix.cloudclassroom_gxygwypx.util.GsonHolder;
import com.callerix.cloudclassroom_gxygwypx.util.ScormStudyRecorder;
import com.callerix.cloudclassroom_gxygwypx.util.UrlSignatureUtil;
import com.callerix.cloudclassroom_gxygwypx.util.http.HttpHelper;
import com.callerix.cloudclassroom_gxygwypx.util.http.NetResponse;
import com.callerix.cloudclassroom_gxygwypx.util.http.RequestParamsFactory;
import com.callerix.cloudclassroom_gxygwypx.util.http.ResultError;
import com.callerix.cloudclassroom_gxygwypx.view.ListPopup;
import com.callerix.cloudclassroom_gxygwypx.view.WebViewHelper;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BaseWebActivity extends BaseActivity {

    /**
     * Only a response with this request code has its body parsed as BlendBean and used to sign the
     * URL.
     */
    public static final int REQUEST_CODE_Web = 0x10;
    @BindView(R.id.root_title)
    RelativeLayout root_title;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.flVideoContainer)
    FrameLayout flVideoContainer;

    private CourseBean courseBean;
    private ScormBean scormBean;

    private WebViewHelper webViewHelper;
    private Disposable learningTimeDisposable;
    /**
     * Read from the intent in initViewData with default 0; it also decides how back navigation
     * behaves in onViewClicked and onBackPressed.
     */
    int type;

    List<String> years;
    private ListPopup mKListPopupwindow;
    /**
     * Index preselected each time the year popup is shown; starts at the first entry.
     */
    int indexItem = 0;
    String initUrl;
    String selectYear;
    ScormStudyRecorder courseStudyUtil;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initRetrievingData() {

    }

    /**
     * The URL that is finally loaded; for type 1 it already ends with an empty year parameter.
     */
    String webUrl = "";

    @SuppressLint("AddJavascriptInterface")
    @Override
    public void initViewData() {
        webViewHelper = new WebViewHelper(this, webView);
        webViewHelper.build();
        webView.setWebChromeClient(new WebChromeHandler(this));

        webUrl = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        type = getIntent().getIntExtra("type", 0);


        // The right-hand close text is shown only for this exact title.
        if (title.equals("中国干部网络学院")) {
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText("关闭");
        }
        tvTitleBar.setText(title);

        if (type == 1) {
            ivRight.setVisibility(View.VISIBLE);
            ivRight.setImageResource(R.mipmap.schedule_ico);
            years = (List<String>) getIntent().getSerializableExtra("year");
            initPopwindow();
            // initUrl keeps the URL before the query is added; for url U and user id 42 the result
            // is U?user_id=42&year=.
            initUrl = webUrl;
            webUrl = initUrl + "?user_id=" + MyApplication.getCurrentUserId() + "&year=";


        } else if (type == 9) {
            courseBean = (CourseBean) getIntent().getSerializableExtra("courseBean");
            scormBean = (ScormBean) getIntent().getSerializableExtra("scormBean");
            // The SCO name replaces the title taken from the intent.
            tvTitleBar.setText(scormBean.sco_name);
            courseStudyUtil = new ScormStudyRecorder(courseBean, scormBean);
            // Started only for type 9, so learningTimeDisposable stays null for every other type.
            getLearningtime();
        }

        // Page scripts reach WebExitBridge under the name android_callback; adding it before any
        // loadUrl lets the first page already see it.
        webView.addJavascriptInterface(new WebExitBridge(BaseWebActivity.this), "android_callback");
        // 加載需要顯示的網頁
        if (CommonUtils.isEmpty2(interfacesBean.system_time) || type == -100) {
            webView.loadUrl(webUrl);

        } else {
            // The page load waits for this request; both the success and the error callback end in
            // a loadUrl.
            HttpHelper.getInstance().get(RequestParamsFactory.createBaseParams(interfacesBean.system_time), this);
        }

    }

    @Override
    public void onNetSuccess(NetResponse result) {
        super.onNetSuccess(result);
        dismissDataOrNet();

        if (result.requestCode == REQUEST_CODE_Web) {
            BlendBean bb = GsonHolder.getGson().fromJson(result.result, BlendBean.class);
            // Signing input is the server time, a dot, then the digest of user id, uuid and server
            // time joined; time T gives T + "." + digest(id + uuid + T).
            String signRaw = bb.system_time + "." + DigestUtil.digest(MyApplication.getCurrentUserId() + MyApplication.getUserBean().uuid + bb.system_time);
            //解决签名验证
            webView.loadUrl(UrlSignatureUtil.appendSignature(webUrl, signRaw));
        } else {

            // Any other response still loads the unsigned URL, so the page appears either way.
            webView.loadUrl(webUrl);
        }


    }


    @Override
    public void onNetError(ResultError err) {
        super.onNetError(err);
        // A failed request falls back to the unsigned URL.
        webView.loadUrl(webUrl);
    }


    @OnClick({R.id.iv_back
            , R.id.iv_right
            , R.id.tv_right
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // The title bar back button closes directly for types 1, 2 and -1 and otherwise
                // steps back through the helper; the hardware back key in onBackPressed closes
                // only for types 1 and 2.
                if (type == 1 || type == 2 || type == -1) {
                    finish();
                } else {
                    webViewHelper.webviewGoBack();
                }
                break;

            case R.id.iv_right:
                // The popup exists only for type 1, and with no years there is nothing to show.
                if (mKListPopupwindow == null) {
                    return;
                }
                if (years == null || years.size() <= 0) {
                    return;
                }
                // The remembered index is selected before the popup opens.
                mKListPopupwindow.selectItem(indexItem);
                mKListPopupwindow.show();
                break;
            case R.id.tv_right:
                finish();
                break;
        }
    }


    @Override
    public void onBackPressed() {
        if (type == 1 || type == 2) {
            finish();
        } else {
            webViewHelper.webviewGoBack();
        }
    }


    @Override
    public void callDestroy() {
        super.callDestroy();
        // Null for every type except 9.
        if (learningTimeDisposable != null) {
            learningTimeDisposable.dispose();
        }
        webViewHelper.recycler();
        // Cleared so the activity no longer holds the helper after recycling.
        webViewHelper = null;
    }

    void initPopwindow() {
        mKListPopupwindow = new ListPopup(this, years, ivRight, new YearSelectListener(this));
    }


    /**
     * SecondTicker emits on an io thread, CourseStudyStarter receives on the main thread, and the
     * returned Disposable is kept for callDestroy.
     */
    public void getLearningtime() {
        // SecondTicker produces the study time and CourseStudyStarter consumes it. The two
        // scheduler calls decide where each side runs.
        learningTimeDisposable = Observable
                .create(new SecondTicker(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CourseStudyStarter(this));
    }


    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 检查屏幕方向
        switch (newConfig.orientation) {
            // 切换横屏
            case Configuration.ORIENTATION_LANDSCAPE:
                // Landscape hides the status bar by swapping the force-not-fullscreen flag for
                // fullscreen; portrait reverses the swap.
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;

            // 切换竖屏
            case Configuration.ORIENTATION_PORTRAIT:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
        }
    }

    /**
     * 全屏的效果
     */
    final void fullScreen() {
        // 获取现在的屏幕方向
        int current = getResources().getConfiguration().orientation;
        // 若现在是竖屏的话切换为横屏
        if (current == Configuration.ORIENTATION_PORTRAIT) {
            // Toggles between the two orientations; the fullscreen flags follow in
            // onConfigurationChanged once the new orientation is reported.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            // 否则切换为竖屏
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

}
