/*
 * Loads the home page's recommend data and shows it as one list. initViewData sets up the list and
 * its adapter, then loadData posts the request with this fragment as the callback. onNetSuccess
 * parses the reply into homeBean, rebuilds items through the add helpers, which all read homeBean
 * and append to items, and hands the list to the adapter. The flavour from AppFlavor decides the
 * order of the blocks. A failed request shows a hint view chosen by its error code, and the search
 * and message icons each open their own screen.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.adapter.HomeAdapter;
import com.callerix.cloudclassroom_gxygwypx.bean.JHomeBean;
import com.callerix.cloudclassroom_gxygwypx.bean.Multipleitem;
import com.callerix.cloudclassroom_gxygwypx.ui.AdvancedSearchActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.MessageListActivity;
import com.callerix.cloudclassroom_gxygwypx.util.AppFlavor;
import com.callerix.cloudclassroom_gxygwypx.util.GsonHolder;
import com.callerix.cloudclassroom_gxygwypx.util.http.HttpHelper;
import com.callerix.cloudclassroom_gxygwypx.util.http.NetResponse;
import com.callerix.cloudclassroom_gxygwypx.util.http.RequestParamsFactory;
import com.callerix.cloudclassroom_gxygwypx.util.http.ResultError;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Home tab: the recommend response as a list of typed rows (Multipleitem), shown by HomeAdapter
 * in the order they are added, with the footer last.
 */
