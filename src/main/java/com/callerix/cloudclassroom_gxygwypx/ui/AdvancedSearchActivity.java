/*
 * Search screen with two panels: one shows hot keywords and up to five recent searches, the other
 * shows results under four tabs. At launch, a request without a keyword goes to the
 * search_resource endpoint to fill the hot tag cloud. A search from the keyboard, the search
 * button, a history row or a tab change posts to the same endpoint with a keyword and a type. Both
 * replies reach onNetSuccess, told apart by request code, and results get an adapter chosen by
 * searchType. Recent searches live as one comma-joined string under SEARCH_HISTORY in
 * sharedPreUtil, mirrored in historyList, which the history adapter shows.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.adapter.ClassListAdapter;
import com.callerix.cloudclassroom_gxygwypx.adapter.CourseListAdapter;
import com.callerix.cloudclassroom_gxygwypx.adapter.HistorySearchAdapter;
import com.callerix.cloudclassroom_gxygwypx.adapter.LecturerSearchAdapter;
import com.callerix.cloudclassroom_gxygwypx.adapter.SubjectAdapter;
import com.callerix.cloudclassroom_gxygwypx.bean.JSearchResourceBean;
import com.callerix.cloudclassroom_gxygwypx.util.DisplayUtil;
import com.callerix.cloudclassroom_gxygwypx.util.GsonHolder;
import com.callerix.cloudclassroom_gxygwypx.util.http.HttpHelper;
import com.callerix.cloudclassroom_gxygwypx.util.http.NetResponse;
import com.callerix.cloudclassroom_gxygwypx.util.http.RequestParamsFactory;
import com.callerix.cloudclassroom_gxygwypx.view.CommonDialog;
import com.callerix.cloudclassroom_gxygwypx.view.InputDialogBuilder;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * 描述     ：搜索
 */

