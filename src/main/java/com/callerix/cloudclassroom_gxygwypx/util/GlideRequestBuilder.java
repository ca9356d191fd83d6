/*
 * Narrows Glide's fluent RequestBuilder so that the overridden load, option and transform calls
 * return GlideRequestBuilder with the same TranscodeType rather than the base builder type.
 * GlideRequestManager.as creates instances bound to its Glide, manager and context, and callers
 * then chain calls on the result before starting the load. Each override forwards to the
 * superclass and casts what it returns, and apply and getDownloadOnlyRequest share the private
 * applyOptions for that cast. Download-only loads go through a private copy constructor that
 * switches the transcode class to File.
 */
package com.callerix.cloudclassroom_gxygwypx.util;

import android.content.Context;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.FloatRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RawRes;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;

/**
 * Each override calls super and casts the result to GlideRequestBuilder, so a chain keeps this
 * type. Every cast needs super's result to be a GlideRequestBuilder, otherwise a
 * ClassCastException is thrown.
 */
public final class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Routes through applyOptions so the cast lives in one place that getDownloadOnlyRequest can
     * also use on its copy.
     */
    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions<?> options) {
        return applyOptions(options);
    }

    /**
     * Used only by c() to copy this builder with another transcode class.
     */
    private GlideRequestBuilder(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        // The superclass constructor takes its starting state from other, so the copy begins with
        // the source builder's settings under the new transcode class.
        super(transcodeClass, other);
    }

    /**
     * Package-private, constructed by GlideRequestManager.as(Class).
     */
    GlideRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        // Binds the builder to requestManager, whose lifecycle governs the requests this builder
        // starts.
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * The options go onto the copy, so the builder this is called on keeps its own transcode class
     * and options.
     */
    @Override
    @CheckResult
    @NonNull
    protected final GlideRequestBuilder<File> getDownloadOnlyRequest() {
        // Copies this builder with File as the transcode class, then applies DOWNLOAD_ONLY_OPTIONS to the copy.
        return new GlideRequestBuilder<>(File.class, this).applyOptions(DOWNLOAD_ONLY_OPTIONS);
    }

    @CheckResult
    @NonNull
    private GlideRequestBuilder<TranscodeType> applyOptions(@NonNull BaseRequestOptions<?> options) {
        // super.apply returns the builder it was called on, which is then cast back to this
        // subclass.
        return (GlideRequestBuilder<TranscodeType>)super.apply(options);
    }

    /**
     * Gives an independent copy typed as this subclass, so options can be changed on it without
     * touching this builder.
     */
    @Override
    @CheckResult
    public final GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder<TranscodeType> load(@DrawableRes @Nullable @RawRes Integer resourceId) {
        // resourceId is meant to be a drawable or raw resource id, as the two annotations mark.
        return (GlideRequestBuilder<TranscodeType>) super.load(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder<TranscodeType> load(@Nullable String string) {
        // Glide chooses the loader from the model's type, so a String is handled as a path or URL.
        return (GlideRequestBuilder<TranscodeType>) super.load(string);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder<TranscodeType> load(@Nullable Object model) {
        // Catch-all for model types without a narrower overload here.
        return (GlideRequestBuilder<TranscodeType>) super.load(model);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder<TranscodeType> listener(@Nullable RequestListener<TranscodeType> requestListener) {
        // The listener is typed to TranscodeType, so its callbacks see the same resource type this
        // builder produces.
        return (GlideRequestBuilder<TranscodeType>) super.listener(requestListener);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder<TranscodeType> circleCrop() {
        // Crops the result to a circle.
        return (GlideRequestBuilder<TranscodeType>) super.circleCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder<TranscodeType> optionalCenterInside() {
        // The optional variants apply only where a transformation exists for the decoded resource
        // type and are skipped otherwise rather than failing the load.
        return (GlideRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder<TranscodeType> optionalFitCenter() {
        // Same optional rule as optionalCenterInside, scaling the image to fit within the target.
        return (GlideRequestBuilder<TranscodeType>) super.optionalFitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder<TranscodeType> optionalCenterCrop() {
        // Same optional rule, scaling to fill the target and cropping the overflow.
        return (GlideRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder<TranscodeType> error(@DrawableRes int resourceId) {
        // The drawable shown when the load fails.
        return (GlideRequestBuilder<TranscodeType>) super.error(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder<TranscodeType> placeholder(@DrawableRes int resourceId) {
        // The drawable shown while the load is in progress.
        return (GlideRequestBuilder<TranscodeType>) super.placeholder(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
        // true makes this request bypass the in-memory cache; disk caching is chosen separately by
        // diskCacheStrategy.
        return (GlideRequestBuilder<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder<TranscodeType> sizeMultiplier(@FloatRange(
            from = 0.0D,
            to = 1.0D
    ) float sizeMultiplier) {
        // Example: 0.5 on a 400 by 200 target loads at 200 by 100; the annotation limits the value
        // to 0 through 1.
        return (GlideRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        // Chooses which of the source data and decoded resources are written to and read from
        // disk.
        return (GlideRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder<TranscodeType> override(int width, int height) {
        // Fixes the load size in pixels instead of waiting for the target's measured size.
        return (GlideRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder<TranscodeType> signature(@NonNull Key key) {
        // key becomes part of the cache key, so changing it makes earlier cached results miss.
        return (GlideRequestBuilder<TranscodeType>) super.signature(key);
    }

    @Override
    @CheckResult
    @NonNull
    public final <Y> GlideRequestBuilder<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y value) {
        // Y ties value to the option's declared type, so a mismatched value fails at compile time.
        return (GlideRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder<TranscodeType> decode(@NonNull Class<?> decodeClass) {
        // Sets the class the data is decoded to before it is transcoded to TranscodeType.
        return (GlideRequestBuilder<TranscodeType>) super.decode(decodeClass);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder<TranscodeType> priority(@NonNull Priority priority) {
        // Orders this request relative to others waiting to load.
        return (GlideRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        // The transformation runs on Bitmap results before they reach the target.
        return (GlideRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder<TranscodeType> onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        // true makes the load fail instead of fetching when nothing matching is cached.
        return (GlideRequestBuilder<TranscodeType>) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder<TranscodeType> downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        // Decides how a source larger than the requested size is scaled down while decoding.
        return (GlideRequestBuilder<TranscodeType>) super.downsample(downsampleStrategy);
    }
}
