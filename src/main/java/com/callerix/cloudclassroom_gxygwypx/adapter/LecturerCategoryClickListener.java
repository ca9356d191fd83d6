/*
 * Handles taps on a section header's child button in the home lecturer list and opens the lecturer
 * list for that header's category. It maps the header title back to a category by name. It then
 * passes the title, the category id and the category's index as extras.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callerix.cloudclassroom_gxygwypx.bean.JHomeBean;
import com.callerix.cloudclassroom_gxygwypx.bean.MySection;
import com.callerix.cloudclassroom_gxygwypx.ui.LecturerListActivity;

import java.util.List;

final class LecturerCategoryClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final HomeAdapter homeAdapter;
    final List<JHomeBean.RecommendLecturerBean.LecturerCategoryBean> beanList;

    LecturerCategoryClickListener(HomeAdapter adapter, List<JHomeBean.RecommendLecturerBean.LecturerCategoryBean> beans){
        homeAdapter = adapter;
        beanList = beans;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes HomeAdapter's shared sections list, not the clicked adapter's own
        // data.
        MySection section =(MySection) homeAdapter.sections.get(position);
        if (section.isHeader){
            String title = section.header;
            // Scans categories from index 0 up to the tapped position and stops at the first whose
            // category equals the header text. If none matches, nothing opens.
            for (int i= 0; i <= position; i++){
                JHomeBean.RecommendLecturerBean.LecturerCategoryBean temp = beanList.get(i);
                if (temp.category.equals(title)){
                    Intent intent = new Intent(homeAdapter.context,LecturerListActivity.class);
                    intent.putExtra("title",title);
                    intent.putExtra("lecturerType",temp.category_id);
                    intent.putExtra("position",i);
                    homeAdapter.context.startActivity(intent);
                    return;
                }
            }

        }
    }
}
