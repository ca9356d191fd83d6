// Stand-in for the skin library's SkinInflaterFactory: AppCompat's inflation, remembering skinnable views.
package solid.ren.skinlibrary.b;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import solid.ren.skinlibrary.a.a.b_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class a_2 implements LayoutInflater.Factory2 {

    private final AppCompatActivity activity;
    /** Views whose background or text colour comes from a resource, with those attributes. */
    private final Map<View, List<b_2>> skinViews = new HashMap<>();

    public a_2(AppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * AppCompat makes the view (null for a view it does not make, which the inflater then makes
     * itself); a view it makes with a background or text colour resource is remembered.
     */
    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        View view = activity.getDelegate().createView(parent, name, context, attrs);
        if (view != null) {
            List<b_2> attrList = new ArrayList<>();
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String attrName = attrs.getAttributeName(i);
                int resId = attrs.getAttributeResourceValue(i, 0);
                if (resId != 0 && ("background".equals(attrName) || "textColor".equals(attrName)))
                    attrList.add(new b_2(attrName, resId));
            }
            if (!attrList.isEmpty())
                skinViews.put(view, attrList);
        }
        return view;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return onCreateView(null, name, context, attrs);
    }

    /** Applies the current skin to the remembered views. */
    public void a() {
        for (Map.Entry<View, List<b_2>> entry : skinViews.entrySet())
            for (b_2 attr : entry.getValue())
                attr.a(entry.getKey());
    }

    /** Forgets the remembered views. */
    public void b() {
        skinViews.clear();
    }

    /** Remembers a view made in code with its skinnable attributes, and applies them now. */
    public void a(Context context, View view, List<b_2> attrs) {
        List<b_2> known = skinViews.get(view);
        if (known == null) {
            known = new ArrayList<>();
            skinViews.put(view, known);
        }
        for (b_2 attr : attrs) {
            known.add(attr);
            attr.a(view);
        }
    }

    public void a(Context context, View view, String attrName, int attrValueResId) {
        List<b_2> attrs = new ArrayList<>();
        attrs.add(new b_2(attrName, attrValueResId));
        a(context, view, attrs);
    }

    /** No skin package carries a typeface, so the text view keeps its own. */
    public static void a(Context context, TextView textView) {
    }
}
