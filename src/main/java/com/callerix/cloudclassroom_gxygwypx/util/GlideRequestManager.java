/*
 * RequestManager subclass that makes requests built through it use this package's builder and
 * options types. Callers get typed builders through as(), and any default options handed in are
 * turned into GlideRequestOptions before the superclass stores them.
 */
package com.callerix.cloudclassroom_gxygwypx.util;

import android.content.Context;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public final class GlideRequestManager extends RequestManager {
    public GlideRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    @CheckResult
    @NonNull
    public final <ResourceType> GlideRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> dataClass) {
        // Every resource type gets a GlideRequestBuilder that shares this manager's Glide instance
        // and context.
        return new GlideRequestBuilder<>(this.glide, this, dataClass, this.context);
    }

    @Override
    protected final void setRequestOptions(@NonNull RequestOptions defaultOptions) {
        if (defaultOptions instanceof GlideRequestOptions) {
            super.setRequestOptions(defaultOptions);
        } else {
            // A plain RequestOptions is copied onto a fresh GlideRequestOptions through
            // applyOptions, so the stored defaults keep the subclass type.
            super.setRequestOptions((new GlideRequestOptions()).applyOptions(defaultOptions));
        }
    }
}
