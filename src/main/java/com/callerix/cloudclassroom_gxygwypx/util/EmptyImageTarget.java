/*
 * Glide target that receives a loaded resource of any type and discards it, so nothing is
 * displayed.
 */
package com.callerix.cloudclassroom_gxygwypx.util;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Target whose a(Object) ignores the resource it receives.
 */
final class EmptyImageTarget extends SimpleTarget<Object> {

    /**
     * The empty body keeps no reference to resource.
     */
    @Override
    public final void onResourceReady(@NonNull Object resource, @Nullable Transition<? super Object> transition) {
    }
}
