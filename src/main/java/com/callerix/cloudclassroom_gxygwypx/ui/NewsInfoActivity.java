/*
 * Shows a paged list of news items from the URL passed in the intent, appending each page to one
 * list that backs the adapter. initViewData reads the title and url extras, sets up the refresh
 * layout and list, then calls loadNews for the current page. onNetSuccess parses the reply for
 * request code 4353, moves page forward only when items came back, and shows the empty state when
 * the list is still empty. A tap marks the item read and opens NewsDetailActivity with its id and
 * cover URL.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.adapter.NewsInfoAdapter;
import com.callerix.cloudclassroom_gxygwypx.bean.JNewInfoBean;
import com.callerix.cloudclassroom_gxygwypx.bean.NewsInfoBean;
import com.callerix.cloudclassroom_gxygwypx.util.GsonHolder;
import com.callerix.cloudclassroom_gxygwypx.util.http.HttpHelper;
import com.callerix.cloudclassroom_gxygwypx.util.http.NetResponse;
import com.callerix.cloudclassroom_gxygwypx.util.http.RequestParamsFactory;
import com.callerix.cloudclassroom_gxygwypx.util.http.ResultError;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class NewsInfoActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private String title;
    private String url;
    /**
     * The adapter is built over this list and handed it again after each page, so pages accumulate
     * in place rather than replacing each other.
     */
    List<NewsInfoBean> newsList = new ArrayList<>();
    NewsInfoAdapter adapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    // Next page to request; advanced only when a page returned items
    private int page = 1;
    @Override
    public void initViewData() {
        title = getIntent().getStringExtra("title");
        url=getIntent().getStringExtra("url");
        tvTitleBar.setText(title);
        refreshLayout.a(true);
        refreshLayout.a(new NewsInfoRefreshListener(this));
        refreshLayout.e();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setFocusable(false);
        recyclerView.setFocusableInTouchMode(false);
        adapter = new NewsInfoAdapter(R.layout.item_all_news, newsList, true);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewsInfoBean newsInfoBean = (NewsInfoBean) adapter.getData().get(position);
                // The flag is set on the bean held in newsList, so it survives later pages being
                // appended; notifyDataSetChanged redraws every row, not just the tapped one.
                newsInfoBean.isRead = 1;
                adapter.notifyDataSetChanged();
                Intent intent = new Intent(NewsInfoActivity.this, NewsDetailActivity.class);
                intent.putExtra("id", newsInfoBean.id);
                intent.putExtra("coverurl",newsInfoBean.cover_url);
                startActivity(intent);
            }
        });
        loadNews();
    }

    final void loadNews() {
        HttpHelper httpHelper = HttpHelper.getInstance();
        RequestParams params = RequestParamsFactory.createUserParams(url);
        // Because page advances only on a non-empty reply, a later load after an empty page asks
        // for the same page again.
        params.addParameter("currentPage", page);
        httpHelper.post(4353, params, this);
    }
    @Override
    public void onNetSuccess(NetResponse netResponse) {
        super.onNetSuccess(netResponse);
        dismissDataOrNet();
        // Only the 4353 reply is parsed, but the empty check below runs after any successful
        // reply.
        if(netResponse.requestCode==4353){
            List<NewsInfoBean> info = GsonHolder.getGson().fromJson(netResponse.result, JNewInfoBean.class).info;
            // Example: pages 1 and 2 return items, so page becomes 3; if page 3 comes back empty,
            // page stays 3 and nothing is added.
            if(info.size()>0){
                page++;
            }
            newsList.addAll(info);
            adapter.setNewData(newsList);
        }
        if(newsList.size()==0){
            showNoData();
        }
    }
    @Override
    public void onNetError(ResultError resultError) {
        super.onNetError(resultError);
        int code = resultError.errorCode;
        // Nothing is added to the list and page is unchanged, so the next load requests the same
        // page again.
        showDataOrNet(code);
    }
    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        if(view.getId()==R.id.iv_back){
            finish();
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_news_info;
    }
}
