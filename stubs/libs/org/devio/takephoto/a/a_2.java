// Stand-in for TakePhoto's CompressConfig: accepted and ignored, photos are not compressed.
package org.devio.takephoto.a;

import org.devio.takephoto.b.d_2;

public class a_2 {

    private a_2() {
    }

    public static a_2 a(d_2 options) {
        return new a_2();
    }
}
