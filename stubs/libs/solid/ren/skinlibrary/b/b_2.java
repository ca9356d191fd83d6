// Stand-in for the skin library's SkinManager: the listeners told when the skin changes.
package solid.ren.skinlibrary.b;

import java.util.ArrayList;
import java.util.List;

public final class b_2 {

    private static final b_2 INSTANCE = new b_2();

    private final List<solid.ren.skinlibrary.b_2> observers = new ArrayList<>();

    private b_2() {
    }

    public static b_2 a() {
        return INSTANCE;
    }

    /** Attaches a listener, once. */
    public void a(solid.ren.skinlibrary.b_2 observer) {
        if (!observers.contains(observer))
            observers.add(observer);
    }

    /** Detaches a listener. */
    public void b(solid.ren.skinlibrary.b_2 observer) {
        observers.remove(observer);
    }
}
