/*
 * Orders photos by descending id: compare returns photo2.id - photo1.id, so ids 3 and 7 give 4,
 * which places 7 first.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import com.callerix.cloudclassroom_gxygwypx.bean.JPhotosBean;

import java.util.Comparator;

final class PhotoIdComparator implements Comparator<JPhotosBean.Photo> {
  final PhotoActivity activity;             // this$0

  PhotoIdComparator(PhotoActivity activity) {
    this.activity = activity;
  }

  public final int compare(JPhotosBean.Photo photo1, JPhotosBean.Photo photo2)
  {
    return photo2.id - photo1.id;
  }
}
