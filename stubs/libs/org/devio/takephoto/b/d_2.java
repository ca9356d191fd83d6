// Stand-in for TakePhoto's LubanOptions: accepted and ignored, photos are not compressed.
package org.devio.takephoto.b;

public class d_2 {

    d_2() {
    }
}
