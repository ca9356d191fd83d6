/*
 * Wraps one inflated Button that serves as an entry in BottomMenuDialog, with chainable setters
 * for its text, an integer tag and its top margin. The dialog sets the tag to the item's position
 * and attaches the click handler to the view that getView returns.
 */
package com.callerix.cloudclassroom_gxygwypx.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.util.DisplayUtil;

public final class BottomMenuItem {
    private final Context context;
    private final Button button;
    private int tag;

    private BottomMenuItem(Context context) {
        this.context = context;
        // The button is inflated against a throwaway LinearLayout with attach set to false, so it
        // receives LinearLayout.LayoutParams, which setTopMargin can then cast.
        this.button = ((Button) LayoutInflater.from(this.context).inflate(R.layout.layout_popwindow_bottom_item, new LinearLayout(this.context), false));
        // Every item starts with a 1 dp top margin, which separates stacked buttons.
        setTopMargin(1);
    }

    public static BottomMenuItem create(Context context) {
        return new BottomMenuItem(context);
    }

    public BottomMenuItem setText(String text) {
        this.button.setText(text);
        return this;
    }

    public String getText() {
        return this.button.getText().toString();
    }

    public BottomMenuItem setTag(int tag) {
        this.tag = tag;
        return this;
    }

    public int getTag() {
        return this.tag;
    }

    public View getView() {
        return this.button;
    }

    public BottomMenuItem setTopMargin(int topDp) {
        // The dp value is converted to pixels through DisplayUtil; the cast to
        // LinearLayout.LayoutParams works only because the constructor inflated the button with a
        // LinearLayout parent.
        ViewGroup.LayoutParams params = button.getLayoutParams();
        ((LinearLayout.LayoutParams) params).setMargins(0, DisplayUtil.dpToPx(topDp), 0, 0);
        button.setLayoutParams(params);
        return this;
    }
}
