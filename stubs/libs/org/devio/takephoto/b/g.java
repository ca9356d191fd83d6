// Stand-in for TakePhoto's TContextWrap: the activity a permission is checked for.
package org.devio.takephoto.b;

import android.app.Activity;

public class g {

    private final Activity activity;

    private g(Activity activity) {
        this.activity = activity;
    }

    public static g a(Activity activity) {
        return new g(activity);
    }
}