public class AdvancedSearchActivity extends BaseActivity{
    /**
     * Request codes handed to HttpHelper and returned in NetResponse.requestCode; onNetSuccess
     * uses them to tell the hot-keyword reply (4097) from a search reply (4098).
     */
    private final int requestResourceCode = 4097;
    private final int requestSearchCode = 4098;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.flowlayout)
    TagFlowLayout flowlayout;
    @BindView(R.id.ll_hot_rearch)
    LinearLayout llHotRearch;
    @BindView(R.id.tv_clean_search)
    TextView tvCleanSearch;
    @BindView(R.id.rv_search_tv)
    RecyclerView rvSearchTv;
    @BindView(R.id.view_spilt)
    View viewSpilt;
    @BindView(R.id.ll_new_rearch)
    LinearLayout llNewRearch;
    @BindView(R.id.ll_search_his)
    LinearLayout llSearchHis;
    @BindView(R.id.tl_top_indicator)
    TabLayout tlTopIndicator;
    @BindView(R.id.recyclerview_all)
    RecyclerView recyclerViewAll;
    @BindView(R.id.ll_search_new)
    LinearLayout llSearchNew;
    /**
     * keyword holds the text last read by performSearch and is reused by every later tab change;
     * searchType runs from 1 to 4, the selected tab position plus one, and starts on the course
     * tab.
     */
    String keyword = "";
    int searchType = 1;
    /**
     * In-memory copy of the stored history, newest first; loadHistory replaces this reference, so
     * the adapter is given the new list through setNewData after each reload.
     */
    List<String> historyList = new ArrayList<>();
    HistorySearchAdapter historyAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_advanced_search;
    }

    @Override
    public void initViewData() {
        tvTitleBar.setText(R.string.tv_search);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action runs a search; returning false for any other
                // action leaves it to the system.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch();
                    return true;
                } else {
                    return false;
                }
            }
        });
        // Tab order must match the switch in onNetSuccess: positions 0 to 3 (course, subject,
        // class, lecturer) become searchType 1 to 4.
        tlTopIndicator.removeAllTabs();
        tlTopIndicator.addTab(tlTopIndicator.newTab().setText(R.string.detail_course));
        tlTopIndicator.addTab(tlTopIndicator.newTab().setText(R.string.tv_subject));
        tlTopIndicator.addTab(tlTopIndicator.newTab().setText(R.string.tab_class));
        tlTopIndicator.addTab(tlTopIndicator.newTab().setText(R.string.tv_lecturer));
        tlTopIndicator.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab change searches again with the stored keyword and does not read the text
                // box again.
                searchType = tab.getPosition() + 1;
                loadSearchResults(searchType);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        DisplayUtil.adjustTabLayout(tlTopIndicator);

        recyclerViewAll.setHasFixedSize(true);
        recyclerViewAll.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewAll.addItemDecoration(new AdvancedSearchDividerDecoration(this, this));

        //搜索记录
        refreshHistoryView();

        // refreshHistoryView ran above before historyAdapter existed, which is why it checks the
        // adapter for null; the list it loaded is the one handed to the adapter here.
        rvSearchTv.setHasFixedSize(true);
        rvSearchTv.setLayoutManager(new LinearLayoutManager(this));
        historyAdapter = new HistorySearchAdapter(historyList);
        rvSearchTv.setAdapter(historyAdapter);
        rvSearchTv.addItemDecoration(new AdvancedSearchDividerDecoration2(this,this));
        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Choosing a history row puts its text in the box with the cursor at the end and
                // searches it, which also moves that entry to the top of the history.
                String searchStr = (String) historyAdapter.getData().get(position);
                etSearch.setText(searchStr);
                etSearch.setSelection(searchStr.length());
                performSearch();
            }
        });

        historyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Any child click on a history row is treated as deleting that row.
                deleteHistory(position);
            }
        });

        loadHotResources();

    }

    /**
     * Shows the history panel and asks for hot keywords; the request carries only the user
     * parameters from RequestParamsFactory.
     */
    private void loadHotResources() {
        switchPanel(0);
        RequestParams params = RequestParamsFactory.createUserParams(interfacesBean.search_resource);
        HttpHelper.getInstance().post(requestResourceCode, params, this);
    }

    /**
     * 根据type分别显示搜索结果列表
     */
    final void loadSearchResults(int type) {
        // The results panel is shown before the request, so the previous results adapter stays
        // visible until the reply sets a new one.
        switchPanel(1);
        RequestParams params = RequestParamsFactory.createUserParams(interfacesBean.search_resource);
        params.addParameter("keyword", keyword);
        params.addParameter("type", type);
        HttpHelper.getInstance().post(requestSearchCode, params, this);
    }

    /**
     * 根据关键字条件进行搜索
     */
    final void performSearch() {
        // The keyword is stored even when empty, so an empty box still searches with an empty
        // keyword but leaves the history untouched.
        keyword = etSearch.getText().toString();
        if (!TextUtils.isEmpty(keyword)) {
            String str_temp = keyword;
            if (!TextUtils.isEmpty(str_temp)) {
                //历史纪录
                loadHistory();
                // With stored history, the keyword moves to the front: an equal entry is removed
                // first, then the oldest is dropped past five. Example: stored a,b,c,d,e and
                // keyword c gives c,a,b,d,e; keyword f gives f,a,b,c,d,e, then e is dropped.
                if (historyList.size() > 0) {
                    for (int i = 0; i < historyList.size(); i++) {
                        if (str_temp.equals(historyList.get(i))) {
                            historyList.remove(i);
                            break;
                        }
                    }
                    historyList.add(0, str_temp);
                    if (historyList.size() > 5) {
                        historyList.remove(historyList.size() - 1);
                    }
                    saveHistory();
                } else {
                    // With nothing stored, the keyword alone becomes the stored string; this
                    // branch does not touch historyList or the history view.
                    sharedPreUtil.saveString("SEARCH_HISTORY", str_temp);
                }
            }
        }

        //显示列表结果
        loadSearchResults(searchType);
    }


    @Override
    public void initRetrievingData() {
        // Retry from the hint panel reloads the hot keywords and returns to the history panel.
        loadHotResources();
    }

    /**
     * load history
     */
    final void refreshHistoryView() {
        loadHistory();
        // Both branches give the adapter the reloaded list; only the split line and recent-search
        // header change, and INVISIBLE keeps their space in the layout.
        if (historyList.size() > 0) {
            viewSpilt.setVisibility(View.VISIBLE);
            llNewRearch.setVisibility(View.VISIBLE);
            if (historyAdapter != null) {
                historyAdapter.setNewData(historyList);
            }
        } else {
            viewSpilt.setVisibility(View.INVISIBLE);
            llNewRearch.setVisibility(View.INVISIBLE);
            if (historyAdapter != null) {
                historyAdapter.setNewData(historyList);
            }
        }
    }

    /**
     * Splits the stored string on commas into historyList and removes empty pieces walking
     * backwards, so a removal never shifts an index not yet checked; "a,,b" gives [a, b]. When
     * nothing is stored it returns a new empty list and leaves historyList as it was.
     */
    private List<String> loadHistory() {
        String data = sharedPreUtil.getString("SEARCH_HISTORY", "");
        if (TextUtils.isEmpty(data)) {
            return new ArrayList<>();
        } else {
            String[] array = data.split(",");
            historyList = new ArrayList<>(Arrays.asList(array));

            for (int i = historyList.size() - 1; i >= 0; i--) {
                if (TextUtils.isEmpty(historyList.get(i))) {
                    historyList.remove(i);
                }
            }
            return historyList;
        }

    }

    /**
     * Writes historyList back with commas only between entries, keeping newest first: [c, a]
     * becomes "c,a".
     */
    final void saveHistory() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < historyList.size(); i++) {
            if (i == 0) {
                sb.append(historyList.get(i));
            } else {
                sb.append("," + historyList.get(i));
            }
        }
        sharedPreUtil.saveString("SEARCH_HISTORY", sb.toString());
    }

    /**
     * 清空全部搜索记录
     */
    final void clearHistory() {
        // Clears memory, storage and the adapter together and hides the history header;
        // historyAdapter must already exist.
        historyList.clear();
        sharedPreUtil.saveString("SEARCH_HISTORY", "");
        historyAdapter.setNewData(historyList);
        viewSpilt.setVisibility(View.INVISIBLE);
        llNewRearch.setVisibility(View.INVISIBLE);
    }

    /**
     * 删除单条搜索记录
     */
    final void deleteHistory(int position) {
        // position indexes historyList, the same list the adapter shows, so row and entry match. A
        // list left empty is stored as an empty string, then the view reloads from storage.
        historyList.remove(position);
        if (historyList.size() > 0) {
            saveHistory();
        } else {
            sharedPreUtil.saveString("SEARCH_HISTORY", "");
        }
        refreshHistoryView();
    }

    @Override
    public void onNetSuccess(NetResponse response) {
        super.onNetSuccess(response);
        if (response.requestCode == requestResourceCode) {
            dismissDataOrNet();
            JSearchResourceBean jResourcesBean = GsonHolder.getGson().fromJson(response.result, JSearchResourceBean.class);
            List<String> courseList = jResourcesBean.resource;
            // An empty resource list hides the hot-keyword block and split line; a non-empty one
            // feeds the same list to both the tag adapter and its click listener.
            if ( courseList.size() > 0) {
                flowlayout.setAdapter(new AdvancedSearchTagAdapter(this,courseList));
                flowlayout.setOnTagClickListener(new AdvancedSearchTagClickListener(this,courseList));
            } else {
                llHotRearch.setVisibility(View.GONE);
                viewSpilt.setVisibility(View.GONE);
            }
        } else if (response.requestCode == requestSearchCode) {
            dismissDataOrNet();
            JSearchResourceBean jResourcesBean = GsonHolder.getGson().fromJson(response.result, JSearchResourceBean.class);
            // The adapter is chosen from searchType when the reply arrives, and each case reads
            // the matching field of the parsed bean; a value outside 1 to 4 leaves the results
            // list unchanged.
            switch (searchType){
                case 1://课程
                    CourseListAdapter courseListAdapter = new CourseListAdapter(jResourcesBean.course, 0);
                    recyclerViewAll.setAdapter(courseListAdapter);
                    break;
                case 2://专题
                    SubjectAdapter subjectAdapter = new SubjectAdapter(jResourcesBean.subject);
                    recyclerViewAll.setAdapter(subjectAdapter);
                    break;
                case 3://班级
                    ClassListAdapter classListAdapter = new ClassListAdapter(R.layout.item_new_class,jResourcesBean.clazz);
                    recyclerViewAll.setAdapter(classListAdapter);
                    break;
                case 4://讲师
                    LecturerSearchAdapter lecturerSearchAdapter = new LecturerSearchAdapter(jResourcesBean.lecturer);
                    recyclerViewAll.setAdapter(lecturerSearchAdapter);
                    break;
            }
        }
    }

    final void resetToCourseTab() {
        searchType = 1;
        // If the course tab was not already selected, select() also fires onTabSelected, which
        // calls loadSearchResults itself.
        tlTopIndicator.getTabAt(searchType - 1).select();
        loadSearchResults(searchType);
    }

    @OnClick({R.id.iv_back, R.id.tv_search, R.id.tv_clean_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                performSearch();
                break;
            case R.id.tv_clean_search:
                CommonDialog hintDialog = new InputDialogBuilder(this)
                        .setTitleRes(R.string.tv_tip)
                        .setMessageRes(R.string.hint_delete_all_search_history)
                        .setConfirmListener(new AdvancedSearchDialogClickListener(this))
                        .setCancelListener(new AdvancedSearchCancelListener(this))
                        .build();
                hintDialog.setCancelable(false);
                hintDialog.show();
                break;
        }
    }

    /**
     * 0 shows the history panel and hides results; any other value does the reverse, so exactly
     * one panel is visible.
     */
    private void switchPanel(int type) {
        llSearchHis.setVisibility((type == 0) ? View.VISIBLE : View.GONE);
        llSearchNew.setVisibility((type != 0) ? View.VISIBLE : View.GONE);
    }
}
