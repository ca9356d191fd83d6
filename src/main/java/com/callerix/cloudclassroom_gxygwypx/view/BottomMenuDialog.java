/*
 * Builds a dialog pinned to the bottom of the screen and stretched to the display width, which
 * lists BottomMenuItem buttons in a container from its layout. create constructs the dialog.
 * setItems fills the container and numbers each item, and show and dismiss drive the underlying
 * Dialog. setItems and setCancelable return this, so calls can be chained after create.
 */
package com.callerix.cloudclassroom_gxygwypx.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.callerix.ccr_wjb.R;

/**
 * 创建Dialog菜单，底部显示
 */
public final class BottomMenuDialog {

    private final Context context;
    private final View anchorView;
    private final Dialog dialog;
    private final LinearLayout container;
    /**
     * Holds the last array given to setItems; it stays null until then, so getItem returns null
     * before any items are set.
     */
    private BottomMenuItem[] items;

    private BottomMenuDialog(final Context context, final View anchorView) {
        this.context = context;
        this.anchorView = anchorView;
        // The layout is inflated without a parent, so its root layout params are not applied; the
        // window attributes set below decide the width instead.
        View view = LayoutInflater.from(this.context).inflate(R.layout.layout_popwindow_bottom, null);
        container = (LinearLayout) view.findViewById(R.id.ll_contentList);
        dialog = new Dialog(context, R.style.custom_dialog);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM); // 设置显示在底部
        // The window width is set to the display width in pixels so the menu spans the screen;
        // only the width is changed, and the height is left as it was.
        Display display = window.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        Point size = new Point();
        display.getSize(size);
        params.width = size.x;
        window.setAttributes(params);
    }

    public static BottomMenuDialog create(final Context context, final View anchorView) {
        return new BottomMenuDialog(context, anchorView);
    }

    public BottomMenuDialog setItems(BottomMenuItem[] items, final OnBottomMenuItemClickListener listener) {
        // Views from any earlier call are removed first, so calling setItems again replaces the
        // menu instead of appending to it.
        container.removeAllViews();
        this.items = items;
        for (int i = 0, n = items.length; i < n; i++) {
            // Each item's tag is overwritten with its position, so the third item gets 2;
            // listeners can read this value through getTag.
            BottomMenuItem item = items[i].setTag(i);
            View view = item.getView();
            if (view != null)
                view.setOnClickListener(new BottomMenuItemClickListener(this, listener, item));
            container.addView(view);
        }
        return this;
    }

    public BottomMenuItem getItem(int index) {
        // Returns null when no items are set or when the index is at or past the array length.
        if (items != null && items.length > index)
            return items[index];
        return null;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Always passes true; nothing here turns cancelling back off.
     */
    public BottomMenuDialog setCancelable() {
        dialog.setCancelable(true);
        return this;
    }

}
