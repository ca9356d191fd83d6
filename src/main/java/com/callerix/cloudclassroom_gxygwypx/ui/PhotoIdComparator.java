package com.callerix.cloudclassroom_gxygwypx.ui;

import com.callerix.cloudclassroom_gxygwypx.bean.JPhotosBean;

import java.util.Comparator;

/**
 * Sorts photos by id, highest first: a photo with id 9 comes before one with id 4.
 */
final class PhotoIdComparator implements Comparator<JPhotosBean.Photo> {
  final PhotoActivity activity;             // this$0

  PhotoIdComparator(PhotoActivity paramRegisterWebActivity) {
    this.activity = paramRegisterWebActivity;
  }

  public final int compare(JPhotosBean.Photo paramPhoto1, JPhotosBean.Photo paramPhoto2)
  {
    return paramPhoto2.id - paramPhoto1.id;
  }
}
