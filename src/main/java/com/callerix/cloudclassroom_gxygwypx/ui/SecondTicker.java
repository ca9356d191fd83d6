package com.callerix.cloudclassroom_gxygwypx.ui;

final class SecondTicker implements b.a.e_2<Integer> {
    final BaseWebActivity activity;

    SecondTicker(BaseWebActivity activity) {
        this.activity = activity;
    }

    // Emits an increasing counter once per second.
    @Override
    public final void a(b.a.d_2<Integer> emitter) {
        // The loop ends only when i wraps past Integer.MAX_VALUE, so d_() is effectively never
        // reached.
        for (int i = 0; i >= 0; i++) {
            try
            {
                Thread.sleep(1000L);
                emitter.a(i);
            }
            catch (InterruptedException e)
            {
                e.printStackTrace();
            }
        }
        emitter.d_();
    }
}
