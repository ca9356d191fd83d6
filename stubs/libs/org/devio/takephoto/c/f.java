// Stand-in for TakePhoto's TakePhotoInvocationHandler: lets every call pass straight through.
package org.devio.takephoto.c;

import org.devio.takephoto.app.a_2;

public class f {

    private f() {
    }

    /** The listener would be asked before calls that need a permission; none is held back here. */
    public static f a(org.devio.takephoto.c.a_2 listener) {
        return new f();
    }

    /** The TakePhoto itself, which runs each call at once. */
    public Object a(a_2 takePhoto) {
        return takePhoto;
    }
}
