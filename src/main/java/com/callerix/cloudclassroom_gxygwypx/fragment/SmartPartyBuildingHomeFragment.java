/*
 * Builds a home page as a single list of typed rows, filled from one recommendation request.
 * initViewData configures the banner, refresh layout and list, attaches a HomeAdapter and then
 * calls loadData. The response handler parses the JSON into homeBean and turns its sections into
 * Multipleitem rows, whose order and types depend on the app flavor. It then replaces the adapter
 * data. Header buttons and the banner open messages, search or the scanner through onViewClicked.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.callerix.cloudclassroom_gxygwypx.ui.ScannerActivity;
import com.callerix.cloudclassroom_gxygwypx.util.AppFlavor;
import com.callerix.cloudclassroom_gxygwypx.util.GsonHolder;
import com.callerix.cloudclassroom_gxygwypx.util.http.HttpHelper;
import com.callerix.cloudclassroom_gxygwypx.util.http.NetResponse;
import com.callerix.cloudclassroom_gxygwypx.util.http.RequestParamsFactory;
import com.callerix.cloudclassroom_gxygwypx.util.http.ResultError;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.superluo.textbannerlibrary.TextBannerView;

import java.util.ArrayList;
import java.util.List;

public class SmartPartyBuildingHomeFragment extends BaseFragment {
    @BindView(R.id.tv_banner)
    TextBannerView tvBanner;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Rows shown by the adapter. The field is null until the first response, and every successful
     * load then replaces it with a new list rather than clearing the old one.
     */
    List<Multipleitem> items;
    JHomeBean homeBean;
    /**
     * Number of rows from the last successful load, including the end row.
     */
    int itemCount;
    /**
     * Decoration created in initViewData. The list receives a separate instance, so this field is
     * not the one attached.
     */
    SmartPartyBuildingHomeItemDecoration itemDecoration;
    HomeAdapter adapter;



    @Override
    public int getLayoutId() {
        return R.layout.fragment_smart_party_building_main;
    }

    @Override
    public void initViewData() {
        itemDecoration = new SmartPartyBuildingHomeItemDecoration(this, activity, (byte) 0);
        List<String> data = new ArrayList<>();
        // The banner is given one empty string as its only entry.
        data.add("");
        tvBanner.setDatas(data);
        tvBanner.setItemOnClickListener(new SmartPartyBuildingHomeBannerListener(this));
        refreshLayout.a(false);
        refreshLayout.a(new SmartPartyBuildingHomeRefreshListener(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A decoration is added only when the list has none or index 0 is null. A repeated
        // initViewData on the same list therefore does not stack decorations.
        if (recyclerView.getItemDecorationCount() > 0) {
            if (recyclerView.getItemDecorationAt(0) == null) {
                recyclerView.addItemDecoration(new SmartPartyBuildingHomeItemDecoration(this, activity, (byte) 0));
            }
        } else {
            recyclerView.addItemDecoration(new SmartPartyBuildingHomeItemDecoration(this, activity, (byte) 0));
        }
        // items has not been assigned on the first call, so the adapter is given null. Its rows
        // arrive through setNewData in onNetSuccess.
        adapter = new HomeAdapter(getActivity(), items);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new SmartPartyBuildingHomeChildClickListener(this));
        loadData();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public final void loadData() {
        // A fixed file id, "Recommend.json", is sent with the recommend interface.
        HttpHelper.getInstance().post(4097,
                RequestParamsFactory.createParamsWithId(interfacesBean.recommend, "Recommend.json"),
                this);
    }

    @Override
    public void onNetSuccess(NetResponse response) {
        super.onNetSuccess(response);
        hideHintView();
        homeBean = GsonHolder.getGson().fromJson(response.result, JHomeBean.class);
        JHomeBean.RecommendTsTopicsBean recommendBean_ts_topics = homeBean.recommend_ts_topics;
        JHomeBean.RecommendLecturerBean recommendBean_lecturer = homeBean.recommend_lecturer;
        JHomeBean.ClassListBean category_info = homeBean.class_list;
        JHomeBean.TrainingBase trainingBase = homeBean.trainingBase;
        JHomeBean.TrainingStyle trainingStyle = homeBean.trainingStyle;
        JHomeBean.SourceLink sourceLink = homeBean.sourceLink;
        List<JHomeBean.RecommendCourseListBean> recommend_course_list = homeBean.recommend_course_list;
        List<JHomeBean.RecommendCategoryBean> recommend_category = homeBean.recommend_category;
        List<JHomeBean.RecommendSubjectBean> recommend_subject = homeBean.recommend_subject;
        // A fresh list is built for each response, so rows from a previous load never linger.
        items = new ArrayList<>();
        //第一个头置顶
        items.add(new Multipleitem(0, homeBean.recommend_big));    //类别与item初始化对应
        // Flavor "ccr_xczx" uses the row order 0, 9, 2 per course, 3 per category, 1, 10, 6 and
        // 11. Other flavors use 0, 1, 2, 3, 4, 5 and 6. Any section that is absent or empty is
        // skipped.
        if (AppFlavor.getFlavor().equals("ccr_xczx")) {
            // trainingBase.info must be non-null whenever trainingBase is present, because its
            // size is read without a check. The same holds for the other nested lists below.
            if (trainingBase != null && trainingBase.info.size() > 0) {
                items.add(new Multipleitem(9, trainingBase));
            }
            if (recommend_course_list != null && recommend_course_list.size() > 0) {
                for (JHomeBean.RecommendCourseListBean bean : recommend_course_list) {
                    items.add(new Multipleitem(2, bean));
                }
            }
            if (recommend_category != null && recommend_category.size() > 0) {
                for (JHomeBean.RecommendCategoryBean bean : recommend_category) {
                    // Each category gets one row, but only if its course list is non-empty. Null
                    // entries are skipped.
                    if (bean != null && bean.course.size() > 0) {
                        items.add(new Multipleitem(3, bean));
                    }
                }
            }
            if (category_info != null && category_info.classX.size() > 0) {
                items.add(new Multipleitem(1, category_info));
            }
            //培训方式
            if (trainingStyle != null && trainingStyle.info.size() > 0) {
                items.add(new Multipleitem(10, trainingStyle));
            }
            // 师资区
            if (recommendBean_lecturer != null && recommendBean_lecturer.lecturer_category.size() > 0) {
                items.add(new Multipleitem(6, recommendBean_lecturer));
            }

            //资源链接
            if (sourceLink != null && sourceLink.info.size() > 0) {
                items.add(new Multipleitem(11, sourceLink));
            }
        } else {
            if (category_info != null && category_info.classX.size() > 0) {
                items.add(new Multipleitem(1, category_info));
            }
            // 精品课程区域
            if (recommend_course_list != null && recommend_course_list.size() > 0) {
                for (JHomeBean.RecommendCourseListBean bean : recommend_course_list) {
                    items.add(new Multipleitem(2, bean));
                }
            }
            // 分类专区
            if (recommend_category != null && recommend_category.size() > 0) {
                for (JHomeBean.RecommendCategoryBean bean : recommend_category) {
                    if (bean != null && bean.course.size() > 0) {
                        items.add(new Multipleitem(3, bean));
                    }
                }
            }
            // 优选库
            if (recommend_subject != null && recommend_subject.size() > 0) {
                // All recommended subjects form a single row, unlike courses and categories, which
                // get one row each.
                items.add(new Multipleitem(4, recommend_subject));
            }
            if (recommendBean_ts_topics != null && recommendBean_ts_topics.subject.size() > 0) {
                items.add(new Multipleitem(5, recommendBean_ts_topics));
            }
            // 师资区
            if (recommendBean_lecturer != null && recommendBean_lecturer.lecturer_category.size() > 0) {
                items.add(new Multipleitem(6, recommendBean_lecturer));
            }
        }
        // 结束标识
        if (homeBean != null) {
            items.add(new Multipleitem(-1, null));
        }
        adapter.setNewData(items);
        // For example, the default flavor with two courses and nothing else gives rows 0, 2, 2 and
        // -1, so itemCount becomes 4.
        itemCount = items.size();
    }

    @Override
    public void onNetError(ResultError error) {
        super.onNetError(error);
        showHintView(error.errorCode);
    }

    /**
     * The message, scan, search and banner views are bound through this annotation. Search and
     * banner both end in openAdvancedSearch.
     */
    @OnClick({R.id.iv_message, R.id.iv_scan, R.id.iv_search, R.id.tv_banner})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_message:   //消息
                intent.setClass(activity, MessageListActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_search:    // 高级搜索
            case R.id.tv_banner:
                openAdvancedSearch();
                break;
            case R.id.iv_scan:  // 扫码
                // The scanner is started with the text of R.string.scanner_login.
                ScannerActivity.start(activity, activity.getString(R.string.scanner_login));
                break;
        }
    }

    // 打开高级搜索页面
    final void openAdvancedSearch() {
        Intent intent = new Intent();
        intent.setClass(activity, AdvancedSearchActivity.class);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        tvBanner.b();
    }

}
