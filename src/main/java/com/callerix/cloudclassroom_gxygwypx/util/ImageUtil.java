/*
 * Wraps Glide for the app's image loading. The nested BannerImageLoader is the banner library's
 * ImageLoader, and its displayImage uses the caller's context. Its static loading helpers all load
 * with the application context and differ only in request options: placeholders, caching, cropping
 * or a rounded-corner transformation. clearCache and the cache-folder getters deal with Glide's
 * caches.
 */
package com.callerix.cloudclassroom_gxygwypx.util;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.signature.ObjectKey;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.callerix.cloudclassroom_gxygwypx.view.RoundedCornerTransformation;
import com.youth.banner.loader.ImageLoader;

import java.io.File;

public final class ImageUtil {
  public static final BannerImageLoader instance = new BannerImageLoader();

/**
 * Description: 通用的图片加载工具类
 **/


public static final class BannerImageLoader extends ImageLoader {
  private static SimpleTarget<Object> emptyTarget = new EmptyImageTarget();

  @Override
  public final void displayImage(Context context, Object img, View imageView) {
    // The banner must pass an ImageView, or this cast throws.
    ImageView imgView = (ImageView) imageView;
    // The same default banner shows while loading and when loading fails.
    RequestOptions options =
        new RequestOptions().placeholder(R.mipmap.default_banner_880).error(R.mipmap.default_banner_880);
    // Glide加载图片简单用法
    Glide.with(context).load(img).apply(options).into(imgView);
  }

  /**
   * Loads with the application context rather than a caller's context.
   */
  public static void loadPlaceholderImage(String url, ImageView view, int placeholderId, int errId) {

    RequestOptions options =
        new RequestOptions().placeholder(placeholderId).error(errId);
    // Glide加载图片简单用法
    Glide.with(MyApplication.getContext().getApplicationContext()).load(url).apply(options).into(view);
  }

  public static void loadAvatar(String url, ImageView view) {
    // Skipping the memory cache, storing nothing on disk and signing with the current time make
    // every call fetch the image anew, so a changed avatar at the same URL shows at once;
    // circleCrop makes it round.
    RequestOptions options =
            new RequestOptions()
                    .placeholder(R.mipmap.default_avatar_round)
                    .error(R.mipmap.default_avatar_round)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .signature(new ObjectKey(System.currentTimeMillis())).circleCrop();
    // Glide加载图片简单用法
    Glide.with(MyApplication.getContext().getApplicationContext()).load(url).apply(options).into(view);
  }

  /**
   * asBitmap decodes to a Bitmap, which a BitmapImageTarget built on the view receives, so Glide
   * does not set the view directly.
   */
  public static void loadBackground(String url, ImageView view) {
    RequestOptions options =
            new RequestOptions().placeholder(R.drawable.iv_class_bg).error(R.drawable.iv_class_bg);
    // Glide加载图片简单用法
    Glide.with(MyApplication.getContext().getApplicationContext()).asBitmap().load(url).apply(options).into(new BitmapImageTarget(view));
  }

  /**
   * radius is in dp and converted to pixels here, while margin is passed in pixels unchanged.
   */
  public static void loadRoundedImage(String url, ImageView view, int placeholderId, int errId,
      int radius, int margin) {

    // With radius 5, the transformation gets the pixel count for 5 dp on this screen.
    RoundedCornerTransformation roundedCornerTransformation =
        new RoundedCornerTransformation(MyApplication.getContext().getApplicationContext(),
            DisplayUtil.dpToPx(radius), margin);
    RequestOptions options =
            new RequestOptions().transform(roundedCornerTransformation).placeholder(placeholderId)
                    .error(errId);
    // Glide加载图片简单用法
    Glide.with(MyApplication.getContext().getApplicationContext()).load(url).apply(options).into(view);
  }

    /**
     * 清除图片缓存
     */
    public static void clearCache() {
        Context context = MyApplication.getContext().getApplicationContext();
        try {
            //是否在主线程判断
            if (Looper.myLooper() == Looper.getMainLooper()) {
                // Glide clears its disk cache only off the main thread and its memory cache only
                // on it, so on the main thread the disk part moves to a CacheClearTask thread.
                new Thread(new CacheClearTask(context)).start();
            } else {
                Glide.get(context).clearDiskCache();
            }
        } catch (Exception e) {
            // Exceptions are printed, not passed to the caller.
            e.printStackTrace();
        }
        try {
            // When called off the main thread, only the disk cache is cleared and the memory cache
            // is left as it is.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Glide.get(context).clearMemory();
            }
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

  public static File getDiskCacheFile(Context context) {
    // Glide's own folder for cached images in the given context.
    return Glide.getPhotoCacheDir(context);
  }
  public static File getDiskCacheDir() {
    Context context = MyApplication.getContext().getApplicationContext();
    // Built by string concatenation under the app cache directory.
    return new File(context.getCacheDir() + "/image_manager_disk_cache");
  }
  public static File getExternalDiskCacheDir() {
    Context context = MyApplication.getContext().getApplicationContext();
    // Same folder name, under the external cache directory instead.
    return new File(context.getExternalCacheDir() + "/image_manager_disk_cache");
  }
  public static void loadResourceImage(int resid, ImageView view) {
    // Boxing the id as an Integer makes Glide treat it as a resource id.
    Glide.with(MyApplication.getContext().getApplicationContext()).load(Integer.valueOf(resid)).into(view);
  }
}
}
