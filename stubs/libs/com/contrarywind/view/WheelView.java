// Stand-in for PickerView's WheelView: a scrollable wheel of items with a selected index.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.Scroller;

import java.util.Collections;
import java.util.List;

/**
 * Shows five rows, the middle one between two lines. A drag or fling scrolls the items; when the
 * scroll ends, the wheel settles on the item nearest the middle (or on a tapped item), and that item
 * becomes the selected one. The handler com.contrarywind.d.b_2 carries the redraw, settle and
 * selected steps.
 */
public class WheelView extends android.view.View {

    private static final int VISIBLE_ROWS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int itemHeight;
    private final Scroller scroller;
    private final GestureDetector gestureDetector;
    private final com.contrarywind.d.b_2 handler = new com.contrarywind.d.b_2(this);
    private List<?> items = Collections.emptyList();
    /** Scroll position: item i is in the middle at i * itemHeight. */
    private int offset;
    private int selected;
    private int tapped;
    /** The running scroll settles on an item (else it is a fling). */
    private boolean settling;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            if (scroller.computeScrollOffset()) {
                offset = scroller.getCurrY();
                handler.sendEmptyMessage(1000);
                postOnAnimation(this);
            } else {
                handler.sendEmptyMessage(settling ? 3000 : 2000);
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
        itemHeight = (int) (paint.getTextSize() * 2);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                offset = Math.max(0, Math.min(offset + (int) distanceY, (items.size() - 1) * itemHeight));
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                settling = false;
                scroller.fling(0, offset, 0, (int) -velocityY, 0, 0, 0, Math.max(0, (items.size() - 1) * itemHeight));
                postOnAnimation(step);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                tapped = Math.round((offset + e.getY() - getHeight() / 2f) / itemHeight);
                a(b_2.a);
                return true;
            }
        });
    }

    public void setItems(List<?> items) {
        this.items = items;
        setCurrentItem(0);
    }

    public void setCurrentItem(int index) {
        scroller.forceFinished(true);
        selected = index;
        offset = index * itemHeight;
        invalidate();
    }

    public int getCurrentItem() {
        return selected;
    }

    /** Settles on the tapped item after a click, else on the item nearest the middle. */
    public void a(b_2 action) {
        int target = Math.max(0, Math.min(action == b_2.a ? tapped : Math.round((float) offset / itemHeight), items.size() - 1));
        settling = true;
        removeCallbacks(step);
        scroller.startScroll(0, offset, 0, target * itemHeight - offset, 300);
        postOnAnimation(step);
    }

    /** The item in the middle becomes the selected one. */
    public void b() {
        selected = Math.max(0, Math.min(Math.round((float) offset / itemHeight), items.size() - 1));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            scroller.forceFinished(true);
            removeCallbacks(step);
            if (getParent() != null)
                getParent().requestDisallowInterceptTouchEvent(true);
        }
        gestureDetector.onTouchEvent(event);
        if ((event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL)
                && scroller.isFinished())
            a(b_2.c);
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(itemHeight * VISIBLE_ROWS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float middle = getHeight() / 2f;
        int centre = Math.round((float) offset / itemHeight);
        for (int index = centre - VISIBLE_ROWS / 2 - 1; index <= centre + VISIBLE_ROWS / 2 + 1; index++) {
            if (index < 0 || index >= items.size())
                continue;
            paint.setColor(index == centre ? 0xFF2A2A2A : 0xFFA8A8A8);
            float y = middle + index * itemHeight - offset;
            canvas.drawText(String.valueOf(items.get(index)), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
        paint.setColor(0xFFD5D5D5);
        canvas.drawLine(0, middle - itemHeight / 2f, getWidth(), middle - itemHeight / 2f, paint);
        canvas.drawLine(0, middle + itemHeight / 2f, getWidth(), middle + itemHeight / 2f, paint);
    }
}
