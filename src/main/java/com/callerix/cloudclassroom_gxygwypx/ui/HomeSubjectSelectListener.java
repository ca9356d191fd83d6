package com.callerix.cloudclassroom_gxygwypx.ui;

import com.callerix.cloudclassroom_gxygwypx.view.CategoryPickerCallback;

final class HomeSubjectSelectListener
  implements CategoryPickerCallback
{
  final HomeSubjectActivity activity;
  
  HomeSubjectSelectListener(HomeSubjectActivity paramHomeSubjectActivity)
  {
    this.activity = paramHomeSubjectActivity;
  }
  
  @Override
  public final void onItemSelected(int paramInt)
  {
    // paramInt must be a valid index into categoryNames. The list is cleared and the label set
    // before loadSubjects reloads.
    this.activity.categoryIndex = paramInt;
    this.activity.dataList.clear();
    this.activity.tvRight.setText((CharSequence)this.activity.categoryNames.get(paramInt));
    this.activity.loadSubjects();
  }
}
