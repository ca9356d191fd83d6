// Stand-in for TakePhoto's TImage: one picked or taken photo file.
package org.devio.takephoto.b;

public class j {

    private final String path;

    public j(String path) {
        this.path = path;
    }

    /** The original path. */
    public String a() {
        return path;
    }

    /** The compressed path: photos are not compressed, so it is the original path. */
    public String b() {
        return path;
    }
}
