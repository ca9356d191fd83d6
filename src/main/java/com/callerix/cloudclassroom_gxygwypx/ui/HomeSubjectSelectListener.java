package com.callerix.cloudclassroom_gxygwypx.ui;

import com.callerix.cloudclassroom_gxygwypx.view.CategoryPickerCallback;

final class HomeSubjectSelectListener
  implements CategoryPickerCallback
{
  final HomeSubjectActivity activity;
  
  HomeSubjectSelectListener(HomeSubjectActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onItemSelected(int position)
  {
    // position must be a valid index into categoryNames. The list is cleared and the label set
    // before loadSubjects reloads.
    this.activity.categoryIndex = position;
    this.activity.dataList.clear();
    this.activity.tvRight.setText((CharSequence)this.activity.categoryNames.get(position));
    this.activity.loadSubjects();
  }
}
