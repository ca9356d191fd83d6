// Stand-in for SmartRefreshLayout's DefaultRefreshFooterCreator (short name a_2).
package com.scwang.smartrefresh.layout.a;

import android.content.Context;

public interface a_2 {
    e_2 a(Context context);
}
