package com.callerix.cloudclassroom_gxygwypx.ui;

import b.a.d_2;
import b.a.e_2;

/**
 * Blocks whichever thread runs it, and each value follows a one-second sleep, so 0 arrives after
 * one second.
 */
final  class ScormTimerSource implements e_2<Integer> {
    final ScormX5ReaderActivity scormReaderActivity;

    ScormTimerSource(ScormX5ReaderActivity scormX5ReaderActivity) {
        this.scormReaderActivity = scormX5ReaderActivity;
    }

    @Override
    public final void a(d_2<Integer> emitter) {
        // Emit an increasing second count; the loop only ends when the counter overflows.
        for (int i = 0; i >= 0; i++) {
            try {
                Thread.sleep(1000);
                emitter.a(Integer.valueOf(i));
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        emitter.d_();
    }
}
