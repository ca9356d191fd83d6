package com.callerix.cloudclassroom_gxygwypx.util.ImageUtil;

import android.support.annotation.NonNull;

/**
 * Target whose a(Object) ignores the resource it receives.
 */
final class EmptyImageTarget extends com.bumptech.glide.e.a.f {

    @Override
    public final void a(@NonNull Object resource) {
    }
}
