/*
 * Screen-size helpers that read the application context's display metrics: width, height,
 * orientation by comparing the two, aspect-fitting a size, dp-to-pixel conversion with a cached
 * density, and a tab-layout adjustment posted as a TabIndicatorPadding.
 */
package com.callerix.cloudclassroom_gxygwypx.util;

import android.support.design.widget.TabLayout;

import com.callerix.cloudclassroom_gxygwypx.MyApplication;

/**
 * 分辨率尺寸处理工具类
 */

public final class DisplayUtil {
    /**
     * Filled on the first dpToPx call; -1 marks it as unset.
     */
    private static float density = -1;

    private static int screenWidthCache = -1;
    private static int screenHeightCache = -1;

    /**
     * 获取屏幕宽度
     * @return 宽度值
     */
    public static int getScreenWidth() {
        // Metrics are read on every call, so the value follows rotation.
        screenWidthCache = MyApplication.getContext().getResources().getDisplayMetrics().widthPixels;
        return screenWidthCache;
    }

    /**
     * 获取屏幕高度
     * @return 高度值
     */
    public static int getScreenHeight() {
        screenHeightCache = MyApplication.getContext().getResources().getDisplayMetrics().heightPixels;
        return screenHeightCache;
    }

    /**
     * 查看是否为横屏显示
     * @return 结果标识
     */
    public static boolean isLandscape() {
        return (getScreenWidth() > getScreenHeight());
    }

    /**
     * 按最大宽高的比例缩放原始尺寸，结果不超出原始宽高
     * @return 宽、高
     */
    public static int[] fitSize(int origWidth, int origHeight, int maxWidth, int maxHeight) {
        int[] wh = new int[2];
        // A non-positive maximum falls back to the original dimension, so that side's ratio is
        // kept.
        if (maxWidth <= 0) {
            maxWidth = origWidth;
        }
        if (maxHeight <= 0) {
            maxHeight = origHeight;
        }
        // Crops the original to the max box's aspect ratio: 1000x800 with max 400x200 gives h =
        // 500, so 1000x500; 1000x400 with the same max gives h = 500 > 400, so 800x400.
        if (maxWidth >= maxHeight) {
            int h = (int) (1.0 * maxHeight / maxWidth * origWidth);
            if (h > origHeight) {
                wh[0] = (int) (1.0 * origHeight / h * origWidth);
                wh[1] = origHeight;
            } else {
                wh[0] = origWidth;
                wh[1] = h;
            }
        } else {
            int w = (int) (1.0 * maxWidth / maxHeight * origHeight);
            if (w > origWidth) {
                wh[0] = origWidth;
                wh[1] = (int) (1.0 * origWidth / w * origHeight);
            } else {
                wh[0] = w;
                wh[1] = origHeight;
            }
        }
        return wh;
    }

    /**
     * 调整tabLayout项目
     * @param tabLayout 控件对象
     */
    public static void adjustTabLayout(TabLayout tabLayout) {
        int tabCount = tabLayout.getTabCount();
        // Posted so it runs after layout, when tab widths can be read.
        tabLayout.post(new TabIndicatorPadding(tabLayout, tabCount));
    }

    /**
     * dp单位转换为px
     * @param dp
     * @return
     */
    public static int dpToPx(float dp) {
        if (density <= 0) {
            density = MyApplication.getContext().getResources().getDisplayMetrics().density;
        }

        // Adding 0.5 rounds to the nearest pixel: 1.5 dp at density 3 gives 5 px.
        return (int) (dp * density + 0.5f);
    }

}
