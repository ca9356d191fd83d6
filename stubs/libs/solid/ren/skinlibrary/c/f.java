// Stand-in for the skin library's status-bar colour getter.
package solid.ren.skinlibrary.c;

public final class f {

    private f() {
    }

    /** The skin's status-bar colour; -1 (leave it unchanged), as no skin package supplies one. */
    public static int a() {
        return -1;
    }
}
