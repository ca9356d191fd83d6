/*
 * Builds the main page's multi-type list from a JRecommendBean, and each section row holds its own
 * nested RecyclerView and adapter. Type 2 rows show one recommended course category, type 6 a
 * lecturer grid grouped by category, and type 7 a horizontal list of new subjects. context,
 * recommend and dividerDecoration are fields that convert dereferences, so they must be set before
 * rows bind. Item types other than 2, 6 and 7 are left untouched.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.bean.JRecommendBean;
import com.callerix.cloudclassroom_gxygwypx.bean.LecturerBean;
import com.callerix.cloudclassroom_gxygwypx.bean.Multipleitem;
import com.callerix.cloudclassroom_gxygwypx.bean.MySection;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class FragmentMainAdapter extends BaseMultiItemQuickAdapter {
    /**
     * Used for every nested layout manager.
     */
    Context context;

    /**
     * Starts with a null data list.
     */
    protected FragmentMainAdapter() {
        super(null);
    }

    /**
     * Source data for every section row.
     */
    JRecommendBean recommend;
    Y_DividerItemDecoration dividerDecoration;
    /**
     * Rebuilt on every type 6 bind and handed to MainLecturerAdapter.
     */
    List<MySection> sections;

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final Object o) {
        switch (((Multipleitem) o).getItemType()) {
            case 2:
                int adapterPosition = baseViewHolder.getAdapterPosition();
                // Adapter position 1 maps to recommend_category index 0; position 3, for example,
                // maps to index 2. So category rows must be contiguous, starting right after one
                // leading row.
                final int position = adapterPosition - 1;

                View transparentView = baseViewHolder.getView(R.id.transparentView);
                // The transparent spacer shows only on the first category row.
                if (baseViewHolder.getAdapterPosition() == 1) {
                    transparentView.setVisibility(View.VISIBLE);
                } else {
                    transparentView.setVisibility(View.GONE);
                }

                RecyclerView recyclerView1 = baseViewHolder.getView(R.id.recyclerView);
                final String category = recommend.recommend_category.get(position).category;
                final int category_type = recommend.recommend_category.get(position).category_type;

                int spanCount = 2;
                baseViewHolder.setText(R.id.tv_main_course_title, category);

                recyclerView1.setLayoutManager(new GridLayoutManager(context, spanCount));
                List<JRecommendBean.RecommendCategoryBean.CourseBean> alllist = recommend.recommend_category.get(position).course;

                // Copying first makes subList(0, 4) a view of the copy, not of the bean's own
                // list.
                List<JRecommendBean.RecommendCategoryBean.CourseBean> arrayList = new ArrayList<>();
                arrayList.addAll(alllist);
                List<JRecommendBean.RecommendCategoryBean.CourseBean> list1;//最终显示的是list1
                // At most four courses show: seven courses give the first four, and three give all
                // three.
                if (arrayList.size() > 4) {
                    list1 = arrayList.subList(0, 4);
                } else {
                    list1 = arrayList;
                }
                recyclerView1.setAdapter(new MainCourseAdapter(list1, category_type));
                //判断此item 是否是 换一换分类
                if (category_type == 3 ) {
                    baseViewHolder.setVisible(R.id.ll_refresh,true);
                }else {
                    baseViewHolder.setVisible(R.id.ll_refresh,false);
                }


                //更多按钮
                baseViewHolder.getView(R.id.tv_more).setOnClickListener(new FragmentMainClickListener(this, category_type, category));

                // The refresh tap goes to the adapter's child-click listener, where the host
                // reacts to it.
                baseViewHolder.addOnClickListener(R.id.ll_refresh);

                break;


            case 6:
                baseViewHolder.setText(R.id.tv_main_course_title, recommend.recommend_lecturer.lecturer_name);

                List<JRecommendBean.RecommendLecturerBean.LecturerCategoryBean> recommend_lecturer = recommend.recommend_lecturer.lecturer_category;

                sections = new ArrayList<>();

                // Each category becomes its header followed by its lecturers. Categories with no
                // lecturers are skipped, and the rest are cut to four entries. For example, five
                // lecturers give a list of six, which shows as the header plus three lecturers.
                for (JRecommendBean.RecommendLecturerBean.LecturerCategoryBean bean : recommend_lecturer) {

                    List<MySection> list = new ArrayList<>();
                    list.add(new MySection(true, bean.category));   //header 放在第一个
                    List<LecturerBean> lecturer = bean.lecturer;
                    for (LecturerBean lbean : lecturer) {
                        MySection mySection = new MySection(lbean);
                        list.add(mySection);
                    }

                    //只显示4个
                    if (list.size() > 1) {
                        sections.addAll(list.size() > 4 ? list.subList(0, 4) : list);
                    }

                }


                baseViewHolder.getView(R.id.tv_more).setOnClickListener(new LecturerListClickListener(this));
                RecyclerView recyclerView = baseViewHolder.getView(R.id.recyclerView);
                // Lecturer grid of three columns.
                recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
                MainLecturerAdapter mainLecturerAdapter = new MainLecturerAdapter(sections);
                recyclerView.setAdapter(mainLecturerAdapter);

                mainLecturerAdapter.setOnItemClickListener(new LecturerSectionClickListener(this));
                break;

            case 7:
                RecyclerView recyclerView2 = baseViewHolder.getView(R.id.recyclerView);
                baseViewHolder.setText(R.id.tv_main_course_title, recommend.recommend_new_subject.subject_name);
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerView2.setLayoutManager(layoutManager);
                MainSubjectAdapter adapter1 = new MainSubjectAdapter(recommend.recommend_new_subject.subject);
                recyclerView2.setAdapter(adapter1);

                // Removing before adding keeps a recycled row from stacking the same decoration
                // twice; the remove does nothing if the decoration is absent.
                recyclerView2.removeItemDecoration(dividerDecoration);
                recyclerView2.addItemDecoration(dividerDecoration);

                // The subject row hides the more icon.
                baseViewHolder.setVisible(R.id.iv_more, false);

                break;
        }

    }

}
