/*
 * Re-signs and sends a class-detail post request. run fetches the current server time with
 * getSync, rebuilds the signature parameter from it, and then posts params with
 * ClassDetailPostCallback. That callback reads context and bean back from this task.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.Context;

import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.callerix.cloudclassroom_gxygwypx.bean.BlendBean;
import com.callerix.cloudclassroom_gxygwypx.bean.ClazzBean;
import com.callerix.cloudclassroom_gxygwypx.util.CommonUtils;
import com.callerix.cloudclassroom_gxygwypx.util.DigestUtil;
import com.callerix.cloudclassroom_gxygwypx.util.GsonHolder;
import com.callerix.cloudclassroom_gxygwypx.util.http.HttpHelper;
import com.callerix.cloudclassroom_gxygwypx.util.http.RequestParamsFactory;

import org.xutils.http.RequestParams;

final class ClassDetailPostTask implements Runnable {
    final RequestParams params;
    final Context context;
    final ClazzBean bean;

    ClassDetailPostTask(RequestParams params, Context context, ClazzBean bean) {
        this.params = params;
        this.context = context;
        this.bean = bean;
    }

    @Override
    public final void run() {
        String result2 = null;
        BlendBean beanA;
        try {
            // If this request throws, result2 stays null and that null is what isJsonValid checks.
            // The post below is sent whether or not the signature was replaced.
            result2 = HttpHelper.getInstance().getHttp().getSync(RequestParamsFactory.createDeviceParams(CommonUtils.getInterfaces().system_time), String.class);
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
        // Replace the signature with one built from the current server time
        if (CommonUtils.isJsonValid(result2)) {
            beanA = GsonHolder.getGson().fromJson(result2, BlendBean.class);
            String signature = DigestUtil.digest(MyApplication.getCurrentUserId() + MyApplication.getUserBean().uuid + beanA.system_time);
            // Removing the old parameter first leaves a single signature. For example, time 42,
            // user 7 and uuid "ab" give "42." plus the digest of "7ab42".
            this.params.removeParameter("signature");
            this.params.addParameter("signature", beanA.system_time + "." + signature);
        }
        HttpHelper.getInstance().getHttp().post(this.params, new ClassDetailPostCallback(this));
    }
}
