/*
 * Observable source that emits 0, 1, 2 and so on about once a second, blocking the subscribing
 * thread with Thread.sleep between values.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

final  class ScormTimerSource implements ObservableOnSubscribe<Integer> {
    final ScormX5ReaderActivity scormReaderActivity;

    ScormTimerSource(ScormX5ReaderActivity scormX5ReaderActivity) {
        this.scormReaderActivity = scormX5ReaderActivity;
    }

    @Override
    public final void subscribe(ObservableEmitter<Integer> emitter) {
        // Emit an increasing second count; the loop ends when the counter overflows or the subscription is disposed.
        for (int i = 0; i >= 0 && !emitter.isDisposed(); i++) {
            try {
                Thread.sleep(1000);
                // The first value arrives one second after subscription, not at once.
                emitter.onNext(Integer.valueOf(i));
            } catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
                return;
            }
        }
        // Reached only after disposal, or after i wraps from Integer.MAX_VALUE to a negative
        // value.
        emitter.onComplete();
    }
}
