// Stand-in for hongyang FlowLayout's TagAdapter (short name a_2).
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** The tags' data, and the view of each tag made by a(item). */
public abstract class a_2<T> {
    final List<T> items;

    public a_2(List<T> items) {
        this.items = items == null ? new ArrayList<T>() : items;
    }

    /** The view of one tag. */
    public abstract View a(T item);
}
