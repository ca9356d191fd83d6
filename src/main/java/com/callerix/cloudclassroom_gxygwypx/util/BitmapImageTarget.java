/*
 * Glide target that takes a decoded Bitmap from a request and shows it in the ImageView given at
 * construction. It is built with SimpleTarget's no-argument constructor, so the bitmap is
 * requested at its original size.
 */
package com.callerix.cloudclassroom_gxygwypx.util;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

final class BitmapImageTarget extends SimpleTarget<Bitmap> {
     final ImageView imageView;

    BitmapImageTarget(ImageView view) {
        this.imageView = view;
    }

    @Override
    public final void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        Bitmap bitmap = (Bitmap)resource;
        bitmap.getWidth();
        bitmap.getHeight();
        // Setting the bitmap directly ignores any transition Glide passes in, so the image appears
        // without animation.
        this.imageView.setImageBitmap(bitmap);
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable drawable) {
        // Only forwards to the superclass, so the ImageView keeps whatever bitmap it last
        // received.
        super.onLoadCleared(drawable);
    }
}
