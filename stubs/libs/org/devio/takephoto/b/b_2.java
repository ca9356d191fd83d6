// Stand-in for TakePhoto's CropOptions.Builder: its settings (folded constants) are ignored.
package org.devio.takephoto.b;

public class b_2 {

    public b_2 a() {
        return this;
    }

    public b_2 b() {
        return this;
    }

    public b_2 c() {
        return this;
    }

    public a_2 d() {
        return new a_2();
    }
}
