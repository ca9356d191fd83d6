// Stand-in for TakePhoto's InvokeListener: asked whether a call may run now.
package org.devio.takephoto.c;

import org.devio.takephoto.b.c_2;

public interface a_2 {

    e_2 a(c_2 invokeParam);
}
