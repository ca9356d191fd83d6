// Stand-in for hongyang FlowLayout's OnTagClickListener (short name e_2).
package com.zhy.view.flowlayout;

public interface e_2 {
    /** A tag was tapped; position is its index in the adapter's data. */
    boolean a(int position);
}
