// Stand-in for SwipeBack's SwipeBackHelper: a drag from the left edge finishes the activity.
package com.aitangba.swipeback;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class d_2 {

    /** Width of the left edge, in dp, where a swipe back must start. */
    private static final int EDGE_DP = 20;

    private final f manager;
    private float downX;
    /** The gesture started at the left edge. */
    private boolean tracking;
    /** The gesture is being consumed as a swipe back. */
    private boolean sliding;

    public d_2(f manager) {
        this.manager = manager;
    }

    /**
     * Consumes the events of a swipe back: a drag that starts at the left edge and moves right.
     * The content follows the finger; released beyond a third of the width, the activity finishes,
     * else the content moves back. Other events are left to the window.
     */
    public boolean a(MotionEvent ev) {
        Activity activity = manager.getSlideActivity();
        View content = activity.findViewById(android.R.id.content);
        float dx = ev.getX() - downX;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                sliding = false;
                tracking = manager.supportSlideBack() && manager.canBeSlideBack()
                        && ev.getX() <= EDGE_DP * activity.getResources().getDisplayMetrics().density;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (tracking && !sliding && dx > ViewConfiguration.get(activity).getScaledTouchSlop()) {
                    sliding = true;
                    // The views that got the down event let go of it.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    activity.getWindow().superDispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                if (sliding && content != null)
                    content.setTranslationX(Math.max(0, dx));
                return sliding;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean consumed = sliding;
                if (sliding && ev.getActionMasked() == MotionEvent.ACTION_UP && content != null
                        && dx > content.getWidth() / 3f) {
                    activity.finish();
                } else if (sliding && content != null) {
                    content.setTranslationX(0);
                }
                tracking = false;
                sliding = false;
                return consumed;
            default:
                return sliding;
        }
    }

    /** Ends any swipe in progress; called as the activity finishes. */
    public void a() {
        tracking = false;
        sliding = false;
    }
}
