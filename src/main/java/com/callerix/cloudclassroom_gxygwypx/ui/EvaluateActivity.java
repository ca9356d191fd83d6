/*
 * Shows a course's paged comment list and lets the user open the comment editor or delete an
 * entry. initViewData reads the course and the optional toolbox tool from the intent, then wires
 * the list, the refresh and load-more listeners, and sends the first list request. onNetSuccess
 * routes replies by request code: 4098 is a page of comments and 4100 is a delete. The page
 * counter, the comments list and the total count are shared by all of these paths. When the editor
 * page posts an EvaluateUpdateEvent after a successful save, the subscriber resets paging and
 * reloads from page one.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.adapter.EvaluateAdapter;
import com.callerix.cloudclassroom_gxygwypx.bean.BaseBean;
import com.callerix.cloudclassroom_gxygwypx.bean.CourseBean;
import com.callerix.cloudclassroom_gxygwypx.bean.JBoxBean;
import com.callerix.cloudclassroom_gxygwypx.bean.JEvaluateBean;
import com.callerix.cloudclassroom_gxygwypx.util.GsonHolder;
import com.callerix.cloudclassroom_gxygwypx.util.ScormStudyRecorder;
import com.callerix.cloudclassroom_gxygwypx.util.ToastUtil;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.EvaluateUpdateEvent;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.EventBusHelper;
import com.callerix.cloudclassroom_gxygwypx.util.http.HttpHelper;
import com.callerix.cloudclassroom_gxygwypx.util.http.NetResponse;
import com.callerix.cloudclassroom_gxygwypx.util.http.RequestParamsFactory;
import com.callerix.cloudclassroom_gxygwypx.util.http.ResultError;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;

public class EvaluateActivity extends BaseActivity {

    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Built over the comments list; every reply handler calls setNewData with that same list after
     * changing it.
     */
    private EvaluateAdapter commentAdapter;
    /**
     * Server flag from the list reply; when it is 1, opening the editor requires full course
     * progress.
     */
    private int isCompleted;
    /**
     * Lowered locally after a successful delete instead of being fetched again.
     */
    private int commentSize;//评论总数
    /**
     * Server text shown as a toast when the progress check blocks the editor.
     */
    private String commentMessage;
    /**
     * Collects comments across pages; only onEvsEvaluateUpdate clears it.
     */
    List<JEvaluateBean.CommentBean> comments = new ArrayList<>();

    private String jsonFileName = "evaluate.json";
    /**
     * Next page to request; starts at 1 and advances after each list reply that reports a positive
     * total, so load-more continues where the list ends.
     */
    int page = 1;//评论页码
    /**
     * Index removed from comments when a delete (request 4100) succeeds.
     */
    int itemPosition = 0;
    private JBoxBean.BoxBean box;
    CourseBean course;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluate;
    }

    @Override
    public void initViewData() {
        EventBusHelper.registerIfNeeded(this);
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.iv_evaluate_grey);

        // course is required, because every request reads it without a null check. The title is
        // the toolbox tool's name, or the "moduleName" extra when the course page opens this.
        box = (JBoxBean.BoxBean) getIntent().getSerializableExtra("box");
        course = (CourseBean) getIntent().getSerializableExtra("coursebean");
        String title = box != null ? box.tool_name : getIntent().getStringExtra("moduleName");

        tvTitleBar.setText(title);
        tvName.setText(title);

        // Both listeners receive this activity.
        refreshLayout.a(new EvaluateRefreshListener(this));
        refreshLayout.a(new EvaluateLoadMoreListener(this));

        // 固定内容大小以提高RecyclerView的性能
        recyclerView.setHasFixedSize(true);
        // 使用默认的线性布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // 设置评论列表适配器
        commentAdapter = new EvaluateAdapter(comments);
        recyclerView.setAdapter(commentAdapter);
        recyclerView.addItemDecoration(new EvaluateItemDecoration(this, this));
        commentAdapter.setOnItemChildClickListener(new EvaluateItemChildClickListener(this));
        // 请求评论列表
        loadComments(0);
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    /**
     * A refresh value of 1 sends an empty file name; any other value sends a per-course name, for
     * example course 42 gives "42_evaluate.json". The page field, not the argument, picks which
     * page is asked for, and the reply arrives under code 4098.
     */
    final void loadComments(int refresh) {
        if (refresh == 1) {
            jsonFileName = "";
        } else {
            jsonFileName = course.course_id + "_evaluate.json";
        }
        RequestParams params = RequestParamsFactory.createCourseParams(interfacesBean.course_comment_list, "" + course.course_id, "" + page, jsonFileName);
        HttpHelper.getInstance().post(4098, params, this);
    }

    @Override
    public void initRetrievingData() {
        // A retry reloads without the refresh flag, from the current page.
        loadComments(0);
    }

    @Override
    public void onNetSuccess(NetResponse result) {
        super.onNetSuccess(result);
        dismissDataOrNet();
        // Example: a reply with comment_size 12 appends its comments, sets the count text to
        // "(12)" and moves page from 1 to 2; a total of 0 leaves page unchanged.
        if (result.requestCode == 4098) {
            JEvaluateBean evaluateBean = GsonHolder.getGson().fromJson(result.result, JEvaluateBean.class);
            isCompleted = evaluateBean.is_completed;
            commentMessage = evaluateBean.comment_message;
            // The compose icon is hidden when verify_status is 1 and shown otherwise.
            ivRight.setVisibility(evaluateBean.verify_status == 1 ? View.GONE : View.VISIBLE);
            comments.addAll(evaluateBean.comment);
            commentSize = evaluateBean.comment_size;
            if (commentSize > 0) {
                page++;
            }
            tvNum.setText("(" + commentSize + ")");
            commentAdapter.setNewData(comments);
        } else if (result.requestCode == 4100) {
            BaseBean baseBean1 = GsonHolder.getGson().fromJson(result.result, BaseBean.class);
            // Only status 1 removes the row and lowers the count; the server message is toasted
            // either way.
            if (baseBean1.status == 1) {
                comments.remove(itemPosition);
                commentSize--;
                tvNum.setText("(" + commentSize + ")");
                commentAdapter.setNewData(comments);
            }
            ToastUtil.showBottomToast(baseBean1.message);
        }

        // Runs for both request codes, so deleting the last comment also switches to the no-data
        // view.
        if (comments.size() == 0) {
            showNoData();
        }
    }

    @Override
    public void onNetError(ResultError ex) {
        super.onNetError(ex);
        // Once comments are on screen, a failed page load only toasts and keeps the list; with
        // nothing shown, it switches to the error view for the error code.
        if (ex.requestCode == 4098) {
            if (comments.size() > 0) {
                ToastUtil.showBottomToast(ex.message);
            } else {
                showDataOrNet(ex.errorCode);
            }
            return;
        }

        if (ex.requestCode == 4100) {
            // A failed delete's body is parsed as BaseBean only to show its message.
            BaseBean baseBean1 = GsonHolder.getGson().fromJson(ex.result, BaseBean.class);
            ToastUtil.showBottomToast(baseBean1.message);
        }
    }

    @OnClick({R.id.iv_right, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_right:
                // Type 1 turns on the progress check in openEvaluateOrNote.
                openEvaluateOrNote(1);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * With type 1 and isCompleted 1, computed progress must reach 100; for example, 80 toasts
     * commentMessage and returns without opening the editor. Other types, or isCompleted other
     * than 1, skip the check.
     */
    final void openEvaluateOrNote(int type) {
        if (type == 1 && isCompleted == 1) {
            Integer ret = ScormStudyRecorder.computeProgress(course).intValue();
            if (ret < 100){
                ToastUtil.showBottomToast(commentMessage);
                return;
            }
        }
        Intent intent = new Intent(this, EvaluateOrNoteActivity.class);
        // 4098 puts the editor into comment mode rather than note mode.
        intent.putExtra("type", 4098);
        intent.putExtra("course_id", "" + course.course_id);
        // Only the first entry is checked; when it is the user's own, it is passed so the editor
        // prefills its text and like state.
        if (comments.size() > 0 && comments.get(0).is_mine == 1) {
            intent.putExtra("comment", comments.get(0));
        }
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvsEvaluateUpdate(EvaluateUpdateEvent event) {
        page = 1;
        comments.clear();
        loadComments(0);
    }
}
