package com.callerix.cloudclassroom_gxygwypx.util.ImageUtil;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.e.i;
import com.bumptech.glide.load.b.y;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.callerix.cloudclassroom_gxygwypx.util.DisplayUtil;
import com.callerix.cloudclassroom_gxygwypx.view.RoundedCornerTransformation;
import com.youth.banner.loader.ImageLoader;

import java.io.File;

/**
 * Description: 通用的图片加载工具类
 **/


public final class BannerImageLoader extends ImageLoader {
  private static com.bumptech.glide.e.a.f emptyTarget = new EmptyImageTarget();

  @Override
  public final void displayImage(Context context, Object img, View imageView) {
    // The banner must pass an ImageView, or this cast throws.
    ImageView imgView = (ImageView) imageView;
    i options =
        new i().a(R.mipmap.default_banner_880).b(R.mipmap.default_banner_880);
    // Glide加载图片简单用法
    com.bumptech.glide.e_2.c(context).a(img).a(options).a(imgView);
  }

  /**
   * Loads with the application context rather than a caller's context.
   */
  public static void loadPlaceholderImage(String url, ImageView view, int placeholderId, int errId) {

    i options =
        new i().a(placeholderId).b(errId);
    // Glide加载图片简单用法
    com.bumptech.glide.e_2.c(MyApplication.getContext().getApplicationContext()).a(url).a(options).a(view);
  }

  public static void loadAvatar(String url, ImageView view) {
    i options =
            (i) ((i) new i()
                    .a(R.mipmap.default_avatar_round)
                    .b(R.mipmap.default_avatar_round)
                    .b(true)
                    .a(y.b)
                    .a(new com.bumptech.glide.f.c_2(System.currentTimeMillis()))).j();
    // Glide加载图片简单用法
    com.bumptech.glide.e_2.c(MyApplication.getContext().getApplicationContext()).a(url).a(options).a(view);
  }

  public static void loadBackground(String url, ImageView view) {
    i options =
            new i().a(R.drawable.iv_class_bg).b(R.drawable.iv_class_bg);
    // Glide加载图片简单用法
    com.bumptech.glide.e_2.c(MyApplication.getContext().getApplicationContext()).d().a(url).a(options).a(new BitmapImageTarget(view));
  }

  /**
   * radius is in dp and converted to pixels here, while margin is passed in pixels unchanged.
   */
  public static void loadRoundedImage(String url, ImageView view, int placeholderId, int errId,
      int radius, int margin) {

    RoundedCornerTransformation roundedCornerTransformation =
        new RoundedCornerTransformation(MyApplication.getContext().getApplicationContext(),
            DisplayUtil.dpToPx(radius), margin);
    i options =
            new i().a(roundedCornerTransformation).a(placeholderId)
                    .b(errId);
    // Glide加载图片简单用法
    com.bumptech.glide.e_2.c(MyApplication.getContext().getApplicationContext()).a(url).a(options).a(view);
  }

    /**
     * 清除图片缓存
     */
    public static void clearCache() {
        Context context = MyApplication.getContext().getApplicationContext();
        try {
            //是否在主线程判断
            if (Looper.myLooper() == Looper.getMainLooper()) {
                new Thread(new CacheClearTask(context)).start();
            } else {
                com.bumptech.glide.e_2.b(context).g();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                com.bumptech.glide.e_2.b(context).f();
            }
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

  public static File getDiskCacheFile(Context context) {
    return com.bumptech.glide.e_2.a(context);
  }
  public static File getDiskCacheDir() {
    Context context = MyApplication.getContext().getApplicationContext();
    // Built by string concatenation under the app cache directory.
    return new File(context.getCacheDir() + "/image_manager_disk_cache");
  }
  public static File getExternalDiskCacheDir() {
    Context context = MyApplication.getContext().getApplicationContext();
    return new File(context.getExternalCacheDir() + "/image_manager_disk_cache");
  }
  public static void loadResourceImage(int resid, ImageView view) {
    com.bumptech.glide.e_2.c(MyApplication.getContext().getApplicationContext()).a(Integer.valueOf(resid)).a(view);
  }
}
