/*
 * Lists notices from the interfacesBean.notice endpoint in a RecyclerView backed by
 * MessageAdapter. initViewData sets up the refresh layout, the list and its divider, then calls
 * requestNotices, and initRetrievingData sends the same request again. onNetSuccess either
 * replaces or extends the notices list depending on noticeId, then hands it to the adapter. An
 * empty result shows the no-data view, and errors show a toast, plus the error state only while
 * nothing is listed.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.adapter.MessageAdapter;
import com.callerix.cloudclassroom_gxygwypx.bean.JMessageBean;
import com.callerix.cloudclassroom_gxygwypx.util.GsonHolder;
import com.callerix.cloudclassroom_gxygwypx.util.ToastUtil;
import com.callerix.cloudclassroom_gxygwypx.util.http.HttpHelper;
import com.callerix.cloudclassroom_gxygwypx.util.http.NetResponse;
import com.callerix.cloudclassroom_gxygwypx.util.http.RequestParamsFactory;
import com.callerix.cloudclassroom_gxygwypx.util.http.ResultError;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class MessageListActivity extends BaseActivity {

    /**
     * The adapter is created with this list, and setNewData is called after every change so that
     * it shows the current one.
     */
    List<JMessageBean.NoticeBean> notices = new ArrayList<>();
    @BindView(R.id.tv_title_bar)
    TextView tvTitleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private MessageAdapter adapter;
    /**
     * Empty means the first page; the value is sent as notice_id with every request.
     */
    String noticeId = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_list;
    }

    @Override
    public void initViewData() {
        tvTitleBar.setText(R.string.app_view_message);

        refreshLayout.e();
        refreshLayout.a(new MessageListRefreshListener(this));

        recyclerView.setHasFixedSize(true); // 如果Item够简单，高度是确定的，打开FixSize将提高性能。
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The list is still empty here; it is filled only when the response arrives.
        adapter = new MessageAdapter(notices);
        adapter.openLoadAnimation();
        recyclerView.smoothScrollToPosition(0);

        recyclerView.setAdapter(adapter);

        recyclerView.addItemDecoration(new MessageListDividerDecoration(this, this));

        // The request is sent last, after the adapter is attached, because onNetSuccess calls
        // setNewData on it.
        requestNotices();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    final void requestNotices() {
        HttpHelper httpHelper = HttpHelper.getInstance();
        String getFavoriteUrl = interfacesBean.notice;
        RequestParams params = RequestParamsFactory.createUserParams(getFavoriteUrl);
        params.addParameter("notice_id", noticeId);
        // Request code 4097; the result returns to onNetSuccess or onNetError of this activity.
        httpHelper.post(4097, params, this);
    }

    @Override
    public void initRetrievingData() {
        requestNotices();
    }

    @Override
    public void onNetSuccess(NetResponse response) {
        super.onNetSuccess(response);
        dismissDataOrNet();
        dismWaitingDialog();
        // The first page replaces the list. A load-more answer holds the notices after noticeId,
        // so it is appended to those shown.
        JMessageBean messageBean = GsonHolder.getGson().fromJson(response.result, JMessageBean.class);

        if (noticeId.isEmpty()) {
            // From here on, notices refers to the parsed list rather than the one first given to
            // the adapter, so setNewData below passes the new reference.
            notices = messageBean.notice;
        } else {
            notices.addAll(messageBean.notice);
        }
        adapter.setNewData(notices);

        // For example, a first page with no notices leaves notices empty and shows the no-data
        // view.
        if (notices.size() == 0) {
            showNoData();
        }
    }

    @Override
    public void onNetError(ResultError e) {
        super.onNetError(e);
        ToastUtil.showBottomToast(e.message);
        // Once some notices are shown, a failed request only shows the toast and leaves them on
        // screen.
        if (notices.size() == 0) {
            showDataOrNet(e.errorCode);
        }
    }
}
