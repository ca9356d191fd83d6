/*
 * Handler that turns message codes into WheelView calls. Code 1000 redraws the wheel through
 * invalidate, 2000 calls a with the b constant of view.b_2, and 3000 calls b; any other code is
 * ignored.
 */
package com.contrarywind.d;

import android.os.Handler;
import android.os.Message;

import com.contrarywind.view.WheelView;

public final class b_2 extends Handler {

    private final WheelView a;

    public b_2(WheelView wheelView) {
        super();
        this.a = wheelView;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {

            case 1000:
                a.invalidate();
                break;

            case 2000:
                a.a(com.contrarywind.view.b_2.b);
                break;

            case 3000:
                a.b();
                break;

            default:
                break;
        }
    }
}
