/*
 * Sizes itself to the full screen width and a 16:9 height, ignoring the parent's measure specs;
 * when the screen is at least as wide as it is tall, the height becomes the full screen height.
 */
package com.callerix.cloudclassroom_gxygwypx.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.callerix.cloudclassroom_gxygwypx.util.DisplayUtil;

public class RootVideoLayout extends FrameLayout {

    public RootVideoLayout(@NonNull Context context) {
        super(context);
    }

    public RootVideoLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RootVideoLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int screenWidth = DisplayUtil.getScreenWidth();
        // Integer division truncates: a 1080-pixel width gives 9720 / 16 = 607.
        int videoHeight = screenWidth * 9 / 16;
        // Landscape or square screens use the full height: 1920×1080 gives 1920×1080 instead of
        // 1920×1080 at 16:9 (1080 either way), while 2400×1080 gives 1080 rather than 1350.
        if (screenWidth >= DisplayUtil.getScreenHeight()) {
            videoHeight = DisplayUtil.getScreenHeight();
        }
        // EXACTLY specs pass these fixed sizes down to the children regardless of what the parent
        // offered.
        super.onMeasure(MeasureSpec.makeMeasureSpec(screenWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(videoHeight, MeasureSpec.EXACTLY));
    }
}
