/*
 * Lookup table indexed by a corner-type constant minus one, which gives the case number that
 * RoundedCornerTransformation switches on; the static initializer fills one slot for each listed
 * ImageLoadOptions constant.
 */
package com.callerix.cloudclassroom_gxygwypx.view;

/**
 * 圆角类型到 RoundedCornerTransformation 中 switch 分支的映射
 */
final class CornerTypeSwitchMap {
    /**
     * Sized to ImageLoadOptions.values().length. Slots that are never set stay 0, and the switch
     * sends 0 to its default branch. A constant larger than that length would throw from the
     * initializer.
     */
    static final int[] CASES = new int[ImageLoadOptions.values().length];

    static {
        // Each assignment sits in its own try, so a NoSuchFieldError on one constant still leaves
        // the other slots filled.
        try {
            CASES[ImageLoadOptions.TOP_LEFT - 1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CASES[ImageLoadOptions.BOTTOM_LEFT - 1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            CASES[ImageLoadOptions.TOP_RIGHT - 1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            CASES[ImageLoadOptions.BOTTOM_RIGHT - 1] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            CASES[ImageLoadOptions.LEFT - 1] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            CASES[ImageLoadOptions.RIGHT - 1] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            CASES[ImageLoadOptions.BOTTOM - 1] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            CASES[ImageLoadOptions.TOP - 1] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            CASES[ImageLoadOptions.ALL - 1] = 9;
        } catch (NoSuchFieldError e) {}
    }
}
