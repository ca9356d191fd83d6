/*
 * Handles a tap on a row of the category object fragment's list by opening a screen for the tapped
 * category. It rebuilds the section list for the currently selected left-hand index and picks the
 * row at the tapped position. The category JSON is put into the CacheManager singleton before the
 * branch, so it is stored on both paths. Rows whose category type is 1 open the course list. Other
 * rows open CategoryChildObjectActivity.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callerix.cloudclassroom_gxygwypx.bean.JCategoryBean;
import com.callerix.cloudclassroom_gxygwypx.bean.MySectionCategoryBean;
import com.callerix.cloudclassroom_gxygwypx.ui.CategoryChildObjectActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.CourseListActivity;
import com.callerix.cloudclassroom_gxygwypx.util.CacheManager;

final class CategoryObjectItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final CategoryObjectFragment fragment;

    CategoryObjectItemClickListener(CategoryObjectFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        String categoryJson = this.fragment.helper.getCategoryJson();
        int selectIndex = this.fragment.helper.getSelectedIndex();
        // position is only valid if the list rebuilt from selectIndex matches the list the adapter
        // is showing.
        MySectionCategoryBean category = (MySectionCategoryBean) this.fragment.helper.buildSectionList(selectIndex).get(position);
        Intent intent = new Intent(this.fragment.activity, CategoryChildObjectActivity.class);
        CacheManager.getInstance().put(categoryJson);
        // A header row carries its category in getHeader(), and a plain row carries it in t.
        Object category1 = category.isHeader ? category.getHeader() : category.t;
        // Only a category of type 1 skips this block and reaches the course list below.
        if (!(category1 instanceof JCategoryBean.CategoryGroupBean.CategoryBean) || ((JCategoryBean.CategoryGroupBean.CategoryBean) category1).type != 1) {
            JCategoryBean.CategoryGroupBean.CategoryBean item = (JCategoryBean.CategoryGroupBean.CategoryBean) category1;
            intent.putExtra("item", item);
            intent.putExtra("categoryType", CategoryChildObjectActivity.categoryTypeItem);
            intent.putExtra("isTopics", item.is_topics);
            // The child screen gets the selected left-hand index along with the item, the category
            // type constant and the topic flag.
            intent.putExtra("leftAdapterIndex", selectIndex);
            this.fragment.getActivity().startActivity(intent);
            return;
        }
        JCategoryBean.CategoryGroupBean.CategoryBean item2 = (JCategoryBean.CategoryGroupBean.CategoryBean) category1;
        // Passes the category name, the constant 8 and the category id.
        CourseListActivity.start(this.fragment.activity, item2.category_name, 8, item2.id);
    }
}
