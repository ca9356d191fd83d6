package com.callerix.cloudclassroom_gxygwypx.util;

import android.content.Context;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.FloatRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RawRes;

import com.bumptech.glide.e.h;
import com.bumptech.glide.i;
import com.bumptech.glide.load.b.y;
import com.bumptech.glide.load.n;
import com.bumptech.glide.p;
import com.bumptech.glide.s;

import java.io.File;

/**
 * Each override calls super and casts the result to GlideRequestBuilder, so a chain keeps this
 * type. Every cast needs super's result to be a GlideRequestBuilder, otherwise a
 * ClassCastException is thrown.
 */
public final class GlideRequestBuilder<TranscodeType> extends p implements Cloneable {
    @Override
    @CheckResult
    @NonNull
    public final p a(@NonNull com.bumptech.glide.e.a_2 options) {
        return applyOptions(options);
    }

    @Override
    @CheckResult
    @NonNull
    public final com.bumptech.glide.e.a_2 b(@NonNull com.bumptech.glide.e.a_2 options) {
        return applyOptions(options);
    }

    /**
     * Used only by c() to copy this builder with another transcode class.
     */
    private GlideRequestBuilder(@NonNull Class<TranscodeType> transcodeClass, @NonNull p<?> other) {
        super(transcodeClass, other);
    }

    /**
     * Package-private, constructed by GlideRequestManager.a(Class).
     */
    GlideRequestBuilder(@NonNull com.bumptech.glide.e_2 glide, @NonNull s requestManager, @NonNull Class transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    @CheckResult
    @NonNull
    protected final p c() {
        // Copies this builder with File as the transcode class, then applies a to the copy.
        return new GlideRequestBuilder<>(File.class, this).applyOptions(a);
    }

    @CheckResult
    @NonNull
    private GlideRequestBuilder<TranscodeType> applyOptions(@NonNull com.bumptech.glide.e.a_2<?> options) {
        return (GlideRequestBuilder)super.a(options);
    }

    @Override
    @CheckResult
    public final p a() {
        return (GlideRequestBuilder) super.a();
    }

    @Override
    @CheckResult
    @NonNull
    public final p a(@DrawableRes @Nullable @RawRes Integer resourceId) {
        return (GlideRequestBuilder) super.a(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public final p a(@Nullable String string) {
        return (GlideRequestBuilder) super.a(string);
    }

    @Override
    @CheckResult
    @NonNull
    public final p a(@Nullable Object model) {
        return (GlideRequestBuilder) super.a(model);
    }

    @Override
    @CheckResult
    @NonNull
    public final p a(@Nullable h requestListener) {
        return (GlideRequestBuilder) super.a(requestListener);
    }

    @Override
    @CheckResult
    @NonNull
    public final com.bumptech.glide.e.a_2 j() {
        return (GlideRequestBuilder) super.j();
    }

    @Override
    @CheckResult
    @NonNull
    public final com.bumptech.glide.e.a_2 i() {
        return (GlideRequestBuilder) super.i();
    }

    @Override
    @CheckResult
    @NonNull
    public final com.bumptech.glide.e.a_2 h() {
        return (GlideRequestBuilder) super.h();
    }

    @Override
    @CheckResult
    @NonNull
    public final com.bumptech.glide.e.a_2 g() {
        return (GlideRequestBuilder) super.g();
    }

    @Override
    @CheckResult
    public final com.bumptech.glide.e.a_2 d() {
        return (GlideRequestBuilder) super.a();
    }

    @Override
    @CheckResult
    @NonNull
    public final com.bumptech.glide.e.a_2 b(@DrawableRes int resourceId) {
        return (GlideRequestBuilder) super.b(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public final com.bumptech.glide.e.a_2 a(@DrawableRes int resourceId) {
        return (GlideRequestBuilder) super.a(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public final com.bumptech.glide.e.a_2 b(boolean onlyRetrieveFromCache) {
        return (GlideRequestBuilder) super.b(onlyRetrieveFromCache);
    }

    @Override
    @CheckResult
    @NonNull
    public final com.bumptech.glide.e.a_2 a(@FloatRange(
            from = 0.0D,
            to = 1.0D
    ) float sizeMultiplier) {
        return (GlideRequestBuilder) super.a(sizeMultiplier);
    }

    @Override
    @CheckResult
    @NonNull
    public final com.bumptech.glide.e.a_2 a(@NonNull y strategy) {
        return (GlideRequestBuilder) super.a(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final com.bumptech.glide.e.a_2 a(int width, int height) {
        return (GlideRequestBuilder) super.a(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public final com.bumptech.glide.e.a_2 a(@NonNull com.bumptech.glide.load.g key) {
        return (GlideRequestBuilder) super.a(key);
    }

    @Override
    @CheckResult
    @NonNull
    public final com.bumptech.glide.e.a_2 a(@NonNull com.bumptech.glide.load.h option, @NonNull Object value) {
        return (GlideRequestBuilder) super.a(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public final com.bumptech.glide.e.a_2 a(@NonNull Class decodeClass) {
        return (GlideRequestBuilder) super.a(decodeClass);
    }

    @Override
    @CheckResult
    @NonNull
    public final com.bumptech.glide.e.a_2 a(@NonNull i priority) {
        return (GlideRequestBuilder) super.a(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public final com.bumptech.glide.e.a_2 a(@NonNull n transformation) {
        return (GlideRequestBuilder) super.a(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public final com.bumptech.glide.e.a_2 a(boolean skipMemoryCache) {
        return (GlideRequestBuilder) super.a(skipMemoryCache);
    }

    @Override
    @CheckResult
    @NonNull
    public final com.bumptech.glide.e.a_2 a(@NonNull com.bumptech.glide.load.d.a.n downsampleStrategy) {
        return (GlideRequestBuilder) super.a(downsampleStrategy);
    }

    @Override
    @CheckResult
    public final Object clone() {
        return (GlideRequestBuilder) super.a();
    }
}
