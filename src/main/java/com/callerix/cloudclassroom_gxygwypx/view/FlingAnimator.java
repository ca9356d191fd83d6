/*
 * Drives an inertial scroll of a TouchImageView. Each frame of a long-running animator scrolls the
 * image by the current velocity and then shrinks that velocity. This repeats until scrolling fails
 * or the speed becomes tiny.
 */
package com.callerix.cloudclassroom_gxygwypx.view;

import android.animation.ValueAnimator;

final class FlingAnimator
        extends ValueAnimator
        implements ValueAnimator.AnimatorUpdateListener {
    final TouchImageView view;
    private float[] velocity;

    public FlingAnimator(TouchImageView view, float velocityX, float velocityY) {
        this.view = view;
        setFloatValues(0.0F, 1.0F);
        // The duration is only an upper bound; the actual end comes from the cancel in
        // onAnimationUpdate.
        setDuration(1000000L);
        addUpdateListener(this);
        this.velocity = new float[]{velocityX, velocityY};
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        boolean hasFlung = this.view.scrollImage(this.velocity[0], this.velocity[1]);
        // 每帧速度衰减，无法继续滚动或速度过小时停止
        this.velocity[0] *= 0.9F;
        this.velocity[1] *= 0.9F;
        // Starting at 100 per frame and losing 10 percent each frame, the speed drops below 1
        // after about 44 frames, unless scrollImage reports false earlier.
        if (!hasFlung || GeometryUtils.distance(0.0F, 0.0F, this.velocity[0], this.velocity[1]) < 1.0F)
            animation.cancel();
    }
}
