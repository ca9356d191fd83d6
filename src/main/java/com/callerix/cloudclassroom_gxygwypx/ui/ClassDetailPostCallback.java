/*
 * Handles the response to the post made by ClassDetailPostTask, reading that task's context and
 * bean so it can open the detail screen when the server accepts.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import com.callerix.cloudclassroom_gxygwypx.bean.BaseBean;
import com.callerix.cloudclassroom_gxygwypx.util.CommonUtils;
import com.callerix.cloudclassroom_gxygwypx.util.DebugLog;
import com.callerix.cloudclassroom_gxygwypx.util.GsonHolder;
import com.callerix.cloudclassroom_gxygwypx.util.ToastUtil;

import org.xutils.common.Callback;

final class ClassDetailPostCallback implements Callback.CommonCallback<String> {
    final ClassDetailPostTask owner;

    ClassDetailPostCallback(ClassDetailPostTask owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(String result) {
        DebugLog.log("result" + result);
        if (result.toString() != null && CommonUtils.isJsonValid(result.toString())) {
            BaseBean baseBean = GsonHolder.getGson().fromJson(result.toString(), BaseBean.class);
            // Status 1 counts as success and opens ClassDetailActivity. Any other status shows the
            // server's message text. A response that fails the JSON check is dropped without
            // feedback.
            if (baseBean.status == 1) {
                ClassDetailActivity.startDetailActivity(this.owner.context, this.owner.bean);
            } else {
                ToastUtil.showCenterToast(baseBean.message);
            }
        }
    }

    @Override
    public final void onError(Throwable ex, boolean isOnCallback) {
        // Any transport error shows a fixed connection-failure toast instead.
        ToastUtil.showCenterToast("网络连接失败");
    }

    @Override
    public final void onCancelled(Callback.CancelledException cex) {
    }

    @Override
    public final void onFinished() {
    }
}
