// Stand-in for SmartRefreshLayout 1.x.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.a.a_2;
import com.scwang.smartrefresh.layout.a.e_2;
import com.scwang.smartrefresh.layout.a.f;
import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.c.b_2;
import com.scwang.smartrefresh.layout.c.d_2;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * Shows its content (first child of its own), pulls a header down from the top to refresh and a
 * footer up from the end to load more, and tells its listeners.
 */
public class SmartRefreshLayout extends ViewGroup implements i {
    /** Header/footer states: pulled less than its height, pulled far enough, refreshing/loading. */
    public static final int STATE_PULLING = 0, STATE_RELEASE = 1, STATE_BUSY = 2;

    private static com.scwang.smartrefresh.layout.a.b_2 headerCreator;
    private static a_2 footerCreator;

    private final f header;
    private final e_2 footer;
    private final int touchSlop;
    private int[] primaryColors;
    private d_2 refreshListener;
    private b_2 loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore;
    private boolean refreshing;
    private boolean loading;
    /** How far the content is moved: down (> 0) showing the header, up (< 0) showing the footer. */
    private int offset;
    private float downY;
    private boolean dragging;
    private boolean pullingDown;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = headerCreator != null ? headerCreator.a(context, this) : new ClassicsHeader(context);
        footer = footerCreator != null ? footerCreator.a(context) : new ClassicsFooter(context);
        if (primaryColors != null) {
            header.setPrimaryColors(primaryColors);
            footer.setPrimaryColors(primaryColors);
        }
        addView((View) header);
        addView((View) footer);
    }

    public static void setDefaultRefreshHeaderCreator(com.scwang.smartrefresh.layout.a.b_2 creator) {
        headerCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(a_2 creator) {
        footerCreator = creator;
    }

    /** Enables or disables load-more. */
    public SmartRefreshLayout a(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    /** Sets the load-more listener; this enables load-more. */
    public SmartRefreshLayout a(b_2 listener) {
        loadMoreListener = listener;
        enableLoadMore = true;
        return this;
    }

    public SmartRefreshLayout a(d_2 listener) {
        refreshListener = listener;
        return this;
    }

    /** Disables pull-down refresh. */
    public SmartRefreshLayout e() {
        enableRefresh = false;
        return this;
    }

    @Override
    public i a(int... colorResIds) {
        primaryColors = new int[colorResIds.length];
        for (int n = 0; n < colorResIds.length; n++) {
            primaryColors[n] = ContextCompat.getColor(getContext(), colorResIds[n]);
        }
        if (header != null) {
            header.setPrimaryColors(primaryColors);
            footer.setPrimaryColors(primaryColors);
        }
        return this;
    }

    @Override
    public i b(boolean success) {
        return m();
    }

    @Override
    public i c(boolean success) {
        return k();
    }

    @Override
    public i k() {
        if (loading) {
            loading = false;
            footer.setState(STATE_PULLING);
            setOffset(0);
        }
        return this;
    }

    @Override
    public i l() {
        m();
        return k();
    }

    @Override
    public i m() {
        if (refreshing) {
            refreshing = false;
            header.setState(STATE_PULLING);
            setOffset(0);
        }
        return this;
    }

    @Override
    public i n() {
        enableRefresh = true;
        return this;
    }

    @Override
    public i o() {
        enableLoadMore = true;
        return this;
    }

    @Override
    public i p() {
        return l();
    }

    @Override
    public i b(d_2 listener) {
        return a(listener);
    }

    @Override
    public i b(b_2 listener) {
        return a(listener);
    }

    private View content() {
        for (int n = 0; n < getChildCount(); n++) {
            View child = getChildAt(n);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    private void setOffset(int offset) {
        // The content jumps straight to the new offset with no animation, whereas the library
        // animates the header and footer in and out.
        this.offset = offset;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int exactWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int anyHeight = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        ((View) header).measure(exactWidth, anyHeight);
        ((View) footer).measure(exactWidth, anyHeight);
        View content = content();
        if (content != null) {
            measureChild(content, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        View headerView = (View) header;
        View footerView = (View) footer;
        headerView.layout(0, offset - headerView.getMeasuredHeight(), width, offset);
        footerView.layout(0, height + offset, width, height + offset + footerView.getMeasuredHeight());
        View content = content();
        if (content != null) {
            content.layout(getPaddingLeft(), getPaddingTop() + offset,
                    getPaddingLeft() + content.getMeasuredWidth(), getPaddingTop() + offset + content.getMeasuredHeight());
        }
    }

    /** Starts a drag when the content is at its top (pulling down) or its end (pulling up). */
    private boolean startDrag(float dy) {
        View content = content();
        if (refreshing || loading || content == null || Math.abs(dy) <= touchSlop) {
            return false;
        }
        if (dy > 0 && enableRefresh && !content.canScrollVertically(-1)) {
            pullingDown = true;
        } else if (dy < 0 && enableLoadMore && !content.canScrollVertically(1)) {
            pullingDown = false;
        } else {
            return false;
        }
        dragging = true;
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    startDrag(event.getY() - downY);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dy = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging || startDrag(dy)) {
                    drag(dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                }
                return true;
            default:
                return true;
        }
    }

    /** The content follows half the finger's way, up to twice the header's (footer's) height. */
    private void drag(float dy) {
        // The pull is linear (half the finger's way) with a hard cap, where the library damps it
        // more the further it is pulled.
        if (pullingDown) {
            int limit = 2 * ((View) header).getMeasuredHeight();
            setOffset((int) Math.min(Math.max(dy / 2, 0), limit));
            header.setState(offset >= ((View) header).getMeasuredHeight() ? STATE_RELEASE : STATE_PULLING);
        } else {
            int limit = 2 * ((View) footer).getMeasuredHeight();
            setOffset((int) Math.max(Math.min(dy / 2, 0), -limit));
            footer.setState(-offset >= ((View) footer).getMeasuredHeight() ? STATE_RELEASE : STATE_PULLING);
        }
    }

    /** Pulled far enough: refresh or load more (holding the header or footer in view), else back. */
    private void release() {
        int headerHeight = ((View) header).getMeasuredHeight();
        int footerHeight = ((View) footer).getMeasuredHeight();
        if (pullingDown && offset >= headerHeight) {
            refreshing = true;
            header.setState(STATE_BUSY);
            setOffset(headerHeight);
            if (refreshListener != null) {
                refreshListener.a_(this);
            } else {
                m();
            }
        } else if (!pullingDown && -offset >= footerHeight) {
            loading = true;
            footer.setState(STATE_BUSY);
            setOffset(-footerHeight);
            if (loadMoreListener != null) {
                loadMoreListener.a(this);
            } else {
                k();
            }
        } else {
            setOffset(0);
        }
    }
}
