package com.callerix.cloudclassroom_gxygwypx.view;

/**
 * Corner types of RoundedCornerTransformation (1 to 9), and the ones the lists load with.
 */
public final class ImageLoadOptions {
    public static final int ALL = 1;
    public static final int TOP_LEFT = 2;
    public static final int TOP_RIGHT = 3;
    public static final int BOTTOM_LEFT = 4;
    public static final int BOTTOM_RIGHT = 5;
    public static final int TOP = 6;
    public static final int BOTTOM = 7;
    public static final int LEFT = 8;
    public static final int RIGHT = 9;

    /** Covers, pictures and avatars in the lists are rounded all around. */
    public static final int DEFAULT = ALL;
    public static final int defaultOptions = ALL;
    public static final int options = ALL;
    public static final int ROUNDED_CORNERS = ALL;
    public static final int NEWS_PICTURE = ALL;
    public static final int SUBJECT_COVER = ALL;

    public static int[] values() {
        return new int[]{ALL, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT, TOP, BOTTOM, LEFT, RIGHT};
    }
}
