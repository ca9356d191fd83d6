// Stand-in for Y_DividerItemDecoration's Y_DividerBuilder under its short name c_2.
package com.yanyusong.y_divideritemdecoration;

/** Builds a b_2 divider with its side-line setters as the callers use them. */
public class c_2 {
    private final b_2 divider = new b_2();

    /** Bottom line: present or not, colour, width and start padding in dp. */
    public c_2 a(boolean has, int color, float widthDp, float startPaddingDp) {
        divider.setLine(Y_Divider.BOTTOM, has, color, widthDp, startPaddingDp, 0f);
        return this;
    }

    /** Top line: colour, width and start padding in dp. */
    public c_2 a(int color, float widthDp, float startPaddingDp) {
        divider.setLine(Y_Divider.TOP, true, color, widthDp, startPaddingDp, 0f);
        return this;
    }

    /** Right line: colour and width in dp. */
    public c_2 a(int color, float widthDp) {
        divider.setLine(Y_Divider.RIGHT, true, color, widthDp, 0f, 0f);
        return this;
    }

    /** Left line: a transparent 2dp gap. */
    public c_2 a() {
        divider.setLine(Y_Divider.LEFT, true, 0, 2f, 0f, 0f);
        return this;
    }

    public b_2 b() {
        return divider;
    }
}
