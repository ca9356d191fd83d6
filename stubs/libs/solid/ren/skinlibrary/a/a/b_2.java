// Stand-in for the skin library's DynamicAttr: a view attribute taken from a resource.
package solid.ren.skinlibrary.a.a;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

public class b_2 {

    final String attrName;
    final int resId;

    public b_2(String attrName, int resId) {
        this.attrName = attrName;
        this.resId = resId;
    }

    /** Sets the attribute on the view from the current resources. */
    public void a(View view) {
        if ("background".equals(attrName)) {
            view.setBackgroundResource(resId);
        } else if ("textColor".equals(attrName) && view instanceof TextView) {
            ((TextView) view).setTextColor(ContextCompat.getColorStateList(view.getContext(), resId));
        }
    }
}
