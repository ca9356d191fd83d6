/*
 * Fetches a course's notes with request code 4097, appending each reply to notes and keeping the
 * last note's id as the cursor for the next load. initViewData registers with the event bus so
 * onEvsNoteUpdate can clear the list and cursor before reloading. A 4097 reply also shows the
 * total note count; a 4099 reply with status 1 removes the note at position, and its message is
 * shown either way. The top-right icon opens EvaluateOrNoteActivity with type 4097 and the course
 * id.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.adapter.NoteAdapter;
import com.callerix.cloudclassroom_gxygwypx.bean.BaseBean;
import com.callerix.cloudclassroom_gxygwypx.bean.CourseBean;
import com.callerix.cloudclassroom_gxygwypx.bean.JBoxBean;
import com.callerix.cloudclassroom_gxygwypx.bean.JNoteBean;
import com.callerix.cloudclassroom_gxygwypx.util.GsonHolder;
import com.callerix.cloudclassroom_gxygwypx.util.ToastUtil;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.EvaluateUpdateEvent;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.EventBusHelper;
import com.callerix.cloudclassroom_gxygwypx.util.http.HttpHelper;
import com.callerix.cloudclassroom_gxygwypx.util.http.NetResponse;
import com.callerix.cloudclassroom_gxygwypx.util.http.RequestParamsFactory;
import com.callerix.cloudclassroom_gxygwypx.util.http.ResultError;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;

/**
 * Lists a course's notes for the tool in the "box" extra. Loads continue after the last note id, a
 * note is edited or deleted through NoteItemChildClickListener, and the list reloads from its start
 * on EvaluateUpdateEvent.
 */
public class NoteActivity extends BaseActivity {
    @BindView(R.id.iv_right)
    ImageView ivRight;
    private JBoxBean.BoxBean box;
    /**
     * Shared with NoteAdapter and handed back after each change; noteId and the delete index both
     * refer to this same list.
     */
    List<JNoteBean.NoteBean> notes = new ArrayList<>();
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private NoteAdapter adapter;
    CourseBean course;
    @BindView(R.id.tv_num)
    TextView tvNum;
    private String fileName = "note.json";
    // Id of the last loaded note, sent as "note_id" with the next request
    String noteId="";
    // Position of the note whose delete request is pending
    int position = 0;
    @Override
    public int getLayoutId() {
        return R.layout.activity_note;
    }

    @Override
    public void initViewData() {
        EventBusHelper.registerIfNeeded(this);
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.iv_note);
        // Both extras must be present: box is dereferenced at once for the title, and both box and
        // course are needed by every loadNotes call.
        box = (JBoxBean.BoxBean) getIntent().getSerializableExtra("box");
        course = (CourseBean) getIntent().getSerializableExtra("coursebean");
        tvTitleBar.setText(box.tool_name);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NoteAdapter(notes);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new NoteDividerDecoration(this,this));
        // iv_note opens the note for editing, iv_del asks before deleting it.
        adapter.setOnItemChildClickListener(new NoteItemChildClickListener(this));
        loadNotes();

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void loadNotes() {
        RequestParams requestParams = RequestParamsFactory.createUserParams(box.tool_url);
        requestParams.addParameter("course_id", course.course_id+"");
        // noteId is empty on the first load and after an update event; otherwise it holds the id
        // of the last note already in the list.
        requestParams.addParameter("note_id", noteId);
        HttpHelper.getInstance().post(4097, requestParams,this);
    }
    @Override
    public void initRetrievingData() {
        loadNotes();
    }
    @Override
    public void onNetSuccess(NetResponse netResponse) {
        super.onNetSuccess(netResponse);
        dismissDataOrNet();
        if(netResponse.requestCode==4097){
            JNoteBean jNoteBean = GsonHolder.getGson().fromJson(netResponse.result, JNoteBean.class);
            notes.addAll(jNoteBean.note);
            // The cursor is taken from the whole list, not the reply, so an empty reply leaves it
            // on the last id already held; with notes a and b loaded and an empty reply, noteId
            // stays b.
            if(notes.size()>0){
                noteId = notes.get(notes.size()-1).id;
            }
            // note_size is shown in parentheses, e.g. 12 becomes "(12)".
            tvNum.setText("("+jNoteBean.note_size+")");
            adapter.setNewData(notes);
        }else if(netResponse.requestCode==4099){
           BaseBean baseBean = GsonHolder.getGson().fromJson(netResponse.result, BaseBean.class);
            if(baseBean.status==1){
                // The stored index must still point at the same note when the reply arrives, so
                // the list must not change between the delete request and its reply.
                notes.remove(position);
                adapter.setNewData(notes);
            }
            ToastUtil.showBottomToast(baseBean.message);
        }
        // Runs after either reply, so deleting the last note also shows the empty state.
        if(notes.size()==0){
            showNoData();
        }
    }
    @Override
    public void onNetError(ResultError resultError) {
        super.onNetError(resultError);
        int code = resultError.errorCode;
        showDataOrNet(code);
    }


    @OnClick({R.id.iv_back, R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                Intent intent = new Intent(this, EvaluateOrNoteActivity.class);
                intent.putExtra("type", 4097);
                intent.putExtra("course_id",course.course_id+"");
                startActivity(intent);
                break;

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvsNoteUpdate(EvaluateUpdateEvent event){
        // Clearing both the list and the cursor makes the reload start from the first note instead
        // of appending after the old last id.
        notes.clear();
        noteId = "";
        loadNotes();

    }

}
