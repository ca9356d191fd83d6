package com.callerix.cloudclassroom_gxygwypx.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * The dropdown of the category screen's tabs; it spans the screen's width below its anchor.
 */
public class CategoryPopupWindow extends PopupWindow {

    public CategoryPopupWindow(View contentView) {
        super(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
