// Stand-in for TakePhoto's PermissionManager: lets the calls pass (no call is held for a permission).
package org.devio.takephoto.c;

import android.app.Activity;
import android.content.pm.PackageManager;

import org.devio.takephoto.b.c_2;
import org.devio.takephoto.b.g;

import java.lang.reflect.Method;

public final class b_2 {

    private b_2() {
    }

    /** Whether the call may run now: always, so nothing waits. */
    public static e_2 a(g contextWrap, Method method) {
        return e_2.GRANTED;
    }

    /** The answer to a permission request. */
    public static e_2 a(int requestCode, String[] permissions, int[] grantResults) {
        for (int result : grantResults)
            if (result != PackageManager.PERMISSION_GRANTED)
                return e_2.DENIED;
        return e_2.GRANTED;
    }

    /** Would resume a held call; no call is ever held (nothing answers WAIT), so there is none. */
    public static void a(Activity activity, e_2 type, c_2 invokeParam, org.devio.takephoto.app.b_2 listener) {
    }
}
