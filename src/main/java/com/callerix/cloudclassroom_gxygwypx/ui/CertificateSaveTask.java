/*
 * Saves the certificate image to a given path. It first fetches the server time and re-signs the
 * activity's imageUrl, then downloads that URL into the cache, copies the cached file to path and
 * asks the media scanner to index it. The signing step writes back into activity.imageUrl, so the
 * activity and this task share that field. A failed or unparseable time request only skips
 * re-signing, while a failed download reports through showSaveFailed and stops.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.Intent;
import android.net.Uri;

import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.callerix.cloudclassroom_gxygwypx.bean.BlendBean;
import com.callerix.cloudclassroom_gxygwypx.util.CommonUtils;
import com.callerix.cloudclassroom_gxygwypx.util.DigestUtil;
import com.callerix.cloudclassroom_gxygwypx.util.GsonHolder;
import com.callerix.cloudclassroom_gxygwypx.util.UrlSignatureUtil;
import com.callerix.cloudclassroom_gxygwypx.util.http.HttpHelper;
import com.callerix.cloudclassroom_gxygwypx.util.http.RequestParamsFactory;

import java.io.File;

final class CertificateSaveTask implements Runnable {
    final CertificateActivity activity;
    final String path;

    CertificateSaveTask(CertificateActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public final void run() {
        String result2 = null;
        BlendBean bean;
        try {
            // Re-sign the image URL with the current server time
            result2 = HttpHelper.getInstance().getHttp().getSync(RequestParamsFactory.createDeviceParams(CommonUtils.getInterfaces().system_time), String.class);
            if (CommonUtils.isJsonValid(result2)) {
                bean = GsonHolder.getGson().fromJson(result2, BlendBean.class);
                // The signed value is system_time + "." + digest(userId + uuid + system_time). For
                // example, user 7, uuid "ab" and time 42 give "42." followed by the digest of
                // "7ab42".
                String sign = DigestUtil.digest(MyApplication.getCurrentUserId() + MyApplication.getUserBean().uuid + bean.system_time);
                this.activity.imageUrl = UrlSignatureUtil.appendSignature(this.activity.imageUrl, bean.system_time + "." + sign);
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
        String cacheImagePath = this.activity.downloadToCache(this.activity.imageUrl);
        if (cacheImagePath == null) {
            this.activity.showSaveFailed();
            return;
        }
        this.activity.copyFile(cacheImagePath, this.path);
        System.out.println("保存地址；" + this.path);
        // Let the media scanner pick up the saved file
        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        intent.setData(Uri.fromFile(new File(path)));
        this.activity.activity.sendBroadcast(intent);
    }
}
