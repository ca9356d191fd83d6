/*
 * Final RxJava consumer of the cache-clearing chain: it ignores the emitted value, closes
 * SetActivity's waiting dialog, shows the cache size as "0 M" and pops a centered success toast.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.annotation.NonNull;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.util.ToastUtil;

import io.reactivex.functions.Consumer;

final  class CacheClearSubscriber implements Consumer<Object> {
    final SetActivity setActivity;

    CacheClearSubscriber(SetActivity setActivity) {
        this.setActivity = setActivity;
    }

    @Override
    public final void accept(@NonNull Object obj) {
        this.setActivity.dismWaitingDialog();
        // The label is written directly rather than measured again.
        this.setActivity.tvCacheSize.setText("0 M");
        ToastUtil.showCenterToast(this.setActivity.getString(R.string.hint_clear_cache_success), 0);
    }
}
