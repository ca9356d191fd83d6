/*
 * Shows a web page, passed in the launching intent, inside a WebView, and may sign its address
 * with a server time. initViewData sets up the WebView, then either loads the plain url at once or
 * requests the interfacesBean.system_time endpoint when that is not empty. onNetSuccess builds a
 * token from the returned time and the current user and loads the signed url. Any other response,
 * or an error, loads the unsigned url. onActivityResult handles file picks made with request code
 * 10000: it hands the picked Uri or Uris to the pending WebView callback and then clears that
 * callback.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.OnClick;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.callerix.cloudclassroom_gxygwypx.bean.BlendBean;
import com.callerix.cloudclassroom_gxygwypx.view.ListPopup;
import com.callerix.cloudclassroom_gxygwypx.view.WebViewHelper;
import com.callerix.cloudclassroom_gxygwypx.util.CommonUtils;
import com.callerix.cloudclassroom_gxygwypx.util.DigestUtil;
import com.callerix.cloudclassroom_gxygwypx.util.GsonHolder;
import com.callerix.cloudclassroom_gxygwypx.util.UrlSignatureUtil;
import com.callerix.cloudclassroom_gxygwypx.util.http.HttpHelper;
import com.callerix.cloudclassroom_gxygwypx.util.http.NetResponse;
import com.callerix.cloudclassroom_gxygwypx.util.http.RequestParamsFactory;
import com.callerix.cloudclassroom_gxygwypx.util.http.ResultError;

import java.util.List;

public class RegisterWebActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;
    private WebViewHelper webViewHelper;

    /**
     * Holds the page address from the intent. It is set before the request is sent, and both
     * network callbacks load it or a signed form of it.
     */
    String url = "";

    @SuppressLint({"JavascriptInterface, SetJavaScriptEnabled", "SetTextI18n"})
    @Override
    public void initViewData() {
        webViewHelper = new WebViewHelper(this, webView);
        webViewHelper.build();
        url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        tvTitleBar.setText(title);

        webView.setWebChromeClient(new RegisterWebChromeClient(this));
        webView.setDownloadListener(new RegisterWebDownloadListener(this));
        // Exposes RegisterWebJsBridge to page scripts under the name android_callback.
        webView.addJavascriptInterface(new RegisterWebJsBridge(this), "android_callback");

        // When CommonUtils.isEmpty2 reports no timestamp endpoint, the page loads unsigned and no
        // request is made.
        if (CommonUtils.isEmpty2(interfacesBean.system_time)) {
            webView.loadUrl(url);
            return;
        }
        // The page does not load until onNetSuccess or onNetError runs for this GET.
        HttpHelper.getInstance().get(RequestParamsFactory.createBaseParams(interfacesBean.system_time), this);

    }

    @Override
    public void onNetSuccess(NetResponse response) {
        super.onNetSuccess(response);
        dismissDataOrNet();
        // Only a response with requestCode 16 is signed; a response with any other code loads the
        // plain url.
        if (response.requestCode == 16) {
            BlendBean blendBean = GsonHolder.getGson().fromJson(response.result, BlendBean.class);
            // The token is the server time, a dot, then DigestUtil.digest of the user id, uuid and
            // server time joined as one string; a server time T gives "T." followed by digest(id +
            // uuid + T).
            String token = blendBean.system_time + "." + DigestUtil.digest(MyApplication.getCurrentUserId() + MyApplication.getUserBean().uuid + blendBean.system_time);
            String newUrl = UrlSignatureUtil.appendSignature(url, token);
            webView.loadUrl(newUrl);
            return;
        }
        webView.loadUrl(url);
    }

    @Override
    public void onNetError(ResultError error) {
        super.onNetError(error);
        webView.loadUrl(url);
    }

    @Override
    public void initRetrievingData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    private ListPopup imageChooser;
    List<String> selectedPaths;

    private int selectedIndex = 0;

    ValueCallback<Uri> filePathCallback;
    ValueCallback<Uri[]> filePathsCallback;

    @OnClick({R.id.iv_back, R.id.tv_right, R.id.iv_right})
    public void onViewClicked(View view) {
        // iv_right only reopens imageChooser at selectedIndex, and only when a chooser exists and
        // selectedPaths is not empty. tv_right and iv_back both fall through to finish(), and any
        // other id returns without doing anything.
        switch (view.getId()) {
            case R.id.iv_right:
                if (imageChooser != null && selectedPaths != null && selectedPaths.size() > 0) {
                    imageChooser.selectItem(selectedIndex);
                    imageChooser.show();
                }
                return;
            case R.id.tv_right:
                break;
            case R.id.iv_back:
                break;
            default:
                return;
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void callDestroy() {
        super.callDestroy();
        // Releases the WebView through the helper, then drops the helper reference.
        webViewHelper.recycler();
        webViewHelper = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's request code 10000 is handled here.
        if (requestCode != 10000) {
            return;
        }
        // There is nothing to deliver when no page is waiting for a file.
        if (filePathCallback == null && filePathsCallback == null) {
            return;
        }
        Uri uri = null;
        // The single Uri stays null when the pick is cancelled or returns no data.
        if (data != null && resultCode == RESULT_OK) {
            uri = data.getData();
        }
        // The multi-file callback takes priority; when it is set, filePathCallback is not touched.
        if (filePathsCallback != null) {
            if (requestCode == 10000 && filePathsCallback != null) {
                Uri[] results = null;
                if (resultCode == RESULT_OK && data != null) {
                    String dataString = data.getDataString();
                    ClipData clipData = data.getClipData();
                    if (clipData != null) {
                        results = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            results[i] = item.getUri();
                        }
                    }
                    // A non-null data string replaces any ClipData array, so when both are present
                    // exactly one Uri is delivered.
                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    }
                }
                // Null is passed on a cancel or an empty result. The callback is then cleared so
                // it is answered only once.
                filePathsCallback.onReceiveValue(results);
                filePathsCallback = null;
            }
            return;
        }
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(uri);
            filePathCallback = null;
        }

    }

    // Opens the system image picker; the result arrives in onActivityResult.
    void openImageChooser() {
        Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(Intent.createChooser(pickIntent, "Image Chooser"), 10000);
    }

    // Opens the link in an external browser.
    void openBrowser(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The BROWSABLE category limits the match to activities that accept links from a browser.
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse(link));
        startActivity(intent);
    }

}
