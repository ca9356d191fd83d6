/*
 * Base for filter panels: construction builds the view through createView and tags it with this
 * object.
 */
package com.callerix.cloudclassroom_gxygwypx.ui.filter;

import android.content.Context;
import android.view.View;

public abstract class BaseFilterView<T> {
    protected Context context;
    protected View view;
    public final View getView() {
        return view;
    }

    public BaseFilterView(Context context) {
        this.context = context;
        // Runs inside the super constructor, so subclass field initializers have not run yet.
        this.view = createView();
        view.setTag(this);
    }

    public abstract View createView();
}
