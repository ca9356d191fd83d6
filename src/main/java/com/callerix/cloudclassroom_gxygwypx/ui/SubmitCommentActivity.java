/*
 * Lets the user score a course and write a comment. initViewData fills the text box and the rating
 * list from the "user_comment" extra and sets the shared maxScore. Submit serialises
 * userComment.rating to JSON and posts it with the text. The reply toasts the server message and
 * closes the screen. Scores changed through the adapter's child-click listener or setAllScores
 * live in userComment.rating, which is the list that submit serialises. maxScore is static, so it
 * keeps the value from the most recently opened screen.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.adapter.RatingAdapter;
import com.callerix.cloudclassroom_gxygwypx.bean.BaseBean;
import com.callerix.cloudclassroom_gxygwypx.bean.JEvaluateBean;
import com.callerix.cloudclassroom_gxygwypx.util.CommonUtils;
import com.callerix.cloudclassroom_gxygwypx.util.GsonHolder;
import com.callerix.cloudclassroom_gxygwypx.util.ToastUtil;
import com.callerix.cloudclassroom_gxygwypx.util.http.HttpHelper;
import com.callerix.cloudclassroom_gxygwypx.util.http.NetResponse;
import com.callerix.cloudclassroom_gxygwypx.util.http.RequestParamsFactory;
import com.callerix.cloudclassroom_gxygwypx.util.http.ResultError;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.EvaluateUpdateEvent;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.EventBusHelper;

import org.xutils.http.RequestParams;

/**
 * 评分
 */

public class SubmitCommentActivity extends BaseActivity {
    /**
     * Overwritten in initViewData with userComment.max_score; the initial 5 holds only until a
     * screen has been opened.
     */
    public static int maxScore = 5;
    @BindView(R.id.iv_finish)
    ImageView ivFinish;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_hint_num)
    TextView tvHintNum;
    private JEvaluateBean.CommentBean comment;
    JEvaluateBean.UserComment userComment;
    private String courseId = "";

    private RatingAdapter ratingAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_submit_comment;
    }

    @Override
    public void initViewData() {
        courseId = getIntent().getStringExtra("course_id");
        comment = (JEvaluateBean.CommentBean) getIntent().getSerializableExtra("comment");
        // user_comment must be present, because its fields are read immediately below.
        userComment = (JEvaluateBean.UserComment) getIntent().getSerializableExtra("user_comment");
        maxScore = userComment.max_score;//最大打分
        etContent.setHint(R.string.tv_hint_evaluate);
        etContent.setText(userComment.comment);
        // The remaining-character hint starts at 200 minus the prefilled length; a saved
        // 30-character comment shows 170.
        tvHintNum.setText(CommonUtils.formatString(R.string.tv_hint_num, (200 - etContent.length()) + ""));
        etContent.addTextChangedListener(new SubmitCommentTextWatcher(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter displays userComment.rating, and the same list field is what allScoresZero
        // checks and what submit serialises.
        ratingAdapter = new RatingAdapter(userComment.rating);
        recyclerView.setAdapter(ratingAdapter);
        ratingAdapter.setOnItemChildClickListener(new SubmitCommentRatingClickListener(this));
    }

    @OnClick({R.id.iv_finish, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_finish:
                finish();
                break;
            case R.id.tv_submit:
                String content = etContent.getText().toString();

                // Submitting is refused with a hint while every score is 0; text alone is not
                // enough, but empty text is accepted.
                if (allScoresZero()) {
                    ToastUtil.showBottomToast(getString(R.string.tv_hint_comment));
                    return;
                }

                String ratingJson = GsonHolder.getGson().toJson(userComment.rating);
                RequestParams params = RequestParamsFactory
                        .createCommentParams(interfacesBean.course_comment_send, this.courseId, 0, ratingJson, content);
                HttpHelper.getInstance().post(4098, params, this);
                break;
        }
    }

    @Override
    public void onNetSuccess(NetResponse response) {
        super.onNetSuccess(response);
        BaseBean baseBean = GsonHolder.getGson().fromJson(response.result, BaseBean.class);
        ToastUtil.showBottomToast(baseBean.message);
        // The server message is shown whatever the outcome. Only status 1 posts EvaluateUpdateEvent, and
        // the screen closes in both cases.
        if (baseBean.status == 1) {
            EventBusHelper.eventBus.post(new EvaluateUpdateEvent());
        }
        finish();
    }

    @Override
    public void onNetError(ResultError error) {
        super.onNetError(error);
        // On a network error only the message is shown and the screen stays open, so the user can
        // press submit again.
        ToastUtil.showBottomToast(error.message);
    }

    /**
     * Stops at the first non-zero score; for scores [0, 3, 0] it returns false at the second
     * entry. An empty rating list returns true, which blocks submit.
     */
    final boolean allScoresZero (){
        boolean allScoresZero = true;
        for (JEvaluateBean.Rating rating : userComment.rating) {
            if (rating.score != 0) {
                allScoresZero = false;
                break;
            }
        }
        return allScoresZero;
    }

    /**
     * Writes one score into every rating entry; passing 0 makes allScoresZero true, so submit is
     * then refused.
     */
    final void setAllScores (int score){
        for (int i = 0; i < userComment.rating.size(); i++) {
            userComment.rating.get(i).score = score;
        }
    }
}
