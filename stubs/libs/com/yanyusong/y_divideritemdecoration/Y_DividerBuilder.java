// Stand-in for Y_DividerItemDecoration's Y_DividerBuilder, with the one setter its callers use.
package com.yanyusong.y_divideritemdecoration;

public class Y_DividerBuilder {
    private final Y_Divider divider = new Y_Divider();

    /** Bottom line: present or not, colour, width and start padding in dp. */
    public Y_DividerBuilder a(boolean has, int color, float widthDp, float startPaddingDp) {
        divider.setLine(Y_Divider.BOTTOM, has, color, widthDp, startPaddingDp, 0f);
        return this;
    }

    public Y_Divider create() {
        return divider;
    }
}
