/*
 * Binds the home screen's mixed list. Each Multipleitem's type picks a layout in the constructor
 * and a branch in convert. That branch casts the item's object payload to the bean for that type
 * and fills the row, usually by building a nested RecyclerView with a new adapter and new click
 * listeners. Rows of type 2 and 4 share mutable fields across binds: courses and subjects are
 * cleared and refilled each time such a row binds, and the two maps keep tab state per bean or per
 * TabLayout. Nothing nested is reused between binds, so every bind of a row builds its adapters
 * and listeners again.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.bean.ClazzBean;
import com.callerix.cloudclassroom_gxygwypx.bean.JHomeBean;
import com.callerix.cloudclassroom_gxygwypx.bean.LecturerBean;
import com.callerix.cloudclassroom_gxygwypx.bean.Multipleitem;
import com.callerix.cloudclassroom_gxygwypx.bean.MySection;
import com.callerix.cloudclassroom_gxygwypx.bean.NewsInfoBean;
import com.callerix.cloudclassroom_gxygwypx.util.AppFlavor;
import com.callerix.cloudclassroom_gxygwypx.util.DisplayUtil;
import com.callerix.cloudclassroom_gxygwypx.util.ImageUtil;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Rows carry an untyped payload in Multipleitem.object. Every listener and most nested adapters
 * built in convert receive this instance.
 */
public class HomeAdapter extends BaseMultiItemQuickAdapter {
    /**
     * Section list for the lecturer row. It is replaced with a new list on every type-6 bind, so
     * it holds the sections of whichever lecturer row bound last.
     */
    List<MySection> sections;

    /**
     * Used only to build the nested layout managers.
     */
    Context context;

    /**
     * Backing list for the type-4 subject row. It is emptied and refilled from the selected
     * subject tab on each bind, and the list itself, not a copy, is handed to the new
     * HomeSubjectAdapter.
     */
    public List<JHomeBean.SubjectBean> subjects = new ArrayList<>();
    /**
     * Scratch list for the courses of the selected tab in a type-2 row.
     */
    public List<JHomeBean.CourseBean> courses = new ArrayList<>();
    /**
     * Nested adapter of the most recently bound type-4 row; it is reassigned on every such bind.
     */
    BaseQuickAdapter<JHomeBean.SubjectBean, BaseViewHolder> subjectAdapter;
    //记录RecommendCourseListBean的tab选中项
    Map<JHomeBean.RecommendCourseListBean, Integer> selectedTabIndexes = new HashMap<>();
    /**
     * Maps each type-2 row's TabLayout to the course-list bean last bound into it. TabLayout keeps
     * identity equality, so a recycled holder overwrites its own entry instead of adding one.
     */
    Map<TabLayout, JHomeBean.RecommendCourseListBean> tabLayoutCourseLists = new HashMap<>();

    /**
     * Registers a layout for each item type that convert handles. Types 1, 3 and 9 through 14 all
     * reuse the same item_recommend card and differ only in how convert fills it.
     */
    public HomeAdapter(Context context, @Nullable List<Multipleitem> data) {
        super(data);
        this.context = context;
        addItemType(0, R.layout.layout_main_head);
        addItemType(12, R.layout.item_recommend);
        addItemType(14, R.layout.item_recommend);
        addItemType(1, R.layout.item_recommend);
        addItemType(2, R.layout.item_recommend_category);
        addItemType(3, R.layout.item_recommend);
        addItemType(4, R.layout.item_recommend_all_subject);
        addItemType(5, R.layout.layout_recommend_subject);
        addItemType(6, R.layout.item_recommend_lecturer);
        addItemType(-1, R.layout.layout_main_footer);
        addItemType(9, R.layout.item_recommend);
        addItemType(10, R.layout.item_recommend);
        addItemType(11, R.layout.item_recommend);
        addItemType(13, R.layout.item_recommend);
    }

