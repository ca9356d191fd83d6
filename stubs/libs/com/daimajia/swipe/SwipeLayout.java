// Stand-in for AndroidSwipeLayout's SwipeLayout: a horizontal drag opens or closes its bottom view.
package com.daimajia.swipe;

import android.content.Context;
import android.graphics.Rect;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The last child is the surface; the first child is the bottom view, pulled out from the right
 * (or from the left when its layout_gravity is left or start) as the surface is dragged aside.
 * Released past a quarter of the bottom view's width (a closed layout) or short of three quarters
 * (an open one), or flung, it settles open or closed.
 */
public class SwipeLayout extends FrameLayout {

    /** Drag edge. */
    f e = f.Right;
    /** Drag distance: the bottom view's width. */
    int g_3;
    /** Show mode. */
    g i = g.PullOut;
    /** Swipe listeners: none can be added. */
    Iterable<?> k = Collections.emptyList();
    /** Double-click listener: none is set. */
    e_2 o;
    /** Click to close: off. */
    boolean r;

    private final ViewDragHelper dragHelper = ViewDragHelper.create(this, new a_2(this));
    private final Runnable settle = new Runnable() {
        @Override
        public void run() {
            if (dragHelper.continueSettling(true))
                ViewCompat.postOnAnimation(SwipeLayout.this, this);
        }
    };

    public SwipeLayout(Context context) {
        super(context);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    List<View> getBottomViews() {
        List<View> views = new ArrayList<>();
        for (int index = 0; index < getChildCount() - 1; index++)
            views.add(getChildAt(index));
        return views;
    }

    View getCurrentBottomView() {
        return getChildCount() < 2 ? null : getChildAt(0);
    }

    h getOpenStatus() {
        View surface = getSurfaceView();
        if (surface == null || surface.getLeft() == getPaddingLeft())
            return h.Close;
        if (Math.abs(surface.getLeft() - getPaddingLeft()) == g_3)
            return h.Open;
        return h.Middle;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View surface = getSurfaceView();
        View bottomView = getCurrentBottomView();
        if (bottomView == null) {
            super.onLayout(changed, left, top, right, bottom);
            return;
        }
        boolean open = getOpenStatus() == h.Open;
        int gravity = Gravity.getAbsoluteGravity(((LayoutParams) bottomView.getLayoutParams()).gravity,
                ViewCompat.getLayoutDirection(this));
        e = (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT ? f.Left : f.Right;
        g_3 = bottomView.getMeasuredWidth();
        int surfaceLeft = getPaddingLeft() + (open ? (e == f.Left ? g_3 : -g_3) : 0);
        surface.layout(surfaceLeft, getPaddingTop(), surfaceLeft + surface.getMeasuredWidth(),
                getPaddingTop() + surface.getMeasuredHeight());
        int bottomLeft = e == f.Left ? surfaceLeft - g_3 : surfaceLeft + surface.getMeasuredWidth();
        bottomView.layout(bottomLeft, getPaddingTop(), bottomLeft + g_3, getPaddingTop() + bottomView.getMeasuredHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        return true;
    }

    /** On release: settles open or closed. */
    void a(float xvel, float yvel, boolean isCloseBeforeDrag) {
        View surface = getSurfaceView();
        if (surface == null)
            return;
        float openVelocity = e == f.Left ? xvel : -xvel;
        boolean open;
        if (openVelocity > dragHelper.getMinVelocity())
            open = true;
        else if (openVelocity < -dragHelper.getMinVelocity())
            open = false;
        else
            open = Math.abs(surface.getLeft() - getPaddingLeft()) > g_3 * (isCloseBeforeDrag ? 0.25f : 0.75f);
        if (open)
            slideTo(getPaddingLeft() + (e == f.Left ? g_3 : -g_3));
        else
            a();
    }

    /** Closes the layout. */
    void a() {
        slideTo(getPaddingLeft());
    }

    private void slideTo(int surfaceLeft) {
        if (getSurfaceView() != null && dragHelper.smoothSlideViewTo(getSurfaceView(), surfaceLeft, getPaddingTop()))
            ViewCompat.postOnAnimation(this, settle);
    }

    /** Reveal events go to listeners; none can be added. */
    void a(int surfaceLeft, int surfaceTop, int surfaceRight, int surfaceBottom) {
    }

    /** Swipe events go to listeners; none can be added. */
    void a(int dx, int dy) {
    }

    /** Whether the event lies on the surface. */
    boolean b(MotionEvent event) {
        View surface = getSurfaceView();
        if (surface == null)
            return false;
        Rect rect = new Rect();
        surface.getHitRect(rect);
        return rect.contains((int) event.getX(), (int) event.getY());
    }

    /** Performs the long click of this item in an enclosing AdapterView. */
    boolean c() {
        AdapterView<?> adapterView = adapterView();
        int position = adapterView == null ? AdapterView.INVALID_POSITION : adapterView.getPositionForView(this);
        if (position == AdapterView.INVALID_POSITION || adapterView.getOnItemLongClickListener() == null)
            return false;
        return adapterView.getOnItemLongClickListener()
                .onItemLongClick(adapterView, this, position, adapterView.getItemIdAtPosition(position));
    }

    /** Where the bottom view lies when laid down under the surface at the edge. */
    static Rect access$2800(SwipeLayout layout, f edge) {
        int left = layout.getPaddingLeft(), top = layout.getPaddingTop();
        int right = layout.getMeasuredWidth() - layout.getPaddingRight();
        int bottom = layout.getMeasuredHeight() - layout.getPaddingBottom();
        switch (edge) {
            case Left:
                return new Rect(left, top, left + layout.g_3, bottom);
            case Right:
                return new Rect(right - layout.g_3, top, right, bottom);
            case Top:
                return new Rect(left, top, right, top + layout.g_3);
            default:
                return new Rect(left, bottom - layout.g_3, right, bottom);
        }
    }

    /** Performs the click of this item in an enclosing AdapterView. */
    static void access$2900(SwipeLayout layout) {
        AdapterView<?> adapterView = layout.adapterView();
        int position = adapterView == null ? AdapterView.INVALID_POSITION : adapterView.getPositionForView(layout);
        if (position != AdapterView.INVALID_POSITION)
            adapterView.performItemClick(layout, position, adapterView.getItemIdAtPosition(position));
    }

    private AdapterView<?> adapterView() {
        ViewParent parent = getParent();
        return parent instanceof AdapterView ? (AdapterView<?>) parent : null;
    }
}
