/*
 * Drag callback that decides which views of a SwipeLayout may be dragged, how far, and what moves
 * with them. tryCaptureView accepts the surface view or any bottom view and records whether the
 * layout was closed. The two clamp methods confine movement to the drag edge held in b.e, with
 * b.g_3 as the travel limit, which also serves as the drag range. onViewPositionChanged moves the
 * surface and current bottom view together according to the show mode in b.i. It then hands the
 * old surface bounds and the deltas to the layout. onViewReleased passes the release velocity and
 * the closed flag to the layout.
 */
package com.daimajia.swipe;

import android.graphics.Rect;
import android.support.v4.widget.ViewDragHelper;
import android.view.View;

final class a_2 extends ViewDragHelper.Callback {

    final SwipeLayout b;
    /**
     * True when the layout was closed at the moment of capture; set by tryCaptureView and passed
     * to b.a on release.
     */
    boolean a = true;

    a_2(SwipeLayout swipeLayout) {
        super();
        this.b = swipeLayout;
    }

    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        boolean result = child == b.getSurfaceView() || b.getBottomViews().contains(child);
        if (result) {
            a = b.getOpenStatus() == h.Close;
        }

        return result;
    }

    /**
     * For the surface, a Left edge keeps left between paddingLeft and paddingLeft plus b.g_3; e.g.
     * padding 0 and limit 200 turn -30 into 0 and 250 into 200. A Right edge mirrors this below
     * paddingLeft, and Top or Bottom edges pin it to paddingLeft.
     */
    @Override
    public final int clampViewPositionHorizontal(View child, int left, int dx) {
        if(child == b.getSurfaceView()){
            switch (b.e){
                case Left:
                    if (left < b.getPaddingLeft())
                        return b.getPaddingLeft();
                    else if (left > b.getPaddingLeft() + b.g_3)
                        return b.getPaddingLeft() + b.g_3;
                    break;
                case Right:
                    if (left > b.getPaddingLeft())
                        return b.getPaddingLeft();
                    else if (left < b.getPaddingLeft() - b.g_3)
                        return b.getPaddingLeft() - b.g_3;
                    break;
                case Top:
                case Bottom:
                    return b.getPaddingLeft();
            }
        }else if(b.getCurrentBottomView() == child){
            // In PullOut mode the current bottom view may not pass paddingLeft on a Left edge, nor
            // go left of measuredWidth minus b.g_3 on a Right edge. In other modes, Left and Right
            // positions pass through unchanged.
            switch (b.e){
                case Left:
                    if(b.i == g.PullOut){
                        if (left > b.getPaddingLeft())
                            return b.getPaddingLeft();
                    }
                    break;
                case Right:
                    if(b.i == g.PullOut){
                        if (left < b.getMeasuredWidth() - b.g_3)
                            return b.getMeasuredWidth() - b.g_3;
                    }
                    break;
                case Bottom:
                case Top:
                    return b.getPaddingLeft();
            }
        }
        return left;
    }

    @Override
    public final int clampViewPositionVertical(View child, int top, int dy) {
        if(child == b.getSurfaceView()){
            // Surface clamping mirrors the horizontal case: a Top edge allows paddingTop up to
            // paddingTop plus b.g_3, and a Bottom edge allows paddingTop minus b.g_3 up to
            // paddingTop.
            switch (b.e){
                case Left:
                case Right:
                    return b.getPaddingTop();
                case Top:
                    if (top < b.getPaddingTop())
                        return b.getPaddingTop();
                    else if (top > b.getPaddingTop() + b.g_3)
                        return b.getPaddingTop() + b.g_3;
                    break;
                case Bottom:
                    if (top < b.getPaddingTop() - b.g_3)
                        return b.getPaddingTop() - b.g_3;
                    else if (top > b.getPaddingTop())
                        return b.getPaddingTop();
                    break;
            }
        }else{
            View surfaceView = b.getSurfaceView();
            int surfaceTop = surfaceView == null ? 0 : surfaceView.getTop();
            // Outside PullOut mode the limits are tested on the surface's top plus dy, not on the
            // proposed top. E.g. padding 0, limit 100, surface top 90 and dy 20 give 110 and
            // return 100; within range the proposed top is returned.
            switch (b.e){
                case Top:
                    if(b.i == g.PullOut){
                        if (top > b.getPaddingTop())
                            return b.getPaddingTop();
                    }else{
                        if(dy + surfaceTop < b.getPaddingTop())
                            return b.getPaddingTop();
                        else if(dy + surfaceTop > b.getPaddingTop() + b.g_3)
                            return b.getPaddingTop() + b.g_3;
                    }
                    break;
                case Bottom:
                    if(b.i == g.PullOut){
                        if (top < b.getMeasuredHeight() - b.g_3)
                            return b.getMeasuredHeight() - b.g_3;
                    }else{
                        if(dy + surfaceTop >= b.getPaddingTop())
                            return b.getPaddingTop();
                        else if(dy + surfaceTop <= b.getPaddingTop() - b.g_3)
                            return b.getPaddingTop() - b.g_3;
                    }
                    break;
                case Left:
                case Right:
                    return b.getPaddingTop();
            }
        }
        return top;
    }

    @Override
    public final int getViewHorizontalDragRange(View child) {
        return b.g_3;
    }

    @Override
    public final int getViewVerticalDragRange(View child) {
        return b.g_3;
    }

    @Override
    public final void onViewReleased(View releasedChild, float xvel, float yvel) {
        super.onViewReleased(releasedChild, xvel, yvel);
        for (Object listener : b.k) {

        }
        b.a(xvel, yvel, a);
        b.invalidate();
    }

    @Override
    public final void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        View surfaceView = b.getSurfaceView();
        if (surfaceView == null)
            return;

        View currentBottomView = b.getCurrentBottomView();
        // The surface bounds are read before any offset below, so b.a receives the position from
        // before this change.
        int evLeft = surfaceView.getLeft(), evRight = surfaceView.getRight(), evTop = surfaceView.getTop(), evBottom = surfaceView.getBottom();

        if (changedView == surfaceView) {

            // In PullOut mode the current bottom view follows the surface by the same delta along
            // the edge's axis.
            if (b.i == g.PullOut) {
                if(currentBottomView != null){
                    if(b.e == f.Left || b.e == f.Right)
                        currentBottomView.offsetLeftAndRight(dx);
                    else
                        currentBottomView.offsetTopAndBottom(dy);
                }
            }
        } else if (b.getBottomViews().contains(changedView)) {

            // Dragging a bottom view in PullOut mode moves the surface by both deltas.
            if (b.i == g.PullOut) {
                surfaceView.offsetLeftAndRight(dx);
                surfaceView.offsetTopAndBottom(dy);
            } else {
                // In other modes the bottom view is laid back out at the rectangle computed for
                // the current edge. Only the surface moves by the deltas, and it is kept from
                // crossing the padding on the edge side.
                Rect rect = SwipeLayout.access$2800(b, b.e);
                if(currentBottomView != null)
                    currentBottomView.layout(rect.left, rect.top, rect.right, rect.bottom);
                int newLeft = surfaceView.getLeft() + dx, newTop = surfaceView.getTop() + dy;

                if (b.e == f.Left && newLeft < b.getPaddingLeft())
                    newLeft = b.getPaddingLeft();
                else if (b.e == f.Right && newLeft > b.getPaddingLeft())
                    newLeft = b.getPaddingLeft();
                else if (b.e == f.Top && newTop < b.getPaddingTop())
                    newTop = b.getPaddingTop();
                else if (b.e == f.Bottom && newTop > b.getPaddingTop())
                    newTop = b.getPaddingTop();

                // The surface keeps the layout's full measured size.
                surfaceView.layout(newLeft, newTop, newLeft + b.getMeasuredWidth(), newTop + b.getMeasuredHeight());
            }
        }

        b.a(evLeft, evTop, evRight, evBottom);

        b.a(dx, dy);

        b.invalidate();
    }
}
