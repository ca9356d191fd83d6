/*
 * Shows a class certificate fetched from the server and lets the user save its image to external
 * storage. initViewData reads the module name, box and class from the intent and calls
 * requestCertificate. The reply comes back through onNetSuccess, which parses it, fills the text
 * views and loads the certificate picture, or through onNetError. Tapping the right icon checks
 * that the course is completed and stores a timestamped target path and the image URL in shared
 * fields. It then saves at once, or from onRequestPermissionsResult once write permission is
 * granted, with the work on a worker thread and toasts posted to the main looper.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.bean.ClazzBean;
import com.callerix.cloudclassroom_gxygwypx.bean.JBoxBean;
import com.callerix.cloudclassroom_gxygwypx.bean.JCertificateBean;
import com.callerix.cloudclassroom_gxygwypx.util.ImageUtil;
import com.callerix.cloudclassroom_gxygwypx.util.GsonHolder;
import com.callerix.cloudclassroom_gxygwypx.util.ToastUtil;
import com.callerix.cloudclassroom_gxygwypx.util.http.HttpHelper;
import com.callerix.cloudclassroom_gxygwypx.util.http.NetResponse;
import com.callerix.cloudclassroom_gxygwypx.util.http.ResultError;
import com.callerix.cloudclassroom_gxygwypx.util.http.RequestParamsFactory;

import org.xutils.http.RequestParams;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.concurrent.ExecutionException;

public class CertificateActivity extends BaseActivity{

    @BindView(R.id.tv_title_bar)
    TextView tvTitleBar;
    @BindView(R.id.tv_bianhao)
    TextView tvBianhao;
    @BindView(R.id.tv_subject_name)
    TextView tvSubjectName;
    @BindView(R.id.tv_branch_name)
    TextView tvBranchName;
    @BindView(R.id.tv_certificate_time)
    TextView tvCertificateTime;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.iv_zhengshu)
    ImageView iv_zhengshu;
    @BindView(R.id.iv_right)
    ImageView ivRight;


    /**
     * Null until the first successful reply; while it is null the save icon does nothing.
     */
    private JCertificateBean.CertificateBean certificate;
    /**
     * box and clazz come from the intent's serializable extras; requestCertificate reads fields
     * from both without a null check, so the caller must pass them.
     */
    private JBoxBean.BoxBean box;
    private ClazzBean clazz;
    /**
     * This is the only request the screen sends, so onNetSuccess does not compare request codes.
     */
    private final int DISCUSS_REQUEST_CERTIFICATE = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_certificate;
    }

    @Override
    public void initViewData() {
        tvTitleBar.setText(getIntent().getStringExtra("moduleName"));
        box = (JBoxBean.BoxBean) getIntent().getSerializableExtra("box");
        clazz = (ClazzBean) getIntent().getSerializableExtra("classbean");

        // The title bar's right icon becomes the download button handled in onViewClicked.
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.zhengshu_down);

        requestCertificate();
    }

    /**
     * Builds class-scoped params from the box's tool URL, class id and box id, plus a cache name
     * made of the box id and "_discuss.json" (box id 12 gives 12_discuss.json). HttpHelper then
     * calls back onNetSuccess or onNetError on this activity.
     */
    private void requestCertificate() {
        String toolUrl = box.tool_url;
        String classId = clazz.id;
        String boxId = box.id;
        String cacheName = boxId + "_discuss" + ".json";
        RequestParams params = RequestParamsFactory.createClassParams(toolUrl, classId, boxId, cacheName);
        HttpHelper.getInstance().post(DISCUSS_REQUEST_CERTIFICATE, params, this);
    }

    /**
     * Retry path: sends the same certificate request again.
     */
    @Override
    public void initRetrievingData() {
        requestCertificate();
    }

    @Override
    public void onNetSuccess(NetResponse response) {
        super.onNetSuccess(response);
        // Clears any error state left by an earlier failed attempt before the data is shown.
        dismissDataOrNet();
        //证书请求结果
        String result = response.result;
        // The reply must contain a certificate object, since every following line dereferences it.
        certificate = GsonHolder.getGson().fromJson(result, JCertificateBean.class).certificate;
        tvBianhao.setText(certificate.certificate_no);
        tvSubjectName.setText(certificate.class_name);
        tvBranchName.setText(certificate.site_name);
        tvCertificateTime.setText(certificate.certificate_time);
        tvStartTime.setText(certificate.class_start_time);
        tvEndTime.setText(certificate.class_end_time);

        // Loads the certificate picture from certificate_url into iv_zhengshu, with the bundled
        // zhengshu drawable given for both drawable arguments.
        ImageUtil.BannerImageLoader.loadPlaceholderImage(certificate.certificate_url, iv_zhengshu, R.mipmap.zhengshu, R.mipmap.zhengshu);


    }

    @Override
    public void onNetError(ResultError error) {
        super.onNetError(error);
        // Hands the error code to showDataOrNet to display the failure state.
        showDataOrNet(error.errorCode);
    }

    @OnClick({R.id.iv_back,R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                //当前证书下载状态
                if (certificate != null && certificate.is_completed == 0) {
                    //当前未学习完成，无法下载
                    ToastUtil.showBottomToast(certificate.message);
                    return;
                }

                // A tap before the certificate has loaded, or after the request failed, returns
                // without doing anything.
                if (certificate != null) {
                    //保存
                    imagePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + System.currentTimeMillis() + ".png";
                    imageUrl = certificate.certificate_url;
                } else {
                    return;
                }
                //检测用权限
                if (ContextCompat.checkSelfPermission(CertificateActivity.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    // The save resumes in onRequestPermissionsResult after the user answers, and
                    // it relies on imagePath and imageUrl having been set just above.
                    ActivityCompat.requestPermissions(CertificateActivity.this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);
                } else {
                    try {
                        // Permission is already held, so the save starts right away.
                        saveCertificateImage();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    try {
                        saveCertificateImage();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {

                    Toast.makeText(getApplicationContext(), R.string.cc_permission_required, Toast.LENGTH_LONG).show();
                }
                return;
            }
        }
    }

    /**
     * Worker-thread save: downloads imageUrl through Glide and copies the result to the filePath
     * given at construction.
     */
    class CertificateSaveTask implements Runnable {

        private String filePath;

        public CertificateSaveTask(Context context, String filePath) {
            this.filePath = filePath;
        }

        @Override
        public void run() {
            //通过Glide下载图片文件到缓存目录
            String cacheImagePath = downloadToCache(imageUrl);
            if (cacheImagePath == null) {
                // Null means the download failed or the wait was interrupted, so nothing is
                // copied.
                showSaveFailed();
                return;
            }
            copyFile(cacheImagePath, filePath);

        }
    }

    /**
     * Tells the user, from a worker thread, that the certificate was not saved.
     */
    final void showSaveFailed() {
        // Toasts must be shown on the main thread, so the message goes through a handler on the
        // main looper.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showBottomToast("证书保存失败");
            }
        });
    }

    /**
     * Both are written on the UI thread in onViewClicked before any save starts, and are read
     * later by the save thread.
     */
    String imagePath = "";
    String imageUrl = "";

    /**
     * Starts a new thread for the package's CertificateSaveTask, handing it this activity and the
     * current imagePath.
     */
    private void saveCertificateImage() {
        //在子线程中保存证书图片
        com.callerix.cloudclassroom_gxygwypx.ui.CertificateSaveTask task = new com.callerix.cloudclassroom_gxygwypx.ui.CertificateSaveTask(this, imagePath);
        new Thread(task).start();
    }

    /**
     * Any value works as long as requestPermissions and onRequestPermissionsResult use the same
     * one.
     */
    private final static int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 800;

    //使用glide下载并且保存到设备
    final String downloadToCache(String url) {
        FutureTarget<File> target = Glide.with(this).download(url).submit();
        String downloadPath = null;
        try {
            downloadPath = target.get().getAbsolutePath();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
        }
        return downloadPath;
    }

    //文件copy保存
    public final void copyFile(String oldPath, String newPath) {
        // Copies oldPath to newPath in 1444-byte chunks, closing the output stream and then the
        // input stream in finally blocks. Any exception, such as an unwritable target, is caught
        // and printed, and then no toast is posted.
        try {
            int byteOfPiece;
            File oldFile = new File(oldPath);
            if (oldFile.exists()) { //文件存在时
                InputStream inStream = new FileInputStream(oldPath); //读入原文件
                try {
                    FileOutputStream fs = new FileOutputStream(newPath);
                    try {
                        byte[] buffer = new byte[1444];
                        int byteSum = 0;
                        while ((byteOfPiece = inStream.read(buffer)) != -1) {
                            byteSum += byteOfPiece;
                            // Prints the running total after each chunk: a 3000-byte file prints
                            // 1444, 2888, then 3000.
                            System.out.println(byteSum);
                            fs.write(buffer, 0, byteOfPiece);
                        }
                    } finally {
                        fs.close();
                    }
                } finally {
                    inStream.close();
                }
            }


            // The copy runs on the save thread, so the path toast is posted to the main looper;
            // this line is reached whenever nothing above threw.
            new Handler(Looper.getMainLooper()).post(new CertificateSaveToastTask(newPath));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the saved file's path in a toast; copyFile posts it to the main looper.
     */
    class CertificateSaveToastTask implements Runnable {

        private String filePath;

        public CertificateSaveToastTask(String filePath) {
            this.filePath = filePath;
        }

        @Override
        public void run() {
            ToastUtil.showBottomToast("证书保存路径：" + filePath);
        }

    }

}
