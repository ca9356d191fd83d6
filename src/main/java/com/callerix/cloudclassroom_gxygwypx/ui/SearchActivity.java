/*
 * Runs a course search screen with hot keywords and a locally stored search history. initViewData
 * wires up the course list and the history list, loads the history, and posts REQUEST_SEARCH_TIP
 * for hot keywords. searchCourses posts REQUEST_SEARCH_COURSE for the current keyword and page,
 * and onNetSuccess tells the two replies apart by request code. Course pages are appended to
 * courses, and pageIndex advances only when a page is not empty. History is stored in SecurePrefs
 * under SEARCH_HISTORY as one comma-joined string, and the history methods read and write both
 * historyKeywords and that string.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.adapter.CourseListAdapter;
import com.callerix.cloudclassroom_gxygwypx.adapter.HistorySearchAdapter;
import com.callerix.cloudclassroom_gxygwypx.bean.CourseBean;
import com.callerix.cloudclassroom_gxygwypx.bean.JSearchwordBean;
import com.callerix.cloudclassroom_gxygwypx.bean.JsonCourseBean;
import com.callerix.cloudclassroom_gxygwypx.util.GsonHolder;
import com.callerix.cloudclassroom_gxygwypx.util.SecurePrefs;
import com.callerix.cloudclassroom_gxygwypx.util.ToastUtil;
import com.callerix.cloudclassroom_gxygwypx.util.http.HttpHelper;
import com.callerix.cloudclassroom_gxygwypx.util.http.NetResponse;
import com.callerix.cloudclassroom_gxygwypx.util.http.RequestParamsFactory;
import com.callerix.cloudclassroom_gxygwypx.util.http.ResultError;
import com.callerix.cloudclassroom_gxygwypx.view.CommonDialog;
import com.callerix.cloudclassroom_gxygwypx.view.InputDialogBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.xutils.http.RequestParams;

public class SearchActivity extends BaseActivity {

    /**
     * These request codes come back on each response and error, so the hot-keyword load can be
     * told apart from a course search.
     */
    private final int REQUEST_SEARCH_TIP = 4097;
    private final int REQUEST_SEARCH_COURSE = 4098;
    private List<CourseBean> courses = new ArrayList<>();
    private CourseListAdapter courseAdapter;
    @BindView(R.id.et_search)
    EditText edSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_search_view)
    LinearLayout llSearchView;
    @BindView(R.id.flowlayout)
    TagFlowLayout flowlayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Next page to request; it is reset to 1 for a new search and advanced after each page that is
     * not empty.
     */
    private int pageIndex = 1;
    @BindView(R.id.rv_search_tv)
    RecyclerView rvSearchTv;
    HistorySearchAdapter historyAdapter; // 搜索历史列表
    @BindView(R.id.ll_new_rearch)
    LinearLayout llNewRearch; // 历史搜索标签
    @BindView(R.id.ll_hot_rearch)
    LinearLayout llHotRearch;
    @BindView(R.id.tv_clean_search)
    TextView tvCleanSearch;
    @BindView(R.id.view_spilt)
    View viewSpilt;
    private String historyFileName = "keyword.json";
    String keyword = "";
    /**
     * Keywords ordered most recent first, as addHistory keeps them.
     */
    List<String> historyKeywords = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initViewData() {
        // Registers the refresh and load-more listeners on refreshLayout.
        refreshLayout.a(new SearchRefreshListener(this));
        refreshLayout.a(new SearchLoadMoreListener(this));
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(SearchActivity.this);
        recyclerView.setLayoutManager(layoutManager);
        courseAdapter = new CourseListAdapter(courses, 0);
        recyclerView.setAdapter(courseAdapter);
        recyclerView.addItemDecoration(new SearchDividerDecoration(this, this));
        // Runs before historyAdapter exists, so here it only sets visibility; the adapter is then
        // built on the list it loaded.
        refreshHistoryView();

        rvSearchTv.setHasFixedSize(true);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(SearchActivity.this);
        rvSearchTv.setLayoutManager(layoutManager1);
        historyAdapter = new HistorySearchAdapter(historyKeywords);
        rvSearchTv.setAdapter(historyAdapter);
        rvSearchTv.addItemDecoration(new SearchItemDecoration(this, this));
        // 列表点击切换搜索
        historyAdapter.setOnItemClickListener(new SearchHistoryItemClickListener(this));
        // 删除单个历史记录项
        historyAdapter.setOnItemChildClickListener(new SearchHistoryChildClickListener(this));
        // 键盘搜索回车键监听
        edSearch.setOnEditorActionListener(new SearchEditorActionListener(this));
        // Requests the hot keywords, using historyFileName as the id.
        RequestParams params = RequestParamsFactory.createParamsWithId(interfacesBean.search_keyword, historyFileName);
        HttpHelper.getInstance().post(REQUEST_SEARCH_TIP, params, this);
    }

    final void searchCourses(int mode) {
        // Mode 0 starts a new search by clearing results and restarting at page 1; any other mode
        // fetches the next page and appends it.
        if (mode == 0) {
            courses.clear();
            pageIndex = 1;
        }
        // Hides the history and hot-keyword panel while results are shown.
        llSearchView.setVisibility(View.GONE);
        RequestParams params = RequestParamsFactory.createToolParams(
                interfacesBean.course_search, keyword, pageIndex);
        HttpHelper.getInstance().post(REQUEST_SEARCH_COURSE, params, this);
    }

    @Override
    public void initRetrievingData() {
        searchCourses(0);
    }

    @Override
    public void onNetSuccess(NetResponse response) {
        super.onNetSuccess(response);
        if (response.requestCode == REQUEST_SEARCH_COURSE) {
            dismissDataOrNet();
            JsonCourseBean bean = GsonHolder.getGson().fromJson(response.result, JsonCourseBean.class);
            // Pages add up: two pages of 10 give 20 entries, and pageIndex goes 1 to 2 to 3.
            courses.addAll(bean.course);
            if (bean.course.size() > 0) {
                pageIndex++;
            }
            courseAdapter.setNewData(courses);
            // No-data is shown only when the total is empty, so an empty later page keeps the
            // earlier results.
            if (courses.size() == 0) {
                showNoData();
            }
        } else if (response.requestCode == REQUEST_SEARCH_TIP) {
            dismissDataOrNet();
            List<JSearchwordBean.KeywordBean> keywordList = GsonHolder.getGson().fromJson(response.result, JSearchwordBean.class).keyword;
            if (keywordList.size() > 0) {
                flowlayout.setAdapter(new KeywordTagAdapter(this, keywordList));
                flowlayout.setOnTagClickListener(new KeywordTagClickListener(this, keywordList));
            } else {
                // With no hot keywords, the hot section and its divider are hidden.
                llHotRearch.setVisibility(View.GONE);
                viewSpilt.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onNetError(ResultError code) {
        super.onNetError(code);
        // A failed keyword load only shows a toast; a failed course search shows the error view.
        if (code.requestCode == REQUEST_SEARCH_TIP) {
            ToastUtil.showBottomToast(code.message);
        } else {
            showDataOrNet(code.errorCode);
        }
    }

    @OnClick({R.id.tv_cancel, R.id.tv_clean_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_clean_search:
                CommonDialog dialog = new InputDialogBuilder(SearchActivity.this).setTitleRes(R.string.tv_tip).
                        setMessageRes(R.string.hint_delete_all_search_history)
                        .setConfirmListener(new SearchClearConfirmListener(this))
                        .setCancelListener(new SearchDismissListener(this))
                        .build();
                // Not cancelable, so the user must choose confirm or cancel.
                dialog.setCancelable(false);
                dialog.show();
                break;
            default:
                break;
        }
    }


    final void refreshHistoryView() {
        loadHistory();
        // The divider and history section are shown only when history exists; INVISIBLE keeps
        // their space when it is empty.
        if (historyKeywords.size() > 0) {
            viewSpilt.setVisibility(View.VISIBLE);
            llNewRearch.setVisibility(View.VISIBLE);
            if (historyAdapter != null) {
                historyAdapter.setNewData(historyKeywords);
            }
        } else {
            //隐藏搜索记录布局
            viewSpilt.setVisibility(View.INVISIBLE);
            llNewRearch.setVisibility(View.INVISIBLE);
            if (historyAdapter != null) {
                historyAdapter.setNewData(historyKeywords);
            }
        }
    }


    final List<String> loadHistory() {
        String history = SecurePrefs.getInstance().getString("SEARCH_HISTORY", "");
        if (TextUtils.isEmpty(history)) {
            // An empty store returns a new list and leaves historyKeywords as it was.
            return new ArrayList<>();
        } else {
            // For example, a,b,c gives three entries; empty pieces from doubled commas are removed
            // below.
            String[] historyArrays = history.split(",");
            historyKeywords = new ArrayList(Arrays.asList(historyArrays));
            Iterator<String> iterator = historyKeywords.iterator();
            while (iterator.hasNext()) {
                if (TextUtils.isEmpty(iterator.next())) {
                    iterator.remove();
                }
            }
        }
        return historyKeywords;
    }

    final void saveHistory() {
        StringBuilder sb = new StringBuilder();
        // Joins entries with commas and no trailing comma, the form loadHistory splits; a keyword
        // that contains a comma is read back as two.
        for (int i = 0; i < historyKeywords.size(); i++) {
            if (i == 0) {
                sb.append(historyKeywords.get(i));
            } else {
                sb.append("," + historyKeywords.get(i));
            }
        }
        SecurePrefs.getInstance().saveString("SEARCH_HISTORY", sb.toString());
    }

    /**
     * 将关键词移到历史记录首位, 最多保留10条
     */
    final void addHistory(String s) {
        if (!TextUtils.isEmpty(s)) {
            // Reloads from storage so the list reflects what is saved before it is changed.
            loadHistory();
            if (historyKeywords.size() > 0) {
                // Removes an existing copy first, so the keyword appears only once after it is
                // placed at the front.
                for (int i = 0; i < historyKeywords.size(); i++) {
                    if (s.equals(historyKeywords.get(i))) {
                        historyKeywords.remove(i);
                        break;
                    }
                }
                historyKeywords.add(0, s);
                // A single insert can go over the limit by only one, so dropping the last, oldest
                // entry is enough.
                if (historyKeywords.size() > 10) {
                    historyKeywords.remove(historyKeywords.size() - 1);
                }
                saveHistory();
            } else {
                // With no stored history, the keyword alone becomes the stored string.
                SecurePrefs.getInstance().saveString("SEARCH_HISTORY", s);
            }
        }
    }

    final void removeHistory(int position) {
        // position indexes historyKeywords as shown in the history list; an index out of range
        // throws.
        historyKeywords.remove(position);
        if (historyKeywords.size() > 0) {
            saveHistory();
        } else {
            // An empty list is stored as an empty string, which loadHistory treats as no history.
            SecurePrefs.getInstance().saveString("SEARCH_HISTORY", "");
        }
        // Reloads from storage and redraws the history section.
        refreshHistoryView();
    }

    final void clearHistory() {
        historyKeywords.clear();
        SecurePrefs.getInstance().saveString("SEARCH_HISTORY", "");
        historyAdapter.setNewData(historyKeywords);
        viewSpilt.setVisibility(View.INVISIBLE);
        llNewRearch.setVisibility(View.INVISIBLE);
    }

}
