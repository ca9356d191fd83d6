// Stand-in for TakePhoto's TakePhoto interface: picks or takes photos for an activity.
package org.devio.takephoto.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public interface a_2 {

    /** onCreate: restores a pending capture. */
    void a(Bundle savedInstanceState);

    /** onSaveInstanceState: keeps a pending capture. */
    void b(Bundle outState);

    /** onActivityResult: turns a picker's or the camera's answer into a result for the listener. */
    void a(int requestCode, int resultCode, Intent data);

    /** Takes a photo with the camera into the given file Uri (crop options are ignored). */
    void a(Uri outPutUri, org.devio.takephoto.b.a_2 options);

    /** Picks up to limit photos (crop options are ignored). */
    void a(int limit, org.devio.takephoto.b.a_2 options);

    /** Picks up to limit photos. */
    void a(int limit);

    /** Compression settings: accepted and ignored (a result's compressed path is its original path). */
    void a(org.devio.takephoto.a.a_2 config);
}
