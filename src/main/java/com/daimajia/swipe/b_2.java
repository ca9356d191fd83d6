/*
 * Click listener that forwards each click on its view to SwipeLayout.access$2900 for the layout it
 * was built with.
 */
package com.daimajia.swipe;

import android.view.View;

final class b_2 implements View.OnClickListener {

    final SwipeLayout a;

    b_2(SwipeLayout swipeLayout) {
        super();
        this.a = swipeLayout;
    }

    @Override
    public final void onClick(View view) {
        SwipeLayout.access$2900(a);
    }
}
