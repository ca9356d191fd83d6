// Stand-in for AndroidVideoCache's HttpProxyCacheServer (obfuscated name).
package com.a.a;

import android.net.Uri;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hands the player a URL to play: the cached file's URL when the cache folder holds the video
 * (named by the MD5 of its URL, plus the URL's extension), else the URL itself. It serves no proxy
 * and fills no cache.
 */
public class f {

    private final File cacheDir;

    f(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public String a(String url) {
        File cached = new File(cacheDir, fileName(url));
        return cached.isFile() ? Uri.fromFile(cached).toString() : url;
    }

    private static String fileName(String url) {
        String path = Uri.parse(url).getPath();
        String name = path == null ? "" : path.substring(path.lastIndexOf('/') + 1);
        String extension = name.lastIndexOf('.') > 0 ? name.substring(name.lastIndexOf('.')) : "";
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest)) + extension;
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
