/*
 * RequestOptions subclass whose apply and clone return GlideRequestOptions, so chained option
 * calls keep this type.
 */
package com.callerix.cloudclassroom_gxygwypx.util;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class GlideRequestOptions extends RequestOptions implements Cloneable {
    @CheckResult
    @NonNull
    public final GlideRequestOptions applyOptions(@NonNull BaseRequestOptions<?> options) {
        return (GlideRequestOptions)super.apply(options);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions apply(@NonNull BaseRequestOptions<?> options) {
        // Routes to applyOptions, which calls the superclass apply; this override only narrows the
        // return type and does not recurse.
        return this.applyOptions(options);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions clone() {
        return (GlideRequestOptions)super.clone();
    }
}
