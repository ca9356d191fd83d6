/*
 * Loads the interest tags with request code 4097, shows them in a TagFlowLayout and saves the
 * chosen ones with request code 4098. onNetSuccess tells the two replies apart by requestCode. The
 * confirm button sends the ids held in selectedInterests, which each new tag list clears; the tag
 * select listener is given this activity. Both a successful save and the back button end in
 * toNext, whose target depends on the "type" extra.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.bean.BaseBean;
import com.callerix.cloudclassroom_gxygwypx.bean.JStudyInterestBean;
import com.callerix.cloudclassroom_gxygwypx.util.GsonHolder;
import com.callerix.cloudclassroom_gxygwypx.util.ToastUtil;
import com.callerix.cloudclassroom_gxygwypx.util.http.HttpHelper;
import com.callerix.cloudclassroom_gxygwypx.util.http.NetResponse;
import com.callerix.cloudclassroom_gxygwypx.util.http.RequestParamsFactory;
import com.callerix.cloudclassroom_gxygwypx.util.http.ResultError;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * 学习兴趣: the interest tags to pick from. Opened after the login of a user without interests
 * (type 0), or from the learning centre to change them (type 1).
 */
public class LearnInterestActivity extends BaseActivity {
    @BindView(R.id.flowlayout)
    TagFlowLayout mFlowLayout;

    List<JStudyInterestBean.InterestBean> interests = new ArrayList<>();
    List<JStudyInterestBean.InterestBean> selectedInterests = new ArrayList<>();
    /**
     * 0 when the extra is missing, which toNext treats like the post-login case.
     */
    private int type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_learn_interest;
    }

    @Override
    public void initViewData() {
        type = getIntent().getIntExtra("type", 0);
        tvTitleBar.setText(R.string.learn_interest);
        mFlowLayout.setOnSelectListener(new LearnInterestSelectListener(this));
        HttpHelper.getInstance().post(4097, RequestParamsFactory.createUserParams(interfacesBean.learning_interest), this);
    }

    @OnClick({R.id.iv_back, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Back takes the same route as a saved choice, so after login skipping the choice
                // still opens the main screen.
                toNext();
                break;
            case R.id.tv_confirm:
                // The chosen ids go as one comma-separated value.
                StringBuilder ids = new StringBuilder();
                for (JStudyInterestBean.InterestBean interest : selectedInterests) {
                    // A comma goes before every id but the first: ids 3 and 7 give "3,7", and with
                    // nothing chosen an empty value is sent.
                    ids.append(ids.length() == 0 ? "" : ",").append(interest.interest_id);
                }
                RequestParams params = RequestParamsFactory.createUserParams(interfacesBean.learning_interest_select);
                params.addParameter("interest_id", ids.toString());
                HttpHelper.getInstance().post(4098, params, this);
                break;
        }
    }

    /**
     * After the login the main screen follows; from the learning centre this screen just closes.
     */
    private void toNext() {
        if (type == 0) {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

    @Override
    public void onNetSuccess(NetResponse response) {
        super.onNetSuccess(response);
        switch (response.requestCode) {
            case 4097:
                JStudyInterestBean bean = GsonHolder.getGson().fromJson(response.result, JStudyInterestBean.class);
                // A reply without a tag list shows an empty layout rather than keeping the old
                // list.
                interests = bean.interest == null ? new ArrayList<>() : bean.interest;
                // A new tag list starts with nothing chosen, so picks made on an earlier list are
                // not sent.
                selectedInterests.clear();
                mFlowLayout.setAdapter(new LearnInterestTagAdapter(this, interests));
                break;
            case 4098:
                ToastUtil.showBottomToast(GsonHolder.getGson().fromJson(response.result, BaseBean.class).message);
                toNext();
                break;
        }
    }

    @Override
    public void onNetError(ResultError error) {
        super.onNetError(error);
        // Errors only show a toast; the screen stays and no request is retried.
        ToastUtil.showBottomToast(error.message);
    }
}
