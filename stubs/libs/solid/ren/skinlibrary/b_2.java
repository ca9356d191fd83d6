// Stand-in for the skin library's ISkinUpdate: told when the skin changes.
package solid.ren.skinlibrary;

public interface b_2 {

    void onThemeUpdate();
}
