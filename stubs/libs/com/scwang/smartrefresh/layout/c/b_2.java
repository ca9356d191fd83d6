// Stand-in for SmartRefreshLayout's OnLoadMoreListener (short name b_2).
package com.scwang.smartrefresh.layout.c;

import com.scwang.smartrefresh.layout.a.i;

public interface b_2 {
    void a(i refreshLayout);
}
