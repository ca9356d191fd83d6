// Stand-in for SwipeRecyclerView 1.x's SwipeMenuRecyclerView.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Swiping an item to the left slides it aside and shows the right-side menu that the
 * SwipeMenuCreator made for it; tapping a menu item reports it, with the item's adapter position,
 * to the SwipeMenuItemClickListener.
 */
public class SwipeMenuRecyclerView extends RecyclerView {
    private final int touchSlop;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private SwipeMenuCreator menuCreator;
    private SwipeMenuItemClickListener menuItemClickListener;
    private float downX, downY;
    /** The item under the finger when the gesture began. */
    private View touchedView;
    /** The item slid aside (or being slid), and its right menu. */
    private View openView;
    private SwipeMenu openMenu;
    private float startTranslation;
    private boolean swiping;

    public SwipeMenuRecyclerView(Context context) {
        this(context, null);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        textPaint.setTextAlign(Paint.Align.CENTER);
        addOnChildAttachStateChangeListener(new OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                if (view == openView) {
                    closeMenu();
                }
            }
        });
    }

    public void setSwipeMenuCreator(SwipeMenuCreator creator) {
        menuCreator = creator;
    }

    public void setSwipeMenuItemClickListener(SwipeMenuItemClickListener listener) {
        menuItemClickListener = listener;
    }

    private int menuWidth() {
        int width = 0;
        for (SwipeMenuItem item : openMenu.items) {
            width += item.width;
        }
        return width;
    }

    private void closeMenu() {
        if (openView != null) {
            openView.setTranslationX(0);
            openView = null;
            openMenu = null;
            invalidate();
        }
    }

    /** A horizontal move on an item that has a right menu starts sliding that item. */
    private boolean startSwipe(MotionEvent event) {
        float dx = event.getX() - downX;
        float dy = event.getY() - downY;
        if (menuCreator == null || touchedView == null || Math.abs(dx) <= touchSlop || Math.abs(dx) <= Math.abs(dy)) {
            return false;
        }
        if (touchedView != openView) {
            SwipeMenu rightMenu = new SwipeMenu();
            // Only the right menu is kept and the left one is thrown away, so this stub opens a
            // menu only when an item is swiped left, whereas SwipeRecyclerView also shows the left
            // menu when an item is swiped right.
            menuCreator.onCreateMenu(new SwipeMenu(), rightMenu, getChildViewHolder(touchedView).getItemViewType());
            if (rightMenu.items.isEmpty()) {
                return false;
            }
            closeMenu();
            openView = touchedView;
            openMenu = rightMenu;
        }
        startTranslation = openView.getTranslationX();
        swiping = true;
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            swiping = false;
            touchedView = findChildViewUnder(downX, downY);
            if (openView != null) {
                // While a menu is open the whole gesture is ours: a menu tap, a slide, or closing.
                if (menuItemAt(downX, downY) >= 0) {
                    touchedView = openView;
                }
                return true;
            }
        } else if (action == MotionEvent.ACTION_MOVE && !swiping && startSwipe(event)) {
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (openView != null && !swiping) {
            if (action == MotionEvent.ACTION_MOVE) {
                startSwipe(event);
            } else if (action == MotionEvent.ACTION_UP) {
                int index = touchedView == openView ? menuItemAt(event.getX(), event.getY()) : -1;
                int adapterPosition = getChildAdapterPosition(openView);
                closeMenu();
                if (index >= 0 && menuItemClickListener != null) {
                    menuItemClickListener.onItemClick(new SwipeMenuBridge(adapterPosition, index));
                }
            }
            if (!swiping) {
                return true;
            }
        }
        if (swiping) {
            if (action == MotionEvent.ACTION_MOVE) {
                float translation = startTranslation + event.getX() - downX;
                openView.setTranslationX(Math.max(-menuWidth(), Math.min(0, translation)));
                invalidate();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                swiping = false;
                // A released item jumps straight open or straight closed, depending on whether it
                // was slid past half the menu width, with no animated scroll; the library animates
                // the item to either end.
                if (openView.getTranslationX() < -menuWidth() / 2f) {
                    openView.setTranslationX(-menuWidth());
                    invalidate();
                } else {
                    closeMenu();
                }
            }
            return true;
        }
        if (action == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            touchedView = findChildViewUnder(downX, downY);
        } else if (action == MotionEvent.ACTION_MOVE && startSwipe(event)) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    /** The bounds of menu item index, in the space the slid item uncovered on its right. */
    private RectF menuItemBounds(int index) {
        float left = openView.getRight() + openView.getTranslationX();
        for (int n = 0; n < index; n++) {
            left += openMenu.items.get(n).width;
        }
        SwipeMenuItem item = openMenu.items.get(index);
        float top = openView.getTop();
        float bottom = openView.getBottom();
        if (item.height >= 0) {
            top = (top + bottom - item.height) / 2;
            bottom = top + item.height;
        }
        return new RectF(left, top, left + item.width, bottom);
    }

    private int menuItemAt(float x, float y) {
        for (int n = 0; n < openMenu.items.size(); n++) {
            if (menuItemBounds(n).contains(x, y)) {
                return n;
            }
        }
        return -1;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (openView == null || openView.getTranslationX() >= 0) {
            return;
        }
        canvas.save();
        canvas.clipRect(openView.getRight() + openView.getTranslationX(), openView.getTop(),
                openView.getRight(), openView.getBottom());
        for (int n = 0; n < openMenu.items.size(); n++) {
            SwipeMenuItem item = openMenu.items.get(n);
            RectF bounds = menuItemBounds(n);
            if (item.background != null) {
                item.background.setBounds((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom);
                item.background.draw(canvas);
            }
            if (item.text != null) {
                textPaint.setColor(item.textColor);
                textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, item.textSize,
                        getResources().getDisplayMetrics()));
                float baseline = bounds.centerY() - (textPaint.ascent() + textPaint.descent()) / 2;
                canvas.drawText(item.text, bounds.centerX(), baseline, textPaint);
            }
        }
        canvas.restore();
    }
}
