// Stand-in for Y_DividerItemDecoration.
package com.yanyusong.y_divideritemdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Each item gets the side lines of the divider that getDivider() returns for its position, as
 * offsets and drawn in their colours.
 */
public abstract class Y_DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final float density;
    private final Paint paint = new Paint();

    public Y_DividerItemDecoration(Context context) {
        density = context.getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.FILL);
    }

    public abstract Y_Divider getDivider(int itemPosition);

    private int px(float dp) {
        return Math.round(dp * density);
    }

    /** The width of a side line in px, 0 when the divider has no such line. */
    private int width(Y_Divider divider, int side) {
        return divider.has[side] ? px(divider.widthDp[side]) : 0;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        Y_Divider divider = getDivider(position);
        outRect.set(width(divider, Y_Divider.LEFT), width(divider, Y_Divider.TOP),
                width(divider, Y_Divider.RIGHT), width(divider, Y_Divider.BOTTOM));
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int n = 0; n < parent.getChildCount(); n++) {
            View child = parent.getChildAt(n);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            Y_Divider divider = getDivider(params.getViewLayoutPosition());
            int left = child.getLeft() - params.leftMargin;
            int top = child.getTop() - params.topMargin;
            int right = child.getRight() + params.rightMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            int leftWidth = width(divider, Y_Divider.LEFT);
            int rightWidth = width(divider, Y_Divider.RIGHT);
            // Vertical lines run along the item; horizontal lines also span the vertical ones.
            drawLine(canvas, divider, Y_Divider.LEFT, left - leftWidth, top, left, bottom, false);
            drawLine(canvas, divider, Y_Divider.RIGHT, right, top, right + rightWidth, bottom, false);
            drawLine(canvas, divider, Y_Divider.TOP, left - leftWidth, top - width(divider, Y_Divider.TOP),
                    right + rightWidth, top, true);
            drawLine(canvas, divider, Y_Divider.BOTTOM, left - leftWidth, bottom,
                    right + rightWidth, bottom + width(divider, Y_Divider.BOTTOM), true);
        }
    }

    /** Draws one side line in its rectangle, shortened at its ends by the paddings. */
    private void drawLine(Canvas canvas, Y_Divider divider, int side, int left, int top, int right, int bottom,
                          boolean horizontal) {
        if (!divider.has[side] || left >= right || top >= bottom) {
            return;
        }
        int start = px(divider.startPaddingDp[side]);
        int end = px(divider.endPaddingDp[side]);
        paint.setColor(divider.colors[side]);
        if (horizontal) {
            canvas.drawRect(left + start, top, right - end, bottom, paint);
        } else {
            canvas.drawRect(left, top + start, right, bottom - end, paint);
        }
    }
}
