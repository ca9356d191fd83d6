package com.callerix.cloudclassroom_gxygwypx.util.ImageUtil;

import android.content.Context;

/**
 * Runnable form of e_2.b(context).g(), started off the main thread by clearCache.
 */
final class CacheClearTask implements Runnable {

  final Context context;

  CacheClearTask(Context context) {
    this.context = context;
  }

  @Override
  public final void run() {
    com.bumptech.glide.e_2.b(this.context).g();
  }
}
