// Stand-in for TakePhoto's TResult: the photos of one pick or capture.
package org.devio.takephoto.b;

import java.util.ArrayList;

public class m {

    private final ArrayList<j> images;

    public m(ArrayList<j> images) {
        this.images = images;
    }

    public ArrayList<j> a() {
        return images;
    }
}
