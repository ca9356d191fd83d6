// Stand-in for SmartRefreshLayout's DefaultRefreshHeaderCreator (short name b_2).
package com.scwang.smartrefresh.layout.a;

import android.content.Context;

public interface b_2 {
    f a(Context context, i layout);
}
