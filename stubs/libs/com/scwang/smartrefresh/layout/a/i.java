// Stand-in for SmartRefreshLayout's RefreshLayout interface (short name i).
package com.scwang.smartrefresh.layout.a;

import com.scwang.smartrefresh.layout.c.b_2;
import com.scwang.smartrefresh.layout.c.d_2;

/** The members the app calls on a refresh layout, under the short names its callers use. */
public interface i {
    /** Primary colours, as colour resource ids: header/footer background, then their text. */
    i a(int... colorResIds);

    /** Ends the refresh (pull-down) state. */
    i b(boolean success);

    /** Ends the load-more state. */
    i c(boolean success);

    /** Ends the load-more state. */
    i k();

    /** Ends whichever of refresh or load-more is running. */
    i l();

    /** Ends the refresh state. */
    i m();

    /** Enables pull-down refresh. */
    i n();

    /** Enables load-more. */
    i o();

    /** Ends whichever of refresh or load-more is running. */
    i p();

    /** Sets the refresh listener. */
    i b(d_2 listener);

    /** Sets the load-more listener; this enables load-more. */
    i b(b_2 listener);
}
