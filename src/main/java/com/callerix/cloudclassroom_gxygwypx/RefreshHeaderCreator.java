/*
 * Supplies SmartRefreshLayout's default header, registered in MyApplication's static initialiser.
 * It passes white and colorGrey to the layout's a and then returns a new ClassicsHeader.
 */
package com.callerix.cloudclassroom_gxygwypx;

import android.content.Context;

import com.callerix.ccr_wjb.R;
import com.scwang.smartrefresh.layout.a.f;
import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

final class RefreshHeaderCreator implements com.scwang.smartrefresh.layout.a.b_2 {

    @Override
    public final f a(Context context, i layout) {
        layout.a(android.R.color.white, R.color.colorGrey);
        return new ClassicsHeader(context);
    }

}
