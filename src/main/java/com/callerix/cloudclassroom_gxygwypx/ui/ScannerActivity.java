/*
 * QR-code scanning screen. It asks for camera permission when needed and configures the
 * ScannerView for QR codes only. Each decoded result is then routed by its content. A download
 * link with a qrcode parameter opens a confirmation dialog. A GXY code on the gwypx flavors, and
 * plain text when a box was passed, are posted to the server. Other URLs open in BaseWebActivity
 * when no box was passed, and anything else shows a hint. A successful server reply finishes the
 * screen, while an error keeps it open.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ParsedResultType;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.callerix.cloudclassroom_gxygwypx.bean.ClazzBean;
import com.callerix.cloudclassroom_gxygwypx.bean.JBoxBean;
import com.callerix.cloudclassroom_gxygwypx.util.AppFlavor;
import com.callerix.cloudclassroom_gxygwypx.util.ToastUtil;
import com.callerix.cloudclassroom_gxygwypx.util.http.HttpHelper;
import com.callerix.cloudclassroom_gxygwypx.util.http.NetResponse;
import com.callerix.cloudclassroom_gxygwypx.util.http.RequestParamsFactory;
import com.callerix.cloudclassroom_gxygwypx.util.http.ResultError;
import com.callerix.cloudclassroom_gxygwypx.view.CommonDialog;
import com.callerix.cloudclassroom_gxygwypx.view.InputDialogBuilder;
import com.mylhyl.zxing.scanner.ScannerView;
import com.mylhyl.zxing.scanner.c_2;
import com.mylhyl.zxing.scanner.e_2;

/**
 * 二维码扫描
 */
public class ScannerActivity extends BaseActivity implements c_2 {

    /**
     * Lets onRequestPermissionsResult recognize the answer to this screen's camera prompt.
     */
    private static final int CAMERA_REQUEST_CODE = 800;
    @BindView(R.id.scanner_view)
    ScannerView scannerView;

    /**
     * Set only when the screen is opened through startWithBox and null after start(). It decides
     * whether text codes go to the box's tool URL and whether URLs open in the web screen.
     */
    private JBoxBean.BoxBean boxBean;

    /**
     * Opens a plain scan with no box, so boxBean stays null.
     */
    public static void start(Context context, String title) {
        Intent intent = new Intent(context, ScannerActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", 0);
        context.startActivity(intent);
    }

    /**
     * The box and class beans are passed as extras; only the box is read back, in initViewData.
     */
    public static void startWithBox(Context context, String title, ClazzBean classbean, JBoxBean.BoxBean boxBean) {
        Intent intent = new Intent(context, ScannerActivity.class);
        intent.putExtra("box", boxBean);
        intent.putExtra("classbean", classbean);
        intent.putExtra("title", title);
        intent.putExtra("type", 1);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scanner;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_REQUEST_CODE) {
            // An empty grantResults array, as when the prompt is cancelled, counts as a denial:
            // scanning does not start and a toast is shown instead.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startScanning();
            } else {
                Toast.makeText(getApplicationContext(),
                        R.string.camera_permission_required, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void initViewData() {
        // Scanning starts here when permission is already held, or otherwise from
        // onRequestPermissionsResult once it is granted.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST_CODE);
        } else {
            startScanning();
        }

        tvTitleBar.setText(getIntent().getStringExtra("title"));

        boxBean = (JBoxBean.BoxBean) getIntent().getSerializableExtra("box");
    }

    private void startScanning() {
        scannerView.a(this);

        // 只扫描二维码
        e_2 builder = new e_2().b(Color.RED)
                .b()
                .a(new BarcodeFormat[]{BarcodeFormat.QR_CODE})
                .a(MyApplication.getResColor(R.color.colorMainTone))
                .c(MyApplication.getResColor(R.color.colorMainTone))
                .b(MyApplication.getResColor(R.color.colorMainTone))
                .a("")
                .d()
                .c();

        scannerView.setScannerOptions(builder.a());
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onResume() {
        scannerView.a();
        super.onResume();
    }

    @Override
    protected void onPause() {
        scannerView.b();
        super.onPause();
    }

    @Override
    public final void a(Result result, ParsedResult parsedResult) {
        String content = result.getText();


        // Both substrings must be present. For example, a link ending in ?qrcode=abc&title=Lesson
        // gives qrcode "abc" and the dialog message "Lesson".
        if (content.contains(interfacesBean.download) && content.contains("qrcode")) {

            Uri uri = Uri.parse(content);
            String qrcode = uri.getQueryParameter("qrcode");
            String title = uri.getQueryParameter("title");

            final CommonDialog dialog = new InputDialogBuilder(this)
                    .setTitleRes(R.string.tv_tip)
                    .setMessage(title)
                    .setConfirmListener(new ScannerQrLoginListener(this, qrcode))
                    .setCancelListener(new ScannerDismissListener(this))
                    .build();

            // The dialog cannot be dismissed by back or an outside touch, so it closes only
            // through its confirm or cancel listener.
            dialog.setCancelable(false);

            dialog.show();

        } else if (content.startsWith("GXY")
                && (AppFlavor.getFlavor().equals("gwypx_phone") || AppFlavor.getFlavor().equals("gwypx_pad"))) {
            HttpHelper.getInstance()
                    .post(36865,
                            RequestParamsFactory.createQrcodeParams(interfacesBean.toolbox_class_sign, content), this);
        } else if (boxBean == null
                && (parsedResult.getType() == ParsedResultType.URI || content.startsWith("http"))) {
            // url
            Intent intent = new Intent(this, BaseWebActivity.class);
            intent.putExtra("url", content);
            intent.putExtra("title", "网页");
            startActivity(intent);
            finish();
        } else if (boxBean != null && parsedResult.getType() == ParsedResultType.TEXT) {
            // 三方工具

            HttpHelper.getInstance()
                    .post(36865,
                            RequestParamsFactory.createQrcodeParams(boxBean.tool_url, content), this);
        } else {
            ToastUtil.showBottomToast(getString(R.string.hint_scanner_qr_code));
            // Only an unknown code scans again at once; the others wait for their dialog or reply.
            scannerView.c();
        }
    }


    @Override
    public void onNetSuccess(NetResponse netResponse) {
        super.onNetSuccess(netResponse);
        // Both server branches end here, so any successful reply shows its message and closes the
        // scanner.
        ToastUtil.showBottomToast(netResponse.message);
        finish();
    }

    @Override
    public void onNetError(ResultError error) {
        super.onNetError(error);
        ToastUtil.showBottomToast(error.message);
        scannerView.c();
    }
}
