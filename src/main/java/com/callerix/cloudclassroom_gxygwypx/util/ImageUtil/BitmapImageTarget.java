package com.callerix.cloudclassroom_gxygwypx.util.ImageUtil;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.widget.ImageView;

/**
 * Target used by loadBackground that puts the decoded Bitmap into the given view.
 */
final class BitmapImageTarget extends com.bumptech.glide.e.a.f {
     final ImageView imageView;

    BitmapImageTarget(ImageView view) {
        this.imageView = view;
    }

    @Override
    public final void a(Object resource) {
        // The request must produce a Bitmap, or this cast throws.
        Bitmap bitmap = (Bitmap)resource;
        bitmap.getWidth();
        bitmap.getHeight();
        this.imageView.setImageBitmap(bitmap);
    }

    @Override
    public final void c(@Nullable Drawable drawable) {
        // Only forwards to the superclass.
        super.c(drawable);
    }
}
