// Stand-in for TakePhoto's InvokeParam: a call held back until a permission is answered.
package org.devio.takephoto.b;

import java.lang.reflect.Method;

public class c_2 {

    private final Method method;

    public c_2(Method method) {
        this.method = method;
    }

    public Method b() {
        return method;
    }
}
