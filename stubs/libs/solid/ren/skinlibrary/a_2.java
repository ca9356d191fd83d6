// Stand-in for the skin library's IDynamicNewView: registers views made in code for skinning.
package solid.ren.skinlibrary;

import android.view.View;

import java.util.List;

public interface a_2 {

    void dynamicAddView(View view, List<solid.ren.skinlibrary.a.a.b_2> pDeclaredAttrs);
}
