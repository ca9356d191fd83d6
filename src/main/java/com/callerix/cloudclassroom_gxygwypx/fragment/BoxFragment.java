/*
 * Shows a toolbox as a three-column grid for either a class or a course. type, set from the
 * constructor or the "type" argument, chooses which: 0 uses the class, any other value the course.
 * The class or course arrives through a sticky ClazzEvent or CourseEvent, delivered as soon as
 * initViewData registers on the bus, and each event triggers loadToolbox. A response replaces the
 * list or shows a hint.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.bean.ClazzBean;
import com.callerix.cloudclassroom_gxygwypx.bean.CourseBean;
import com.callerix.cloudclassroom_gxygwypx.bean.JBoxBean;
import com.callerix.cloudclassroom_gxygwypx.util.GsonHolder;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.ClazzEvent;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.CourseEvent;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.EventBusHelper;
import com.callerix.cloudclassroom_gxygwypx.util.http.HttpHelper;
import com.callerix.cloudclassroom_gxygwypx.util.http.NetResponse;
import com.callerix.cloudclassroom_gxygwypx.util.http.RequestParamsFactory;
import com.callerix.cloudclassroom_gxygwypx.util.http.ResultError;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.xutils.common.util.LogUtil;

/**
 * 工具
 */
@SuppressLint("ValidFragment")
public class BoxFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Replaced wholesale by each successful response, so the adapter always holds the last parsed
     * list.
     */
    private List<JBoxBean.BoxBean> boxes=new ArrayList<>();
    private BaseQuickAdapter<JBoxBean.BoxBean, BaseViewHolder> adapter;
    /**
     * Started only once permission request 800 is granted.
     */
    Intent intent;
    int type;
    ClazzBean clazz;
    CourseBean course;

    public BoxFragment() {
    }

    public BoxFragment(int type) {
        this.type = type;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Arguments, when present, override the value passed to the constructor.
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type");
            LogUtil.e("type==" + type);
        }
    }

    @Override
    public void initViewData() {
        // Registering makes EventBus deliver the latest sticky class or course event right away,
        // so loading needs no explicit call.
        EventBusHelper.registerIfNeeded(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),3));
        adapter = new BoxAdapter(this, boxes);
        adapter.openLoadAnimation();
        recyclerView.smoothScrollToPosition(0);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BoxItemChildClickListener(this));

    }



    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull
            int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 800) {
            // Only the first result is checked, so this assumes one requested permission.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(activity, R.string.cc_permission_required, Toast.LENGTH_LONG).show();
            }
        }
    }


    @Override
    public final void loadData() {
        loadToolbox();
    }

    /**
     * Needs clazz set when type is 0 and course set otherwise. The class request sends clazz.id
     * with an empty course id, and the course request does the reverse. For example, class id 12
     * gives the file name 12_class_toolbox.json. Both use request code 4097.
     */
    private void loadToolbox() {
        if (type == 0) {
            HttpHelper.getInstance().post(4097, RequestParamsFactory.createClassParams
                            (interfacesBean.toolbox,
                                    clazz.id,
                                    "",
                                    clazz.id + "_class_toolbox.json"),
                    this);
        } else {
            HttpHelper.getInstance().post(4097, RequestParamsFactory.createClassParams
                            (interfacesBean.toolbox,
                                    "",
                                    "" + course.course_id,
                                    course.course_id + "_course_toolbox.json"),
                    this);
        }
    }

    @Override
    public void onNetSuccess(NetResponse netResponse) {
        super.onNetSuccess(netResponse);
        hideHintView();
        JBoxBean boxBean = GsonHolder.getGson().fromJson(netResponse.result, JBoxBean.class);
        // Empties the old list before the parsed one replaces it.
        boxes.clear();
        boxes = boxBean.toolbox;
        adapter.setNewData(boxes);

        // An empty toolbox shows hint 5, the no-data text.
        if (boxes.size()==0){
            showHintView(5);
        }

    }

    @Override
    public void onNetError(ResultError resultError) {
        super.onNetError(resultError);
        // The error code is used directly as the hint status, so codes outside 1 to 5 show the
        // net-fail text.
        showHintView(resultError.errorCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_box;
    }


    /**
     * Each handler stores its bean and calls loadToolbox; the request sent depends on type, not on
     * which event arrived.
     */
    @Subscribe(sticky = true)
    public void onEvsClassDetailData(ClazzEvent clazzeEvent) {
        clazz = clazzeEvent.clazzBean;
        loadToolbox();
    }

    @Subscribe(sticky = true)
    public void onEvsCourseDetailData(CourseEvent courseEvent) {
        course = courseEvent.courseBean;
        loadToolbox();
    }
}
