// Stand-in for AndroidVideoCache's HttpProxyCacheServer.Builder (obfuscated name).
package com.a.a;

import android.content.Context;

import java.io.File;

public class g {

    private final File cacheDir;

    public g(Context context) {
        File root = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        cacheDir = new File(root, "video-cache");
    }

    /**
     * The setter whose argument was folded into the call (a cache limit). This stand-in never writes
     * to the cache, so there is nothing to limit.
     */
    public g a() {
        return this;
    }

    public f b() {
        return new f(cacheDir);
    }
}
