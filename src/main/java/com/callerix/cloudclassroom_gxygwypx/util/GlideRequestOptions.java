package com.callerix.cloudclassroom_gxygwypx.util;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import com.bumptech.glide.e.i;

/**
 * Subclass whose overrides cast results to GlideRequestOptions so chained calls keep this type.
 */
public final class GlideRequestOptions extends i implements Cloneable {
    @CheckResult
    @NonNull
    public final GlideRequestOptions applyOptions(@NonNull com.bumptech.glide.e.a_2<?> options) {
        return (GlideRequestOptions)super.b(options);
    }

    @Override
    @CheckResult
    @NonNull
    public final com.bumptech.glide.e.a_2 b(@NonNull com.bumptech.glide.e.a_2 options) {
        // Delegates to applyOptions, so either entry point returns this subclass.
        return this.applyOptions(options);
    }

    @Override
    @CheckResult
    public final Object clone() {
        return (GlideRequestOptions)super.d();
    }
}
