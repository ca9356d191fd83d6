/*
 * Displays one notice that arrives in the intent under "message" as a serializable
 * JMessageBean.NoticeBean, putting its type in the title bar and its title and content in the
 * body. For the "ccr_jlyjgl" flavor it also posts the notice id to the notice_detail endpoint.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.bean.JMessageBean;
import com.callerix.cloudclassroom_gxygwypx.util.AppFlavor;
import com.callerix.cloudclassroom_gxygwypx.util.http.HttpHelper;
import com.callerix.cloudclassroom_gxygwypx.util.http.RequestParamsFactory;

import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;

public class MessageDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title_bar)
    TextView tvTitleBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_detail;
    }

    @Override
    public void initViewData() {
        // The extra must be present and of this type: a wrong type fails the cast, and a missing
        // one fails at the first field access below.
        JMessageBean.NoticeBean notice = (JMessageBean.NoticeBean) getIntent().getSerializableExtra("message");

        if (AppFlavor.getFlavor().equals("ccr_jlyjgl")) {
            String readUrl = interfacesBean.notice_detail;
            RequestParams params = RequestParamsFactory.createUserParams(readUrl);
            params.addParameter("notice_id", notice.id);
            // Request code 1 with this activity as the callback, so any response reaches the
            // handlers inherited from BaseActivity.
            HttpHelper.getInstance().request(HttpMethod.POST, 1, params, MessageDetailActivity.this);
        }

        tvTitleBar.setText(notice.type);
        tvTitle.setText(notice.title);
        tvContent.setText(notice.content);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
