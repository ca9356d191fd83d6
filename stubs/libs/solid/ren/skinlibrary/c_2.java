// Stand-in for the skin library's SkinConfig: whether the status bar follows the skin.
package solid.ren.skinlibrary;

public final class c_2 {

    private c_2() {
    }

    /** Off: no skin package is ever loaded, so there is no skin colour for the status bar. */
    public static boolean a() {
        return false;
    }
}
