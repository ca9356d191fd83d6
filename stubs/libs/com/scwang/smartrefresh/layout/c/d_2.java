// Stand-in for SmartRefreshLayout's OnRefreshListener (short name d_2).
package com.scwang.smartrefresh.layout.c;

import com.scwang.smartrefresh.layout.a.i;

public interface d_2 {
    void a_(i refreshLayout);
}
