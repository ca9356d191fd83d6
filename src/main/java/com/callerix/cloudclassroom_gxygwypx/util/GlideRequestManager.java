package com.callerix.cloudclassroom_gxygwypx.util;

import android.content.Context;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import com.bumptech.glide.e.i;
import com.bumptech.glide.manager.j;
import com.bumptech.glide.manager.r;
import com.bumptech.glide.p;
import com.bumptech.glide.s;

/**
 * Manager whose builders and default options are always this package's subclasses.
 */
public final class GlideRequestManager extends s {
    public GlideRequestManager(@NonNull com.bumptech.glide.e_2 glide, @NonNull j lifecycle, @NonNull r treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    @CheckResult
    @NonNull
    public final p a(@NonNull Class dataClass) {
        // Every builder it returns is a GlideRequestBuilder over dataClass.
        return new GlideRequestBuilder<>(this.a, this, dataClass, this.b);
    }

    @Override
    protected final void a(@NonNull i defaultOptions) {
        // Other option types are wrapped in a new GlideRequestOptions, so the stored defaults are
        // always that subclass.
        if (defaultOptions instanceof GlideRequestOptions) {
            super.a(defaultOptions);
        } else {
            super.a((new GlideRequestOptions()).applyOptions(defaultOptions));
        }
    }
}
