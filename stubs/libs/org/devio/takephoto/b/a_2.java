// Stand-in for TakePhoto's CropOptions: accepted and ignored, photos are not cropped.
package org.devio.takephoto.b;

public class a_2 {

    a_2() {
    }
}
