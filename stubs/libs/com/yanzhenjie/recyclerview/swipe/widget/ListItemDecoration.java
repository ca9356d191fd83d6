// Stand-in for SwipeRecyclerView 1.x's ListItemDecoration.
package com.yanzhenjie.recyclerview.swipe.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** A coloured line below each row of a vertical list. */
public class ListItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int thickness;
    private final int length;

    /**
     * width: the line's thickness in px; height: its length in px from the row's left edge, or -1
     * for the row's full width.
     */
    public ListItemDecoration(int color, int width, int height) {
        paint.setColor(color);
        thickness = width;
        length = height;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, thickness);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int n = 0; n < parent.getChildCount(); n++) {
            View child = parent.getChildAt(n);
            int right = length < 0 ? child.getRight() : Math.min(child.getRight(), child.getLeft() + length);
            int top = child.getBottom() + Math.round(child.getTranslationY());
            canvas.drawRect(child.getLeft(), top, right, top + thickness, paint);
        }
    }
}
