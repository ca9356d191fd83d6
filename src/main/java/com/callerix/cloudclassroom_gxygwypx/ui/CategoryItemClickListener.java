/*
 * Handles a tap in the category popup list. The tapped MySectionCategoryBean yields a payload,
 * which is either a CategoryBean or any other object shown by its toString(). A CategoryBean of
 * type 1 jumps straight to a course list. Every other pick rewrites the activity's shared filter
 * fields and labels, then reloads the data.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;
import com.callerix.cloudclassroom_gxygwypx.bean.JCategoryBean;
import com.callerix.cloudclassroom_gxygwypx.bean.MySectionCategoryBean;

final class CategoryItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final CategoryChildObjectActivity activity;

  @Override
  public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    MySectionCategoryBean item = (MySectionCategoryBean)adapter.getItem(position);
    boolean isHeader = item.isHeader;
    // Header rows carry their payload in getHeader(), and child rows carry it in t.
    Object entry = isHeader ? item.getHeader() : item.t;
    boolean isCategory = entry instanceof JCategoryBean.CategoryGroupBean.CategoryBean;
    if (isCategory) {
      JCategoryBean.CategoryGroupBean.CategoryBean bean = (JCategoryBean.CategoryGroupBean.CategoryBean)entry;
      // Type 1 categories open their course list directly
      if (bean.type == 1) {
        // Passes 8 and the category id to CourseListActivity, then closes the popup. The
        // activity's filters and labels are left unchanged on this path.
        CourseListActivity.start(this.activity, bean.category_name, 8, bean.id);
        this.activity.popup.dismiss();
        return;
      } 
    } 
    // This point is reached by any payload that isn't a CategoryBean and by a CategoryBean whose
    // type isn't 1.
    CategoryChildObjectActivity.categoryType = isCategory ? CategoryChildObjectActivity.categoryTypeItem : CategoryChildObjectActivity.defaultCategoryType;
    this.activity.category = isCategory ? (JCategoryBean.CategoryGroupBean.CategoryBean)entry : null;
    // A category pick leaves categoryName empty and relies on category instead. A plain entry
    // stores its text and sets category to null.
    this.activity.categoryName = isCategory ? "" : entry.toString();
    this.activity.topicsFlag = isCategory ? ((JCategoryBean.CategoryGroupBean.CategoryBean)entry).is_topics : 0;
    // The old results are cleared before the new filters are applied and requestData runs.
    this.activity.clearData();
    this.activity.updateVisibility();
    this.activity.tvA.setText(isCategory ? this.activity.category.category_name : entry.toString());
    // The tab resets to the first subject tab, so subjectTabs must not be empty or get(0) throws.
    this.activity.tabIndex = 0;
    this.activity.tvC.setText(((JCategoryBean.SubjectTab)this.activity.subjectTabs.get(this.activity.tabIndex)).categorytab);
    if (isCategory) {
      // Only a category pick resets the year to years.get(0). A plain entry keeps the current
      // selectedYear.
      this.activity.selectedYear = (String)this.activity.years.get(0);
      this.activity.tvB.setText(this.activity.selectedYear);
    }
    this.activity.requestData();
  }

  CategoryItemClickListener(CategoryChildObjectActivity activity) {
    this.activity = activity;
  }
}
