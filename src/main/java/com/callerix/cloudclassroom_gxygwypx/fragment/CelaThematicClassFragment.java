/*
 * Class list screen with two TabLayout tabs whose requests differ in type, request code and class
 * name, shown in a RecyclerView. loadClasses posts a typed request for the tab index it is given;
 * onNetSuccess keeps only a reply whose request code matches the current tabIndex field, and
 * parseClassList copies the parsed classes into displayList, the list the adapter was built on.
 * The tab listener is constructed with this fragment, and both loadData and every onStart reload
 * for the current tabIndex.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.adapter.ClassListAdapter;
import com.callerix.cloudclassroom_gxygwypx.bean.ClazzBean;
import com.callerix.cloudclassroom_gxygwypx.bean.JClazzBean;
import com.callerix.cloudclassroom_gxygwypx.util.DisplayUtil;
import com.callerix.cloudclassroom_gxygwypx.util.GsonHolder;
import com.callerix.cloudclassroom_gxygwypx.util.http.HttpHelper;
import com.callerix.cloudclassroom_gxygwypx.util.http.NetResponse;
import com.callerix.cloudclassroom_gxygwypx.util.http.RequestParamsFactory;
import com.callerix.cloudclassroom_gxygwypx.util.http.ResultError;

import java.util.ArrayList;
import java.util.List;

public class CelaThematicClassFragment extends BaseFragment {
    private ClassListAdapter adapter;
    @BindView(R.id.tl_top_indicator)
    TabLayout tlTopIndicator;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView; 
    /**
     * Selected tab, 0 for the first tab and anything else for the second; onNetSuccess compares
     * reply codes against it.
     */
    int tabIndex = 0;

    private List<ClazzBean> clazzList  = new ArrayList<>();
    /**
     * Same list object the adapter was constructed with; it is cleared and refilled rather than
     * replaced.
     */
    private List<ClazzBean> displayList  = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_class;
    }

    @Override
    public void initViewData() {
        ivBack.setVisibility(View.INVISIBLE);
        tvTitleBar.setText(R.string.tab_class);
        adapter = new ClassListAdapter(R.layout.item_new_class, displayList);

        tlTopIndicator.removeAllTabs();
        tlTopIndicator.addTab(tlTopIndicator.newTab().setText(R.string.tv_class_my));

        tlTopIndicator.addTab(tlTopIndicator.newTab().setText(R.string.tv_class_enrolment));

        tlTopIndicator.addOnTabSelectedListener(new CelaThematicClassTabSelectedListener(
                this));

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.openLoadAnimation();
        recyclerView.smoothScrollToPosition(0);
        recyclerView.setAdapter(adapter);

        DisplayUtil.adjustTabLayout(tlTopIndicator);
    }

    @Override
    public final void loadData() {
        loadClasses(tabIndex);
    }

    @Override
    public void onStart() {
        super.onStart();
        loadClasses(tabIndex);
    }

    /**
     * The parameter shadows the tabIndex field, so callers choose which tab's data is requested.
     * Example: 0 posts type 0 with request code 4097 and user_class.json; 1 or any other value
     * posts type 1 with 4098 and class.json.
     */
    final void loadClasses(int tabIndex) {
        final int requestCode;
        int type;
        String className;
        if (tabIndex == 0) {
            type = 0;
            requestCode = 4097;
            className = "user_class.json";
        } else {
            type = 1;
            requestCode = 4098;
            className = "class.json";
        }
        HttpHelper.getInstance().post(requestCode, RequestParamsFactory.createTypeParams
                (interfacesBean.clazz, type, className), this);
    }

    @Override
    public void onNetSuccess(NetResponse response) {
        super.onNetSuccess(response);
        hideHintView();
        // A reply for a tab that is no longer selected is dropped, e.g. a 4097 reply arriving
        // after tabIndex became 1.
        if (response.requestCode == 4097 && tabIndex == 0) {
            parseClassList(response.result);
        } else if (response.requestCode == 4098 && tabIndex != 0) {
            parseClassList(response.result);
        }
    }

    @Override
    public void onNetError(ResultError error) {
        super.onNetError(error);
        showHintView(error.errorCode);
    }

    private void parseClassList(String json){
        JClazzBean jClazzBean = GsonHolder.getGson().fromJson(json, JClazzBean.class);
        clazzList = jClazzBean.clazz;
        displayList.clear();
        displayList.addAll(clazzList);
        adapter.setNewData(displayList);

        // An empty result still reaches the adapter before the hint is shown, so old rows are
        // cleared first.
        if (displayList.size() == 0) {
            showHintView(5);
        }
    }

}
