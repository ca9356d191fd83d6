// Stand-in for hongyang FlowLayout's OnSelectListener (short name d_2).
package com.zhy.view.flowlayout;

import java.util.Set;

public interface d_2 {
    /** The selection changed; the set holds the positions of all selected tags. */
    void a(Set<Integer> selectedPositions);
}
