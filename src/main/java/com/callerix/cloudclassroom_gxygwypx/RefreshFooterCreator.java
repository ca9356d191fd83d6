/*
 * Supplies SmartRefreshLayout's default footer, registered in MyApplication's static initialiser;
 * each call returns b() of a new ClassicsFooter.
 */
package com.callerix.cloudclassroom_gxygwypx;

import android.content.Context;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

final class RefreshFooterCreator implements com.scwang.smartrefresh.layout.a.a_2 {

    @Override
    public final com.scwang.smartrefresh.layout.a.e_2 a(Context context) {
        return new ClassicsFooter(context).b();
    }
}
