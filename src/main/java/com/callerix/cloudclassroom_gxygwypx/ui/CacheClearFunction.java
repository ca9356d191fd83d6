/*
 * RxJava mapping step that deletes each File in the incoming list through FileUtils.delete, then
 * clears the banner image loader's cache and emits 1.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.annotation.NonNull;

import com.callerix.cloudclassroom_gxygwypx.util.FileUtils;
import com.callerix.cloudclassroom_gxygwypx.util.ImageUtil;

import java.io.File;
import java.util.ArrayList;

import io.reactivex.functions.Function;

final  class CacheClearFunction implements Function {
    final SetActivity setActivity;

    CacheClearFunction(SetActivity setActivity) {
        this.setActivity = setActivity;
    }

    @Override
    public final Object apply(@NonNull Object obj) {
        // The input must be an ArrayList of File, or the cast throws ClassCastException.
        for (File file : (ArrayList<File>) obj) {
            FileUtils.delete(file);
        }
        ImageUtil.BannerImageLoader.clearCache();
        // CacheClearSubscriber ignores this value, so 1 only marks that the work finished.
        return Integer.valueOf(1);
    }
}
