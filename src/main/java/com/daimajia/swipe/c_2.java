/*
 * Long-click listener that calls c on its SwipeLayout and returns true, so the long click counts
 * as consumed.
 */
package com.daimajia.swipe;

import android.view.View;

final class c_2 implements View.OnLongClickListener {

    final SwipeLayout a;

    c_2(SwipeLayout swipeLayout) {
        super();
        this.a = swipeLayout;
    }

    @Override
    public final boolean onLongClick(View view) {
        a.c();
        return true;
    }
}
