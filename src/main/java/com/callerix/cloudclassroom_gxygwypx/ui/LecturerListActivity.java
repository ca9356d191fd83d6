/*
 * Shows the lecturers of one category in a three-column grid that grows page by page.
 * loadLecturers sends the category id and the page number with request code 4097. onNetSuccess
 * fills the category list once, appends each reply's lecturers and hands the whole list back to
 * the adapter. The right-hand button opens a popup of category names with a
 * LecturerCategorySelectListener, and the refresh layout gets a LecturerListRefreshListener. Both
 * listeners are given this activity, whose categoryId, categoryIndex and page fields loadLecturers
 * reads.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.adapter.LecturerAdapter;
import com.callerix.cloudclassroom_gxygwypx.bean.JLecturerBean;
import com.callerix.cloudclassroom_gxygwypx.bean.LecturerBean;
import com.callerix.cloudclassroom_gxygwypx.util.GsonHolder;
import com.callerix.cloudclassroom_gxygwypx.util.http.HttpHelper;
import com.callerix.cloudclassroom_gxygwypx.util.http.NetResponse;
import com.callerix.cloudclassroom_gxygwypx.util.http.RequestParamsFactory;
import com.callerix.cloudclassroom_gxygwypx.util.http.ResultError;
import com.callerix.cloudclassroom_gxygwypx.view.ListPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * Lecturers of one category, a page at a time (load more). The "title", "lecturerType" (the
 * category id) and "position" (the category's index) extras pick the first category; the right
 * button picks another.
 */
public class LecturerListActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_lecturer_category)
    TextView tvLecturerCategory;
    List<JLecturerBean.CategoryBean> categories = new ArrayList<>();
    List<LecturerBean> lecturers = new ArrayList<>();
    LecturerAdapter adapter;
    /**
     * Empty when no "lecturerType" extra is given, so the request then carries an empty
     * category_id.
     */
    String categoryId;
    /**
     * Index into categories. It is checked against the list size before use, so an out-of-range
     * "position" just leaves the category label unset.
     */
    int categoryIndex;
    /**
     * Page number sent as currentPage; it starts at 1 and is not changed in this class.
     */
    int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lecturer_list;
    }

    @Override
    public void initViewData() {
        tvTitleBar.setText(getIntent().getStringExtra("title"));
        categoryId = getIntent().getStringExtra("lecturerType");
        if (categoryId == null) {
            categoryId = "";
        }
        categoryIndex = getIntent().getIntExtra("position", 0);
        ivRight.setImageResource(R.mipmap.iv_directory_selection);
        ivRight.setVisibility(View.VISIBLE);
        refreshLayout.e();
        refreshLayout.a(new LecturerListRefreshListener(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new LecturerAdapter(lecturers);
        adapter.setOnItemClickListener(new LecturerListItemClickListener(this));
        recyclerView.setAdapter(adapter);
        loadLecturers();
    }

    /**
     * Asks for the page "page" of the current category.
     */
    final void loadLecturers() {
        RequestParams params = RequestParamsFactory.createUserParams(interfacesBean.teacher);
        params.addParameter("category_id", categoryId);
        params.addParameter("currentPage", page);
        HttpHelper.getInstance().post(4097, params, this);
    }

    @Override
    public void initRetrievingData() {
        loadLecturers();
    }

    @Override
    public void onNetSuccess(NetResponse response) {
        super.onNetSuccess(response);
        dismissDataOrNet();
        refreshLayout.k();
        JLecturerBean bean = GsonHolder.getGson().fromJson(response.result, JLecturerBean.class);
        // Categories come from the first reply that carries any; later replies do not replace
        // them.
        if (categories.isEmpty() && bean.category != null) {
            categories.addAll(bean.category);
            if (categoryIndex >= 0 && categoryIndex < categories.size()) {
                tvLecturerCategory.setText(categories.get(categoryIndex).name);
            }
        }
        // A page is appended; an empty page ends loading more.
        if (bean.lecturer == null || bean.lecturer.isEmpty()) {
            refreshLayout.a(false);
        } else {
            // lecturers is appended to and never cleared in this class, so showing a different
            // category needs the list emptied and page reset before the next request.
            lecturers.addAll(bean.lecturer);
        }
        adapter.setNewData(lecturers);
        // showNoData runs only when nothing has been loaded at all; an empty later page keeps the
        // earlier lecturers on screen.
        if (lecturers.isEmpty()) {
            showNoData();
        }
    }

    @Override
    public void onNetError(ResultError error) {
        super.onNetError(error);
        refreshLayout.k();
        showDataOrNet(error.errorCode);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                // Until the first reply brings categories there is nothing to pick, so the tap is
                // ignored.
                if (categories.isEmpty()) {
                    break;
                }
                List<String> names = new ArrayList<>();
                for (JLecturerBean.CategoryBean category : categories) {
                    names.add(category.name);
                }
                ListPopup popup = new ListPopup(this, names, tvLecturerCategory, new LecturerCategorySelectListener(this));
                popup.selectItem(categoryIndex);
                popup.show();
                break;
        }
    }
}
