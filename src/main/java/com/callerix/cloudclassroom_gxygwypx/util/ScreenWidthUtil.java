/*
 * Returns the screen width in pixels from the given context's display metrics, read afresh on each
 * call.
 */
package com.callerix.cloudclassroom_gxygwypx.util;

import android.content.Context;
import android.util.DisplayMetrics;

public final class ScreenWidthUtil {
    public static int getScreenWidth(Context activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        return screenWidth;
    }
}
