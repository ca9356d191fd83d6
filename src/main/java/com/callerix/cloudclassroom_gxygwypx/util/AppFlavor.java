package com.callerix.cloudclassroom_gxygwypx.util;

import android.content.Context;

import com.callerix.ccr_wjb.BuildConfig;
import com.callerix.cloudclassroom_gxygwypx.ui.BaseActivity;

/**
 * The build flavour and what depends on it. The flavour is set in one place, the app.flavor
 * property of the build.
 */
public final class AppFlavor {

    public static String getFlavor() {
        return BuildConfig.FLAVOR;
    }

    public static String getVersionName(Context context) {
        return BuildConfig.VERSION_NAME;
    }

    /**
     * True when the flavour offers the high definition beside standard and fluent.
     */
    public static boolean hasHighDefinition() {
        return true;
    }

    public static boolean isCurrentActivity(BaseActivity activity, String className) {
        return activity.getClass().getName().equals(className);
    }
}
