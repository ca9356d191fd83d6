/*
 * Glide target that puts the loaded bitmap into ClassIntroFragment's iv_teaching_plan image view
 * once loading finishes.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

final class TeachingPlanImageTarget extends SimpleTarget<Bitmap> {

    final ClassIntroFragment fragment;

    TeachingPlanImageTarget(ClassIntroFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        fragment.iv_teaching_plan.setImageBitmap(resource);

    }

    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder) {
        // Clearing only defers to SimpleTarget; nothing here resets the image view, so it keeps
        // the last bitmap it received.
        super.onLoadCleared(placeholder);
    }
}
