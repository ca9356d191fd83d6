package com.callerix.cloudclassroom_gxygwypx.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * An image that fits the view and can be moved with one finger, pinched between 1x and 4x, flung
 * and zoomed to 2x (or back) by a double tap. displayMatrix holds the user's zoom and pan on top of
 * the fitted image.
 */
public class TouchImageView extends ImageView {
    private static final float MAX_SCALE = 4.0F;
    private static final float DOUBLE_TAP_SCALE = 2.0F;

    /**
     * 0 no finger, 1 one finger moving the image, 2 two fingers zooming it.
     */
    int touchMode = 0;
    ValueAnimator animator;
    Matrix displayMatrix = new Matrix();
    OnClickListener onClickListener;
    OnLongClickListener onLongClickListener;

    private final GestureDetector gestureDetector;
    private float lastX;
    private float lastY;
    private float pinchStartDistance;
    private float[] pinchCenter;
    private final Matrix pinchStartMatrix = new Matrix();

    public interface OnClickListener {
        void onClick(TouchImageView view);
    }

    public interface OnLongClickListener {
        void onLongClick(TouchImageView view);
    }

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        gestureDetector = new GestureDetector(context, new TouchImageGestureListener(this));
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The superclass constructor may set the drawable before the fields are initialized.
        if (displayMatrix == null) return;
        displayMatrix.reset();
        notifyMatrixChanged();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        notifyMatrixChanged();
    }

    /**
     * Draws the image with the fitted matrix followed by displayMatrix.
     */
    final void notifyMatrixChanged() {
        Matrix matrix = GeometryUtils.obtainMatrix();
        Drawable drawable = getDrawable();
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0
                && getWidth() > 0 && getHeight() > 0) {
            RectF image = GeometryUtils.obtainRectF(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            RectF view = GeometryUtils.obtainRectF(getWidth(), getHeight());
            matrix.setRectToRect(image, view, Matrix.ScaleToFit.CENTER);
            GeometryUtils.recycleRectF(image);
            GeometryUtils.recycleRectF(view);
        }
        matrix.postConcat(displayMatrix);
        setImageMatrix(matrix);
        GeometryUtils.recycleMatrix(matrix);
    }

    /**
     * Moves the image by dx, dy as far as its edges allow (a side not larger than the view stays
     * centred). True when it moved.
     */
    final boolean scrollImage(float dx, float dy) {
        RectF bounds = imageBounds();
        if (bounds == null) return false;
        float moveX = bounds.width() <= getWidth() ? (getWidth() - bounds.width()) / 2 - bounds.left
                : Math.max(getWidth() - bounds.right, Math.min(-bounds.left, dx));
        float moveY = bounds.height() <= getHeight() ? (getHeight() - bounds.height()) / 2 - bounds.top
                : Math.max(getHeight() - bounds.bottom, Math.min(-bounds.top, dy));
        GeometryUtils.recycleRectF(bounds);
        if (Math.abs(moveX) < 0.5F && Math.abs(moveY) < 0.5F) return false;
        displayMatrix.postTranslate(moveX, moveY);
        notifyMatrixChanged();
        return true;
    }

    private RectF imageBounds() {
        Drawable drawable = getDrawable();
        if (drawable == null) return null;
        RectF bounds = GeometryUtils.obtainRectF(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getImageMatrix().mapRect(bounds);
        return bounds;
    }

    static void fling(TouchImageView view, float velocityX, float velocityY) {
        // The gesture's velocity is per second; the animator moves by its velocity each frame.
        view.startAnimator(new FlingAnimator(view, velocityX / 60.0F, velocityY / 60.0F));
    }

    /**
     * Zooms to 2x about the tapped point, or back to the fitted image when already zoomed.
     */
    static void doubleTapZoom(TouchImageView view, float x, float y) {
        Matrix end = GeometryUtils.obtainMatrix();
        if (GeometryUtils.getMatrixScale(view.displayMatrix)[0] <= 1.0F) {
            end.postScale(DOUBLE_TAP_SCALE, DOUBLE_TAP_SCALE, x, y);
        }
        view.startAnimator(new MatrixAnimator(view, view.displayMatrix, end));
        GeometryUtils.recycleMatrix(end);
    }

    private void startAnimator(ValueAnimator next) {
        if (animator != null) animator.cancel();
        animator = next;
        animator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (animator != null && animator.isRunning() && animator instanceof FlingAnimator)
                    animator.cancel();
                touchMode = 1;
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2) {
                    touchMode = 2;
                    pinchStartDistance = GeometryUtils.distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    pinchCenter = GeometryUtils.midpoint(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    pinchStartMatrix.set(displayMatrix);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == 1) {
                    scrollImage(event.getX() - lastX, event.getY() - lastY);
                    lastX = event.getX();
                    lastY = event.getY();
                } else if (touchMode == 2 && event.getPointerCount() >= 2 && pinchStartDistance > 0) {
                    float startScale = GeometryUtils.getMatrixScale(pinchStartMatrix)[0];
                    float factor = GeometryUtils.distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1)) / pinchStartDistance;
                    factor = Math.max(1.0F, Math.min(MAX_SCALE, startScale * factor)) / startScale;
                    displayMatrix.set(pinchStartMatrix);
                    displayMatrix.postScale(factor, factor, pinchCenter[0], pinchCenter[1]);
                    notifyMatrixChanged();
                    // Pulls the zoomed image back so its edges do not leave a gap.
                    scrollImage(0, 0);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Moving resumes only with a new touch.
                touchMode = 0;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchMode = 0;
                break;
        }
        gestureDetector.onTouchEvent(event);
        return true;
    }
}
