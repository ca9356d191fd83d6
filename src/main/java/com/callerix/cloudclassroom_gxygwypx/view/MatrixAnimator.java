/*
 * Animates a TouchImageView's display matrix from one matrix to another over 400 ms. It
 * interpolates all nine matrix values linearly, writes each frame into the view's displayMatrix,
 * and then notifies and redraws the view.
 */
package com.callerix.cloudclassroom_gxygwypx.view;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

final class MatrixAnimator extends ValueAnimator implements ValueAnimator.AnimatorUpdateListener {
    final TouchImageView view;
    private float[] startValues = new float[9];
    private float[] endValues = new float[9];
    private float[] currentValues = new float[9];

    public MatrixAnimator(TouchImageView view, Matrix startMatrix, Matrix endMatrix) {
        this.view = view;
        setFloatValues(0.0F, 1.0F);
        setDuration(400L);
        addUpdateListener(this);
        // The values are copied at construction, so later changes to the passed matrices do not
        // affect the animation.
        startMatrix.getValues(this.startValues);
        endMatrix.getValues(this.endValues);
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float fraction = ((Float) animation.getAnimatedValue()).floatValue();
        for (int i = 0; i < 9; i++) {
            // A scale entry going from 1 to 3 becomes 2 at fraction 0.5.
            this.currentValues[i] = (this.startValues[i] + fraction * (this.endValues[i] - this.startValues[i]));
        }
        this.view.displayMatrix.setValues(this.currentValues);
        this.view.notifyMatrixChanged();
        this.view.invalidate();
    }
}
