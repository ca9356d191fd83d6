/*
 * Runnable that empties Glide's disk cache for the given context; Glide requires this call off the
 * main thread.
 */
package com.callerix.cloudclassroom_gxygwypx.util;

import android.content.Context;

import com.bumptech.glide.Glide;

final class CacheClearTask implements Runnable {

  final Context context;

  CacheClearTask(Context context) {
    this.context = context;
  }

  @Override
  public final void run() {
    Glide.get(this.context).clearDiskCache();
  }
}
