/*
 * Builds the home recommendation feed. Each multi-type row holds a nested RecyclerView whose
 * layout manager and adapter are created on every bind from recommendBean. Type 2 shows a course
 * category, 5 the topics grid, 6 grouped lecturers, 7 new subjects and 8 key subjects. Nested
 * adapters and listeners receive this adapter. recommendBean must be set before rows bind, because
 * every typed branch reads it.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.bean.JRecommendBean;
import com.callerix.cloudclassroom_gxygwypx.bean.LecturerBean;
import com.callerix.cloudclassroom_gxygwypx.bean.Multipleitem;
import com.callerix.cloudclassroom_gxygwypx.bean.MySection;

import java.util.ArrayList;
import java.util.List;

public class RecommendAdapter extends BaseMultiItemQuickAdapter<Multipleitem, BaseViewHolder> {

    Context context;
    /**
     * Recomputed on each category bind, so it holds the index of the category row bound last.
     */
    int categoryIndex;
    JRecommendBean recommendBean;
    /**
     * Rebuilt on every type 6 bind and handed to the lecturer adapter.
     */
    List<MySection> sections;

    @Override
    protected void convert(BaseViewHolder helper, Multipleitem item) {

        switch (item.getItemType()) {
            case 2:
                if (recommendBean.recommend_ts_topics != null && recommendBean.recommend_ts_topics.subject.size() > 0) {
                    // Category rows follow one leading row, plus the topics row when topics exist.
                    // With topics, adapter position 3 maps to category 1; without topics, position
                    // 3 maps to category 2.
                    categoryIndex = helper.getAdapterPosition() - 2;
                } else {
                    categoryIndex = helper.getAdapterPosition() - 1;
                }

                View transparentView = helper.getView(R.id.transparentView);
                // Only the row at adapter position 1 shows the transparent spacer.
                transparentView.setVisibility(helper.getAdapterPosition() == 1 ? View.VISIBLE : View.GONE);

                RecyclerView recyclerView = helper.getView(R.id.recyclerView);
                String categoryName = recommendBean.recommend_category.get(categoryIndex).category;
                int categoryType = recommendBean.recommend_category.get(categoryIndex).category_type;
                helper.setText(R.id.tv_main_course_title, categoryName);
                // The refresh entry appears only for category type 3, and its clicks reach the
                // item child click listener.
                helper.setVisible(R.id.ll_refresh, categoryType == 3);
                recyclerView.setLayoutManager(new GridLayoutManager(context, 2));

                List<JRecommendBean.RecommendCategoryBean.CourseBean> courses = recommendBean.recommend_category.get(categoryIndex).course;
                // The courses are copied first, so capping at 6 with subList works on the copy and
                // leaves the bean's list unchanged.
                List<JRecommendBean.RecommendCategoryBean.CourseBean> displayCourses = new ArrayList<>();
                displayCourses.addAll(courses);
                if (displayCourses.size() > 6) {
                    displayCourses = displayCourses.subList(0, 6);
                }
                BaseQuickAdapter courseAdapter = new RecommendCourseAdapter2(this, displayCourses, categoryType);
                recyclerView.setAdapter(courseAdapter);
                courseAdapter.setOnItemClickListener(new RecommendCourseClickListener(this));

                helper.getView(R.id.tv_more).setOnClickListener(new RecommendMoreClickListener(this, categoryType, categoryName));
                helper.addOnClickListener(R.id.ll_refresh);
                break;

            case 5:
                // The type here is 5, so the condition is false and the top bar is hidden.
                helper.setVisible(R.id.rl_top_view, item.getItemType() != 5);

                RecyclerView topRecyclerView = helper.getView(R.id.recyclerView);
                // Topics are laid out in four columns.
                topRecyclerView.setLayoutManager(new GridLayoutManager(context, 4));

                BaseQuickAdapter topicsAdapter = new RecommendTopicsAdapter(this, recommendBean.recommend_ts_topics.subject);
                topRecyclerView.setAdapter(topicsAdapter);
                topicsAdapter.setOnItemClickListener(new RecommendSubjectClickListener(this));
                break;

            case 6:

                helper.setText(R.id.tv_main_course_title, recommendBean.recommend_lecturer.lecturer_name);

                List<JRecommendBean.RecommendLecturerBean.LecturerCategoryBean> branchList = recommendBean.recommend_lecturer.lecturer_category;
                sections = new ArrayList<>();

                for (JRecommendBean.RecommendLecturerBean.LecturerCategoryBean bean : branchList) {

                    List<MySection> list = new ArrayList<>();
                    list.add(new MySection(true, bean.category));
                    for (LecturerBean lecturerBean : bean.lecturer) {
                        list.add(new MySection(lecturerBean));
                    }
                    // A group with no lecturers (only its header) is skipped. A group of 5
                    // lecturers gives 6 entries, cut to the header and the first 3.
                    if (list.size() > 1)
                        sections.addAll(list.size() > 4 ? list.subList(0, 4) : list);//每个分组连同标题最多显示4项
                }

                helper.getView(R.id.tv_more).setOnClickListener(new RecommendLecturerClickListener(this));
                RecyclerView reLecturer = helper.getView(R.id.recyclerView);
                // Lecturer sections are laid out in three columns.
                reLecturer.setLayoutManager(new GridLayoutManager(context, 3));
                BaseSectionQuickAdapter lecturerAdapter = new RecommendLecturerSectionAdapter(this, sections);
                reLecturer.setAdapter(lecturerAdapter);

                lecturerAdapter.setOnItemClickListener(new RecommendLecturerItemClickListener(this));
                break;

            case 7:
                helper.setText(R.id.tv_main_course_title, recommendBean.recommend_new_subject.subject_name);

                RecyclerView recyclerViewSub = helper.getView(R.id.recyclerView);
                recyclerViewSub.setLayoutManager(new LinearLayoutManager(context));
                BaseQuickAdapter subjectAdapter = new RecommendSubjectAdapter(this, recommendBean.recommend_new_subject.subject);
                recyclerViewSub.setAdapter(subjectAdapter);
                // Subject rows report clicks on child views rather than whole-row clicks.
                subjectAdapter.setOnItemChildClickListener(new RecommendSubjectChildClickListener(this));

                helper.getView(R.id.tv_more).setOnClickListener(new RecommendSubjectMoreClickListener(this));
                break;

            case 8:
                helper.setVisible(R.id.rl_top_view, true);
                // With the type at 8 here, every check against 7 is false. tv_subject_more is
                // hidden, and the title and list come from recommend_key_subject.
                helper.setVisible(R.id.tv_subject_more, item.getItemType() == 7);
                helper.addOnClickListener(R.id.tv_subject_more);
                helper.setText(R.id.course_intro_hint, item.getItemType() == 7 ? recommendBean.recommend_new_subject.subject_name : recommendBean.recommend_key_subject.subject_name);

                RecyclerView recyclerView1 = helper.getView(R.id.recyclerView);

                recyclerView1.setLayoutManager(new LinearLayoutManager(context));
                BaseQuickAdapter adapter1 = new RecommendSubjectListAdapter(this, item.getItemType() == 7 ? recommendBean.recommend_new_subject.subject : recommendBean.recommend_key_subject.subject);
                recyclerView1.setAdapter(adapter1);
                adapter1.setOnItemClickListener(new RecommendSubjectItemClickListener(this, item));
                break;

            default:
                break;

        }

    }

    /**
     * Starts with no rows; context and recommendBean are package-private fields assigned outside
     * this constructor.
     */
    protected RecommendAdapter() {
        super(null);
    }
}