public class HomeFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Replaced by a new list on each successful response. The first time initViewData runs it is
     * still null when handed to the adapter, and onNetSuccess later gives the adapter its list
     * through setNewData.
     */
    List<Multipleitem> items;
    /**
     * The last parsed reply. It must be assigned before any add helper runs, since each helper
     * reads its blocks from here.
     */
    JHomeBean homeBean;
    /**
     * Position of the last row before the footer; HomeItemDecoration spaces rows 2 to it.
     */
    int lastListPosition;
    HomeAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * The adapter is created before loadData is called, because onNetSuccess calls
     * adapter.setNewData and needs it to exist.
     */
    @Override
    public void initViewData() {
        refreshLayout.a(false);
        refreshLayout.a(new HomeRefreshListener(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The view is rebuilt on the same RecyclerView, so a decoration is added only once.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new HomeItemDecoration(this, activity, (byte) 0));
        }
        adapter = new HomeAdapter(getActivity(), items);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new HomeItemChildClickListener(this));
        loadData();
    }

    @Override
    public final void loadData() {
        // The fragment itself is the callback, so the reply arrives in onNetSuccess or onNetError;
        // the request code 4097 and the endpoint from interfacesBean.recommend are passed on as
        // they are.
        HttpHelper.getInstance().post(4097,
                RequestParamsFactory.createParamsWithId(interfacesBean.recommend, "Recommend.json"),
                this);
    }

    @Override
    public void onNetSuccess(NetResponse response) {
        super.onNetSuccess(response);
        homeBean = GsonHolder.getGson().fromJson(response.result, JHomeBean.class);
        // Rows are rebuilt on each response, so a refresh replaces the list. A block is added only
        // when it has entries.
        items = new ArrayList<>();
        // The banner row of type 0 goes first in every flavour and is added even when
        // recommend_big is null or empty.
        items.add(new Multipleitem(0, homeBean.recommend_big));
        // ccr_xczx puts the training base news near the top and spreads the news blocks between
        // the others; every other flavour shows the week, class, exclusive, course list and
        // category blocks first and ends with all three news blocks.
        if (AppFlavor.getFlavor().equals("ccr_xczx")) {
            addNews(9, homeBean.trainingBase, homeBean.trainingBase == null ? null : homeBean.trainingBase.info);
            addCourseLists();
            addCategories();
            addClasses();
            addNews(10, homeBean.trainingStyle, homeBean.trainingStyle == null ? null : homeBean.trainingStyle.info);
            addLecturers();
            addNews(11, homeBean.sourceLink, homeBean.sourceLink == null ? null : homeBean.sourceLink.info);
        } else {
            // The week course row needs a non-null block with at least one subject; the same
            // pattern guards the exclusive and open course rows below.
            if (homeBean.week_course != null && homeBean.week_course.subject != null && homeBean.week_course.subject.size() > 0) {
                items.add(new Multipleitem(12, homeBean.week_course));
            }
            addClasses();
            if (homeBean.exclusive_course != null && homeBean.exclusive_course.course != null && homeBean.exclusive_course.course.size() > 0) {
                items.add(new Multipleitem(14, homeBean.exclusive_course));
            }
            addCourseLists();
            addCategories();
            if (homeBean.open_course != null && homeBean.open_course.course != null && homeBean.open_course.course.size() > 0) {
                items.add(new Multipleitem(13, homeBean.open_course));
            }
            if (homeBean.recommend_subject != null && homeBean.recommend_subject.size() > 0) {
                items.add(new Multipleitem(4, homeBean.recommend_subject));
            }
            if (homeBean.recommend_ts_topics != null && homeBean.recommend_ts_topics.subject.size() > 0) {
                items.add(new Multipleitem(5, homeBean.recommend_ts_topics));
            }
            addLecturers();
            addNews(9, homeBean.trainingBase, homeBean.trainingBase == null ? null : homeBean.trainingBase.info);
            addNews(10, homeBean.trainingStyle, homeBean.trainingStyle == null ? null : homeBean.trainingStyle.info);
            addNews(11, homeBean.sourceLink, homeBean.sourceLink == null ? null : homeBean.sourceLink.info);
        }
        // Index of the last content row, taken before the footer goes in: with the banner and
        // three blocks the list holds four rows, so this is 3 and the footer lands at index 4.
        lastListPosition = items.size() - 1;
        // Type -1 with no data is the footer; it is added after every block so it stays last.
        items.add(new Multipleitem(-1, null));
        adapter.setNewData(items);
    }

    private void addClasses() {
        if (homeBean.class_list != null && homeBean.class_list.classX != null && homeBean.class_list.classX.size() > 0) {
            items.add(new Multipleitem(1, homeBean.class_list));
        }
    }

    /**
     * Each recommended course list is a row of its own.
     */
    private void addCourseLists() {
        if (homeBean.recommend_course_list != null) {
            for (JHomeBean.RecommendCourseListBean bean : homeBean.recommend_course_list) {
                // A course list with no categories adds no row, but the loop still checks the
                // lists after it.
                if (bean.recommend_category != null && bean.recommend_category.size() > 0) {
                    items.add(new Multipleitem(2, bean));
                }
            }
        }
    }

    /**
     * Categories without courses are left out one at a time.
     */
    private void addCategories() {
        if (homeBean.recommend_category != null) {
            for (JHomeBean.RecommendCategoryBean bean : homeBean.recommend_category) {
                // Here a null entry is skipped rather than read.
                if (bean != null && bean.course != null && bean.course.size() > 0) {
                    items.add(new Multipleitem(3, bean));
                }
            }
        }
    }

    private void addLecturers() {
        if (homeBean.recommend_lecturer != null && homeBean.recommend_lecturer.lecturer_category != null
                && homeBean.recommend_lecturer.lecturer_category.size() > 0) {
            items.add(new Multipleitem(6, homeBean.recommend_lecturer));
        }
    }

    /**
     * Callers read info only when the block is non-null, so a missing block never throws; a row is
     * added only when both exist and info has entries.
     */
    private void addNews(int type, Object block, List<?> info) {
        if (block != null && info != null && info.size() > 0) {
            items.add(new Multipleitem(type, block));
        }
    }

    @Override
    public void onNetError(ResultError error) {
        super.onNetError(error);
        showHintView(error.errorCode);
    }

    @OnClick({R.id.iv_search, R.id.iv_message})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        // Any other id matches neither case and does nothing.
        switch (view.getId()) {
            case R.id.iv_search:    // 高级搜索
                intent.setClass(activity, AdvancedSearchActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_message:   //消息
                intent.setClass(activity, MessageListActivity.class);
                startActivity(intent);
                break;
        }
    }
}
