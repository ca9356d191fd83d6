// Stand-in for the skin library's log helper.
package solid.ren.skinlibrary.c;

import android.util.Log;

public final class c_2 {

    private c_2() {
    }

    public static void a(String tag, String msg) {
        Log.d(tag, msg);
    }
}
