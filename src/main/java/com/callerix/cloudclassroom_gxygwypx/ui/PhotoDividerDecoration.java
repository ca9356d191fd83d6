/*
 * Supplies the photo list's spacing result. It is built by chaining calls on c_2 with 0, 2.0F,
 * then true, 0, 4.0F and 0f.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.Context;

import com.yanyusong.y_divideritemdecoration.b_2;
import com.yanyusong.y_divideritemdecoration.c_2;
import com.yanyusong.y_divideritemdecoration.d_2;

/**
 * item之间距离
 */

final class PhotoDividerDecoration extends d_2 {
    final PhotoActivity activity;

    PhotoDividerDecoration(PhotoActivity photoActivity, Context context) {
        super(context);
        this.activity = photoActivity;
    }

    /**
     * itemPosition is ignored, so every photo cell gets the same spacing.
     */
    @Override
    public b_2 a(int itemPosition) {
        return new c_2()
                .a(0, 2.0F)
                .a()
                .a(true, 0, 4.0F, 0f)
                .b();
    }
}
