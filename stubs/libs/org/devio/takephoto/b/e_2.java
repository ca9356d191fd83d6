// Stand-in for TakePhoto's LubanOptions.Builder: its settings (folded constants) are ignored.
package org.devio.takephoto.b;

public class e_2 {

    public e_2 a() {
        return this;
    }

    public e_2 b() {
        return this;
    }

    public e_2 c() {
        return this;
    }

    public d_2 d() {
        return new d_2();
    }
}
