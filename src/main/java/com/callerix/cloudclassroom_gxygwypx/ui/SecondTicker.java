package com.callerix.cloudclassroom_gxygwypx.ui;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

final class SecondTicker implements ObservableOnSubscribe<Integer> {
    final BaseWebActivity activity;

    SecondTicker(BaseWebActivity activity) {
        this.activity = activity;
    }

    // Emits an increasing counter once per second.
    @Override
    public final void subscribe(ObservableEmitter<Integer> emitter) {
        // Apart from an interrupt, the loop ends only when i wraps past Integer.MAX_VALUE, so onComplete()
        // is effectively never reached.
        for (int i = 0; i >= 0; i++) {
            try
            {
                Thread.sleep(1000L);
                emitter.onNext(i);
            }
            catch (InterruptedException e)
            {
                e.printStackTrace();
                Thread.currentThread().interrupt();
                return;
            }
        }
        emitter.onComplete();
    }
}
