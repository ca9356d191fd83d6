/*
 * Hides and reveals a header by scrolling this LinearLayout's own content, treating child 0 as the
 * header and child 1 as the content. Every touch goes to a gesture detector before normal
 * dispatch. expand animates scrollY from 0 up to the header height and collapse animates it back
 * to 0; both animators feed onAnimationUpdate, which applies the value with scrollTo. onMeasure
 * makes the content tall enough to fill the space the header gives up.
 */
package com.callerix.cloudclassroom_gxygwypx.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

public class MkScrollView extends LinearLayout implements ValueAnimator.AnimatorUpdateListener {
    private int headViewHeight;
    private GestureDetector gestureDetector;
    int scrollDistance;
    private ValueAnimator expandAnimator, collapseAnimator;

    public MkScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initGestureDetector();
    }

    public MkScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initGestureDetector();
    }

    public MkScrollView(Context context) {
        super(context);
        initGestureDetector();
    }

    /**
     * 初始化手势检测器
     */
    private void initGestureDetector() {
        this.gestureDetector = new GestureDetector(getContext(), new ScrollGestureListener(this));
    }

    /**
     * The content is remeasured to exactly its own height plus the header's: header 200 and
     * content 800 give 1000, so after scrolling up by 200 the content still reaches the bottom.
     */
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View headView = getChildAt(0);
        View contentView = getChildAt(1);
        headViewHeight = headView.getMeasuredHeight();
        int contentViewHeight = headViewHeight + contentView.getMeasuredHeight();
        contentView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(contentViewHeight, MeasureSpec.EXACTLY));
    }

    /**
     * 滚动回顶部，显示头部View
     */
    public final void collapse() {
        if (this.collapseAnimator == null) {
            // The range is fixed from headViewHeight at the first call; later changes to that
            // height do not alter an animator that already exists.
            this.collapseAnimator = ValueAnimator.ofInt(headViewHeight, 0).setDuration(300);
            this.collapseAnimator.addUpdateListener(this);
        }
        // Runs only when scrolled away from the top, while expand runs only at the top, so each
        // animation starts from the other's end state; a running animation is never restarted.
        if ((!this.collapseAnimator.isRunning()) && (!isAtTop())) {
            this.collapseAnimator.start();
        }
    }

    /**
     * 向上滚动头部View的高度，隐藏头部View
     */
    public final void expand() {
        if (this.expandAnimator == null) {
            this.expandAnimator = ValueAnimator.ofInt(0, headViewHeight).setDuration(300);
            expandAnimator.addUpdateListener(this);
        }
        if ((!this.expandAnimator.isRunning()) && isAtTop()) {
            this.expandAnimator.start();
        }
    }

    public synchronized int getHeadViewHeight() {
        return this.headViewHeight;
    }

    public synchronized void setHeadViewHeight(int headViewHeight) {
        this.headViewHeight = headViewHeight;
    }

    /**
     * The detector's result is ignored; children still receive the event and its normal dispatch
     * result is returned.
     */
    public boolean dispatchTouchEvent(MotionEvent event) {
        this.gestureDetector.onTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * 判断是否滑动到根布局顶部
     */
    private boolean isAtTop() {
        return getScrollY() == 0;
    }

    public static void logDebug(String str) {
        Log.d("print", str);
    }

    /**
     * 对scrollY进行动画过渡
     */
    public void onAnimationUpdate(ValueAnimator animation) {
        scrollTo(0, (Integer) animation.getAnimatedValue());
    }
}
