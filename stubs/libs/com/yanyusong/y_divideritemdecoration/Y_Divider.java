// Stand-in for Y_DividerItemDecoration's Y_Divider.
package com.yanyusong.y_divideritemdecoration;

/** The four side lines (left, top, right, bottom) of one item. */
public class Y_Divider {
    static final int LEFT = 0, TOP = 1, RIGHT = 2, BOTTOM = 3;

    final boolean[] has = new boolean[4];
    final int[] colors = new int[4];
    final float[] widthDp = new float[4];
    final float[] startPaddingDp = new float[4];
    final float[] endPaddingDp = new float[4];

    void setLine(int side, boolean has, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        this.has[side] = has;
        this.colors[side] = color;
        this.widthDp[side] = widthDp;
        this.startPaddingDp[side] = startPaddingDp;
        this.endPaddingDp[side] = endPaddingDp;
    }
}
