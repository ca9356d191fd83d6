/*
 * One editor screen serves two modes, chosen by the "type" extra: 4097, the default, edits a
 * course note, and 4098 writes a course comment with a like or dislike choice. initViewData fills
 * the text box from the intent and shows the remaining character count. Submit sends a single
 * request; success posts EvaluateUpdateEvent on status 1 and finishes the page, while an error is
 * shown as a toast. The like and dislike helpers keep the icons and currentState in step.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.bean.BaseBean;
import com.callerix.cloudclassroom_gxygwypx.bean.JEvaluateBean;
import com.callerix.cloudclassroom_gxygwypx.util.CommonUtils;
import com.callerix.cloudclassroom_gxygwypx.util.GsonHolder;
import com.callerix.cloudclassroom_gxygwypx.util.ToastUtil;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.EvaluateUpdateEvent;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.EventBusHelper;
import com.callerix.cloudclassroom_gxygwypx.util.http.HttpHelper;
import com.callerix.cloudclassroom_gxygwypx.util.http.NetResponse;
import com.callerix.cloudclassroom_gxygwypx.util.http.RequestParamsFactory;
import com.callerix.cloudclassroom_gxygwypx.util.http.ResultError;

import org.xutils.http.RequestParams;

/**
 * 评论或者笔记页面
 */

public class EvaluateOrNoteActivity extends BaseActivity {

    @BindView(R.id.iv_zan)
    ImageView ivZan;
    @BindView(R.id.iv_cai)
    ImageView ivCai;
    @BindView(R.id.ll_pj)
    LinearLayout llPj;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_hint_num)
    TextView tvHintNum;
    @BindView(R.id.t_view)
    View tView;
    @BindView(R.id.tv_zan)
    TextView tvZan;
    @BindView(R.id.tv_cai)
    TextView tvCai;
    //0默认1赞2踩
    private static int currentState;
    // 课程id
    private String course_id = "";
    /**
     * Sent with the note update; comes from the "note_id" extra.
     */
    private String note_id = "";
    /**
     * Existing note text from the "notes" extra, used as the starting content in note mode.
     */
    private String input = "";
    // 页面标志位,4097笔记，4098评论
    private int type;
    /**
     * The user's existing comment when the list page passes one; null otherwise.
     */
    JEvaluateBean.CommentBean comment = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluate_or_note;
    }

    @Override
    public void initViewData() {

        // A missing extra means note mode.
        type = getIntent().getIntExtra("type", 4097);
        course_id = getIntent().getStringExtra("course_id");
        note_id = getIntent().getStringExtra("note_id");
        input = getIntent().getStringExtra("notes");

        comment = (JEvaluateBean.CommentBean) getIntent().getSerializableExtra("comment");

        // Note mode hides the like and dislike controls, since only text is sent.
        if (type == 4097) {
            ivCai.setVisibility(View.GONE);
            ivZan.setVisibility(View.GONE);
            tvCai.setVisibility(View.GONE);
            tvZan.setVisibility(View.GONE);
            etContent.setHint(R.string.tv_hint_note);
            if (!TextUtils.isEmpty(input)) {
                etContent.setText(input);
            }
            // The counter shows 200 minus the current length; for example, a 35-character
            // prefilled note shows 165.
            tvHintNum.setText(CommonUtils.formatWithHighlight(R.string.tv_hint_num, "" + (200 - etContent.length())));
        } else {
            //初始化为赞
            etContent.setHint(R.string.tv_hint_evaluate);
            // Like is the default; a prefilled comment with my_comment_like 2 switches to dislike.
            selectLike();
            if (comment != null) {
                etContent.setText(comment.comment);
                if (comment.my_comment_like == 2) {
                    selectDislike();
                }
            }
            tvHintNum.setText(CommonUtils.formatWithHighlight(R.string.tv_hint_num, "" + (200 - etContent.length())));
        }
        // The watcher is added after prefilling, so the setText calls above do not notify it.
        etContent.addTextChangedListener(new EvaluateNoteTextWatcher(this));
    }

    @OnClick({R.id.iv_zan, R.id.iv_cai, R.id.iv_finish, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cai:
                selectDislike();
                break;
            case R.id.iv_finish:
            case R.id.t_view:
                finish();
                break;
            case R.id.iv_zan:
                selectLike();
                break;
            case R.id.tv_submit:
                String content = etContent.getText().toString();
                // Empty text sends nothing and shows the hint for the current mode.
                if (content.isEmpty()) {

                    if (type == 4097) {
                        ToastUtil.showBottomToast(getString(R.string.tv_hint_note));
                    } else {
                        ToastUtil.showBottomToast(getString(R.string.tv_hint_evaluate));
                    }
                } else {

                    if (type == 4097) {
                        String url = interfacesBean.course_note_update;
                        RequestParams params = RequestParamsFactory.createUserParams(url);
                        params.addParameter("course_id", course_id);
                        params.addParameter("note_id", note_id);
                        params.addParameter("note", content);
                        HttpHelper.getInstance().post(4097, params, this);
                    } else {
                        // currentState carries the chosen like state into the comment request.
                        RequestParams params = RequestParamsFactory.createCommentParams(interfacesBean.course_comment_send, course_id, currentState, "", content);
                        HttpHelper.getInstance().post(4098, params, this);
                    }
                }
                break;
        }
    }

    @Override
    public void onNetSuccess(NetResponse result) {
        super.onNetSuccess(result);
        // Replies to both request codes are parsed the same way.
        BaseBean baseBean = GsonHolder.getGson().fromJson(result.result, BaseBean.class);
        ToastUtil.showBottomToast(baseBean.message);
        // Only status 1 posts the event that makes the list page reload; the page finishes either
        // way.
        if (baseBean.status == 1) {
            EventBusHelper.eventBus.post(new EvaluateUpdateEvent());
        }
        finish();
    }

    @Override
    public void onNetError(ResultError ex) {
        super.onNetError(ex);
        // On failure the page stays open with the user's text.
        ToastUtil.showBottomToast(ex.message);
    }

    /**
     * 恢复图标状态
     */
    private void resetIcons() {
        ivCai.setImageResource(R.mipmap.iv_cai);
        ivZan.setImageResource(R.mipmap.iv_ding);
        currentState = 0;
    }

    /**
     * 选择点赞
     */
    private void selectLike() {
        // Resetting first leaves at most one icon highlighted.
        resetIcons();
        ivZan.setImageResource(R.mipmap.iv_ding_s);
        currentState = 1;
    }

    /**
     * 选择踩
     */
    private void selectDislike() {
        resetIcons();
        ivCai.setImageResource(R.mipmap.iv_cai_s);
        currentState = 2;
    }
}