    /**
     * The payload is cast according to the item type, so a Multipleitem whose object does not
     * match its type fails with ClassCastException when it binds. A type with no case binds
     * nothing.
     */
    @Override
    protected void convert(BaseViewHolder helper, Object multipleitem) {
        Multipleitem item = (Multipleitem) multipleitem;
        switch (item.getItemType()) {
            case 0:
                // The listener receives the same item whose payload also supplies the banner
                // images below.
                OnBannerListener listener = new HomeBannerClickListener(this,item);
                List<String> banners = new ArrayList<>();
                Banner banner = helper.getView(R.id.banner);

                banner.setImageLoader(new ImageUtil.BannerImageLoader()).setBannerStyle(1);
                banners.clear();

                View view = helper.itemView;
                // Height is derived from screen width with integer arithmetic. For a width of
                // 1080, the pad flavor gives 1080*214/1000 = 231, and any other flavor gives
                // 1080*337/880 = 413.
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(DisplayUtil.getScreenWidth(), AppFlavor.getFlavor().equals("ccr_organ_pad_no_upload")?DisplayUtil.getScreenWidth() * 214 / 1000:DisplayUtil.getScreenWidth() * 337 / 880);
                view.setLayoutParams(layoutParams);

                // A null payload leaves the banner with an empty image list. Otherwise each
                // RecommendBigBean adds its logo in list order.
                if (item.object != null){
                    if (((List<JHomeBean.RecommendBigBean>) item.object).size() > 0) {
                        for (JHomeBean.RecommendBigBean recommendBigBean : (List<JHomeBean.RecommendBigBean>) item.object) {
                            banners.add(recommendBigBean.logo);
                        }
                    }
                }
                banner.setOnBannerListener(listener);
                // Start runs only after the loader, the listener and the image list are all in
                // place.
                banner.setImages(banners).start();
                break;
            case 1:
                // The payload is a ClassListBean; its classX list feeds a vertical nested list,
                // and the refresh control is hidden for this row.
                JHomeBean.ClassListBean classBean = (JHomeBean.ClassListBean) item.object;
                helper.setText(R.id.tv_main_course_title, classBean.class_name);
                helper.setVisible(R.id.ll_refresh, false);
                RecyclerView recyclerView2 = helper.getView(R.id.recyclerView);
                recyclerView2.setLayoutManager(new LinearLayoutManager(context));
                // Keeps the nested list from taking focus away from the outer list.
                recyclerView2.setFocusable(false);
                recyclerView2.setFocusableInTouchMode(false);
                List<ClazzBean> classX = classBean.classX;
                ClassListAdapter classListAdapter = new ClassListAdapter(R.layout.item_recommend_class, classX);
                recyclerView2.setAdapter(classListAdapter);
                // Only the ccr_xczx flavor calls hideText on the class list adapter.
                if (AppFlavor.getFlavor().equals("ccr_xczx")){
                    classListAdapter.hideText();
                }
                helper.getView(R.id.tv_more).setOnClickListener(new ClassListClickListener(this, item));

                break;
            case 2:
                TabLayout tabLayout = helper.getView(R.id.tab_layout);
                RecyclerView recyclerView = helper.getView(R.id.recyclerView);
                List<JHomeBean.CourseBean> course1;
                // The payload holds one category per tab; each category carries its own course
                // list and category_type.
                JHomeBean.RecommendCourseListBean listBean = (JHomeBean.RecommendCourseListBean) item.object;
                List<JHomeBean.RecommendCategoryBean> categoryBeans = listBean.recommend_category;
                //恢复已选选区
                int selectedTabIndex = 0;
                // When no index is stored for this bean, tab 0 is used. A stored index must be a
                // valid tab position for this bean's categories.
                if (selectedTabIndexes.get(listBean) != null){
                    selectedTabIndex = selectedTabIndexes.get(listBean);
                }
                //存储课程列表到Tab
                tabLayoutCourseLists.put(tabLayout,listBean);
                // Listeners are cleared before the tabs are rebuilt. The tabs are then removed,
                // re-added and reselected before the new listener is attached, so none of these
                // steps fires a listener from this bind or an earlier one.
                tabLayout.clearOnTabSelectedListeners();
                tabLayout.removeAllTabs();
                for (int i = 0; i < categoryBeans.size(); i++) {
                    // Each tab's tag is its index into categoryBeans.
                    tabLayout.addTab(tabLayout.newTab()
                            .setText(categoryBeans.get(i).category)
                            .setTag(i));
                }
                // With index 0 the first tab is already selected by addTab, so the lookup below
                // reads the restored position in every case.
                tabLayout.getTabAt(selectedTabIndex).select();
                // Courses and, further down, the mode both come from the category at the selected
                // position.
                course1 = categoryBeans.get(tabLayout.getSelectedTabPosition()).course;
                // courses is one field shared by every type-2 row. Binding a row replaces its
                // contents, and the adapter below gets a copy, so other rows keep their courses.
                courses.clear();
                if (course1.size() <= 0) {
                    course1 = new ArrayList<>();
                }
                courses.addAll(course1);
                //设置适配器
                RecommendCourseAdapter adapter1 = new RecommendCourseAdapter(this, new ArrayList<>(courses));
                // The grid has four columns on the pad flavor and two elsewhere.
                recyclerView.setLayoutManager(new GridLayoutManager(context, AppFlavor.getFlavor().equals("ccr_organ_pad_no_upload")?4:2));
                recyclerView.setAdapter(adapter1);
                // The mode is set from the selected category's category_type after the adapter is
                // attached.
                adapter1.setMode(categoryBeans.get(tabLayout.getSelectedTabPosition()).category_type);
                //tab监听
                tabLayout.addOnTabSelectedListener(new RecommendTabSelectedListener(this, tabLayout, adapter1, listBean));

                //监听点击事件
                adapter1.setOnItemClickListener(new RecommendCourseItemClickListener(this, item, tabLayout));
                // The more button receives the live TabLayout and the full category list rather
                // than a fixed index.
                helper.getView(R.id.tv_more).setOnClickListener(new HomeCategoryTabClickListener(this, tabLayout, categoryBeans));

                break;
            case 3:
                JHomeBean.RecommendCategoryBean recommendBean = (JHomeBean.RecommendCategoryBean) item.object;
                helper.setText(R.id.tv_main_course_title, recommendBean.category);
                // The refresh control shows only for categories whose category_type is 0.
                helper.setVisible(R.id.ll_refresh, recommendBean.category_type == 0);
                // The nested adapter gets the bean's own course list, not the shared courses
                // field.
                BaseQuickAdapter<JHomeBean.CourseBean, BaseViewHolder> adapter = new HomeRecommendCourseAdapter(this, recommendBean.course);
                RecyclerView recyclerView3 = helper.getView(R.id.recyclerView);
                recyclerView3.setLayoutManager(new GridLayoutManager(context,AppFlavor.getFlavor().equals("ccr_organ_pad_no_upload")?4:2));
                recyclerView3.setAdapter(adapter);
                adapter.setOnItemClickListener(new HomeCourseItemClickListener(this));
                // Clicks on ll_refresh go to this adapter's item child click listener rather than
                // to a listener set here.
                helper.addOnClickListener(R.id.ll_refresh);
                helper.getView(R.id.tv_more).setOnClickListener(new HomeCategoryClickListener(this, recommendBean));
                break;
            case 4:
                TabLayout tabLayout1 = helper.getView(R.id.tab_layout);
                RecyclerView recyclerView1 = helper.getView(R.id.recyclerView);
                recyclerView1.setLayoutManager(new LinearLayoutManager(context));
                // Empties the shared subjects list before it is refilled for this row.
                subjects.removeAll(subjects);
                List<JHomeBean.RecommendSubjectBean> list = (List<JHomeBean.RecommendSubjectBean>) item.object;
                // Tabs are rebuilt on each bind; a reused holder keeps its selected tab while it
                // is still in range.
                int selectedSubjectIndex = tabLayout1.getSelectedTabPosition();
                // Tab listeners are cleared first for the same reason as in the type-2 row:
                // rebuilding and restoring the tabs must not fire one.
                tabLayout1.clearOnTabSelectedListeners();
                tabLayout1.removeAllTabs();
                for (int i = 0; i < list.size(); i++) {
                    tabLayout1.addTab(tabLayout1.newTab()
                            .setText(list.get(i).subject_name)
                            .setTag(i));
                }
                // Index 0 needs no select because addTab already selected the first tab. A value
                // of -1 means the holder had no selected tab before this bind.
                if (selectedSubjectIndex > 0 && selectedSubjectIndex < list.size()) {
                    tabLayout1.getTabAt(selectedSubjectIndex).select();
                }
                List<JHomeBean.SubjectBean> subject = ((List<JHomeBean.RecommendSubjectBean>) item.object).
                        get(tabLayout1.getSelectedTabPosition()).subject;
                // If the selected tab has no subjects, subjects is added to itself. It was just
                // emptied, so it stays empty.
                subjects.addAll(subject.size() <= 0 ? subjects : subject);

                // The listener is attached only after the tab is restored, so the restore does not
                // trigger it.
                tabLayout1.addOnTabSelectedListener((new HomeSubjectTabSelectedListener(this, item, tabLayout1)));
                // A new adapter is built over the shared list on every bind, and the field keeps
                // only the latest one.
                subjectAdapter = new HomeSubjectAdapter(this, subjects);
                recyclerView1.setAdapter(subjectAdapter);
                subjectAdapter.setOnItemClickListener(new HomeSubjectItemClickListener(this));
                // The more button receives the full subject list and the live TabLayout.
                helper.getView(R.id.tv_more).setOnClickListener(new SubjectTabClickListener(this, list, tabLayout1));
                break;
            case 5:
                JHomeBean.RecommendTsTopicsBean recommendTsTopicsBean = (JHomeBean.RecommendTsTopicsBean) item.object;
                helper.setText(R.id.tv_main_course_title, recommendTsTopicsBean.subject_name);
                RecyclerView recyclerView4 = helper.getView(R.id.recyclerView);
                // Topics are laid out in a fixed four-column grid for every flavor.
                recyclerView4.setLayoutManager(new GridLayoutManager(context, 4));
                BaseQuickAdapter<JHomeBean.SubjectBean, BaseViewHolder> adapter2 = new RecommendTopicAdapter(this, recommendTsTopicsBean.subject);
                recyclerView4.setAdapter(adapter2);
                adapter2.setOnItemClickListener(new SubjectItemClickListener2(this));
                break;
            case 6:
                // Only the ccr_xczx flavor hides the top view; no branch here sets it visible
                // again.
                if (AppFlavor.getFlavor().equals("ccr_xczx")){
                    helper.setVisible(R.id.rl_top_view,false);
                }
                JHomeBean.RecommendLecturerBean recommendLecturerBean = (JHomeBean.RecommendLecturerBean) item.object;
                helper.setText(R.id.tv_main_course_title, recommendLecturerBean.lecturer_name);
                List<JHomeBean.RecommendLecturerBean.LecturerCategoryBean> lecturer_category = recommendLecturerBean.lecturer_category;
                // Sections are rebuilt from scratch on each bind, replacing the shared field.
                sections = new ArrayList<>();


                for (JHomeBean.RecommendLecturerBean.LecturerCategoryBean lecturerCategory : lecturer_category) {
                    List<MySection> myTempSections = new ArrayList<>();
                    // The true flag marks this entry as a category header; the entries after it
                    // are that category's lecturers.
                    myTempSections.add(new MySection(true, lecturerCategory.category));
                    for (LecturerBean lecturer : lecturerCategory.lecturer) {
                        myTempSections.add(new MySection(lecturer));
                    }

                    // The header alone makes the size 1, so categories without lecturers are
                    // dropped. A category with 0 lecturers gives size 1 and is skipped, while one
                    // with 2 lecturers gives size 3 and adds a header plus 2 entries.
                    if (myTempSections.size()>1){
                        sections.addAll(myTempSections);
                    }
                }

                RecyclerView recyclerView5 = helper.getView(R.id.recyclerView);
                // Lecturers are shown in a three-column grid.
                recyclerView5.setLayoutManager(new GridLayoutManager(context, 3));
                BaseSectionQuickAdapter<MySection, BaseViewHolder> lecturerAdapter = new HomeLecturerAdapter(this, sections);
                recyclerView5.setAdapter(lecturerAdapter);
                lecturerAdapter.setOnItemClickListener(new LecturerItemClickListener(this));
                lecturerAdapter.setOnItemChildClickListener(new LecturerCategoryClickListener(
                        this, lecturer_category));
                break;
            case 13:
                // The payload is an OpenCourseBean supplying both the title and the course list.
                helper.setText(R.id.tv_main_course_title, ((JHomeBean.OpenCourseBean) item.object).category);
                helper.setVisible(R.id.ll_refresh, false);
                BaseQuickAdapter<JHomeBean.CourseBean, BaseViewHolder> adapter3 = new HomeCourseAdapter(this, ((JHomeBean.OpenCourseBean) item.object).course);
                RecyclerView recyclerView6 = helper.getView(R.id.recyclerView);
                recyclerView6.setLayoutManager(new GridLayoutManager(context,AppFlavor.getFlavor().equals("ccr_organ_pad_no_upload")?4:2));
                recyclerView6.setAdapter(adapter3);
                adapter3.setOnItemClickListener(new CourseClickListener(this));
                helper.getView(R.id.tv_more).setOnClickListener(new OpenCourseClickListener(this, item));
                break;
            case 14:
                JHomeBean.ExclusiveCourse exclusiveCourse = (JHomeBean.ExclusiveCourse) item.object;
                helper.setText(R.id.tv_main_course_title, exclusiveCourse.category);
                helper.setVisible(R.id.ll_refresh, false);
                RecyclerView recyclerView7 = helper.getView(R.id.recyclerView);
                recyclerView7.setLayoutManager(new GridLayoutManager(context,AppFlavor.getFlavor().equals("ccr_organ_pad_no_upload")?4:2));
                recyclerView7.setFocusable(false);
                recyclerView7.setFocusableInTouchMode(false);
                // This local variable shadows the courses field, so the exclusive-course branch
                // never touches the shared list.
                List<JHomeBean.CourseBean> courses = ((JHomeBean.ExclusiveCourse) item.object).course;
                BaseQuickAdapter<JHomeBean.CourseBean, BaseViewHolder> adapter4 = new HomeCourseAdapter2(this, courses);
                recyclerView7.setAdapter(adapter4);
                adapter4.setOnItemClickListener(new CourseItemClickListener(this));
                // Exclusive courses have no more button.
                helper.setVisible(R.id.tv_more, false);
                break;
            case 9:
                helper.setText(R.id.tv_main_course_title, ((JHomeBean.TrainingBase) item.object).category_name);
                helper.setVisible(R.id.ll_refresh, false);
                RecyclerView recyclerView8 = helper.getView(R.id.recyclerView);
                recyclerView8.setLayoutManager(new LinearLayoutManager(context));
                recyclerView8.setFocusable(false);
                recyclerView8.setFocusableInTouchMode(false);
                List<NewsInfoBean> info = ((JHomeBean.TrainingBase) item.object).info;
                // The third argument is true in the two vertical-list rows (types 9 and 11) and
                // false in the two-column grid row (type 10).
                NewsInfoAdapter adapter5 = new NewsInfoAdapter(R.layout.item_ll_news, info,true);
                recyclerView8.setAdapter(adapter5);
                adapter5.setOnItemClickListener(new NewsInfoItemClickListener(this));
                helper.getView(R.id.tv_more).setOnClickListener(new TrainingBaseClickListener(this, item));
                break;
            case 10:
                helper.setText(R.id.tv_main_course_title, ((JHomeBean.TrainingStyle) item.object).category_name);
                helper.setVisible(R.id.ll_refresh, false);
                RecyclerView recyclerView9 = helper.getView(R.id.recyclerView);
                recyclerView9.setLayoutManager(new GridLayoutManager(context,2));
                recyclerView9.setFocusable(false);
                recyclerView9.setFocusableInTouchMode(false);
                List<NewsInfoBean> info1 = ((JHomeBean.TrainingStyle) item.object).info;
                // Training-style items use a fixed two-column grid for every flavor.
                NewsInfoAdapter adapter6 = new NewsInfoAdapter(R.layout.item_ll_news, info1,false);
                recyclerView9.setAdapter(adapter6);
                adapter6.setOnItemClickListener(new NewsListClickListener(this));
                helper.getView(R.id.tv_more).setOnClickListener(new TrainingStyleClickListener(this, item));

                break;
            case 11:
                helper.setText(R.id.tv_main_course_title, ((JHomeBean.SourceLink) item.object).category_name);
                helper.setVisible(R.id.ll_refresh, false);
                RecyclerView recyclerView10 = helper.getView(R.id.recyclerView);
                recyclerView10.setLayoutManager(new LinearLayoutManager(context));
                recyclerView10.setFocusable(false);
                recyclerView10.setFocusableInTouchMode(false);
                List<NewsInfoBean> info2 = ((JHomeBean.SourceLink) item.object).info;
                NewsInfoAdapter adapter7 = new NewsInfoAdapter(R.layout.item_ll_news, info2,true);
                recyclerView10.setAdapter(adapter7);
                adapter7.setOnItemClickListener(new NewsGridClickListener(this));
                helper.getView(R.id.tv_more).setOnClickListener(new SourceLinkClickListener(this, item));
                break;

            case 12:
                helper.setText(R.id.tv_main_course_title, ((JHomeBean.WeekCourseBean) item.object).channel_name);
                helper.setVisible(R.id.ll_refresh, false);
                RecyclerView recyclerView11 = helper.getView(R.id.recyclerView);
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                // The weekly subjects scroll horizontally in a single row.
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerView11.setLayoutManager(layoutManager);
                recyclerView11.setFocusable(false);
                recyclerView11.setFocusableInTouchMode(false);
                List<JHomeBean.SubjectBean> subject1 = ((JHomeBean.WeekCourseBean) item.object).subject;
                BaseQuickAdapter<JHomeBean.SubjectBean, BaseViewHolder> adapter8 = new WeekSubjectAdapter(this, subject1);
                recyclerView11.setAdapter(adapter8);
                // The item click listener receives the whole row item as well as the adapter.
                adapter8.setOnItemClickListener(new WeekCourseSubjectClickListener(this, item));

                helper.getView(R.id.tv_more).setOnClickListener(new WeekCourseClickListener(this,item));
                break;

            case -1:
                // The footer's ll_more click is routed to this adapter's item child click
                // listener.
                helper.addOnClickListener(R.id.ll_more);

                break;

        }

    }

}
