// Stand-in for TakePhoto's TakeResultListener: told how a pick or capture ended.
package org.devio.takephoto.app;

import org.devio.takephoto.b.m;

public interface b_2 {

    /** Success. */
    void a(m result);

    /** Failure, with a message. */
    void a(m result, String msg);

    /** Cancelled. */
    void f();
}
