/*
 * Animates CourseDetailActivity's pager pages. A page leaving to the left fades and is shifted
 * back so it stays in place. The incoming page is shown fully. Pages more than one width away are
 * hidden.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.v4.view.ViewPager;
import android.view.View;

public final class CourseDetailPageTransformer implements ViewPager.PageTransformer {
    final CourseDetailActivity activity;

    public CourseDetailPageTransformer(CourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void transformPage(View page, float position) {
        int pageWidth = page.getWidth();
        if (!(position < -1) && !(position > 1)) {
            if (position <= 0) {
                // Fade out the page leaving to the left while keeping it in place
                float scaleFactor = 1.5f;
                // Alpha follows 1 + position down to -2/3, then drops to 0. At -0.5 it is 0.5; at
                // -0.8 it is 0, since 1.5 × -0.8 = -1.2.
                if (scaleFactor * position >= -1) {
                    page.setAlpha(1 + position);
                } else {
                    page.setAlpha(0);
                }
                page.setTranslationX(pageWidth * -position);
            } else if (position <= 1) {
                page.setAlpha(1);
                page.setTranslationX(0);
                page.setScaleX(1);
                page.setScaleY(1);
            }
        } else {
            page.setAlpha(0);
        }
    }
}
