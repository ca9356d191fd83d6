/*
 * Class list screen with two tabs, one for the user's own classes and one for classes open to
 * enrolment. The selected tab picks the request, which HttpHelper posts with this fragment as the
 * callback. onNetSuccess accepts only a response matching the currently selected tab and refills
 * the shared clazzList that the adapter shows. A hint view appears on an empty list or a network
 * error. Data is requested on each onStart and each loadData.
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
import java.util.Map;

import org.xutils.http.RequestParams;

public class ThematicClassFragment extends BaseFragment {

  @BindView(R.id.tl_top_indicator)
  TabLayout tlTopIndicator;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;

  private List<ClazzBean> parsedClazzes = new ArrayList<>();
  private List<ClazzBean> clazzList = new ArrayList<>();
  private ClassListAdapter classAdapter;

  /**
   * Active tab index, where 0 means own classes; both loadList and onNetSuccess read it.
   */
  int selectedTab = 0;

  public ThematicClassFragment() {
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_class;
  }

  @Override
  public void initViewData() {
    ivBack.setVisibility(View.INVISIBLE);
    tvTitleBar.setText(R.string.tab_class);

    // The adapter is given clazzList itself, so updateList clears and refills that same list
    // rather than replacing it.
    classAdapter = new ClassListAdapter(R.layout.item_new_class, clazzList);

    // 标签页点击事件
    tlTopIndicator.removeAllTabs();
    tlTopIndicator.addTab(tlTopIndicator.newTab().setText(R.string.tv_class_my));
    tlTopIndicator.addTab(tlTopIndicator.newTab().setText(R.string.tv_class_enrolment));
    tlTopIndicator.addOnTabSelectedListener(new ThematicClassTabSelectedListener(this));

    recyclerView.setHasFixedSize(true);
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    classAdapter.openLoadAnimation();
    recyclerView.smoothScrollToPosition(0);
    recyclerView.setAdapter(classAdapter);

    DisplayUtil.adjustTabLayout(tlTopIndicator);
  }

  @Override
  public final void loadData() {
    // loadData, also called by the hint view's retry, reloads whichever tab is selected.
    loadList(selectedTab);
  }

  @Override
  public void onStart() {
    super.onStart();
    // Loading on every onStart refreshes the list each time the screen becomes visible again.
    loadList(selectedTab);
  }

  /**
   * 加载列表
   */
  final void loadList(int tab) {
    int requestCode;
    int tag;
    String apiName;
    // Example: tab 0 posts user_class.json with tag 0 and request code 4097; any other tab posts
    // class.json with tag 1 and code 4098.
    if (tab == 0) {
      tag = 0;
      requestCode = 4097;
      apiName = "user_class.json";
    } else {
      tag = 1;
      requestCode = 4098;
      apiName = "class.json";
    }

    RequestParams request = RequestParamsFactory.createTypeParams(
            interfacesBean.clazz, tag, apiName);
    // The reply comes back through onNetSuccess or onNetError, where the request code tells the
    // two lists apart.
    HttpHelper.getInstance().post(requestCode, request, this);
  }

  @Override
  public void onNetSuccess(NetResponse response) {
    super.onNetSuccess(response);
    hideHintView();
    // A reply is dropped when the tab changed after the request: a 4097 reply arriving after a
    // switch to tab 1 fails selectedTab == 0 and is ignored. Own classes pass true to setShowAsk
    // and enrolment classes pass false.
    if (response.requestCode == 4097 && selectedTab == 0) {
      classAdapter.setShowAsk(true);
      updateList(response.result);
    } else if (response.requestCode == 4098 && selectedTab != 0) {
      classAdapter.setShowAsk(false);
      updateList(response.result);
    }
  }

  @Override
  public void onNetError(ResultError error) {
    super.onNetError(error);
    // A failed request shows the hint view with the error's code; tapping it retries through
    // loadData.
    showHintView(error.errorCode);
  }

  private void updateList(String data) {
    JClazzBean json = GsonHolder.getGson().fromJson(data, JClazzBean.class);
    parsedClazzes = json.clazz;

    clazzList.clear();
    clazzList.addAll(parsedClazzes);
    classAdapter.setNewData(clazzList);

    // An empty result shows the hint view with code 5, so the screen is not left blank.
    if (clazzList.size() == 0) {
      showHintView(5);
    }
  }
}
