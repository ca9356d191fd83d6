/*
 * Hosts the app's five bottom tabs and prepares per-user storage after login. initViewData
 * registers for EventBus events, points LitePal at a database named from the application's prefix
 * and opens it, starts the download service, and requests the interface configuration and the
 * class list. It then builds the tabs from three parallel arrays that some flavors replace, caps
 * stored definition settings when the flavor lacks high definition, and jumps to offline content
 * when there is no network. Replies come back through onNetSuccess keyed by request code, and an
 * EventCounter event switches to the category tab.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.Intent;
import android.support.v4.app.FragmentTabHost;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import butterknife.BindView;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.callerix.cloudclassroom_gxygwypx.bean.ClassResourceBean;
import com.callerix.cloudclassroom_gxygwypx.bean.ClazzBean;
import com.callerix.cloudclassroom_gxygwypx.bean.CourseBean;
import com.callerix.cloudclassroom_gxygwypx.bean.DownloadCourse;
import com.callerix.cloudclassroom_gxygwypx.bean.DownloadSortBean;
import com.callerix.cloudclassroom_gxygwypx.bean.JClazzBean;
import com.callerix.cloudclassroom_gxygwypx.bean.JsonResourceBean;
import com.callerix.cloudclassroom_gxygwypx.bean.ResourceDownload;
import com.callerix.cloudclassroom_gxygwypx.bean.ScormBean;
import com.callerix.cloudclassroom_gxygwypx.bean.ScormStudy;
import com.callerix.cloudclassroom_gxygwypx.download.DownloadInfo;
import com.callerix.cloudclassroom_gxygwypx.fragment.CategoryObjectFragment;
import com.callerix.cloudclassroom_gxygwypx.fragment.ExamCenterFragment;
import com.callerix.cloudclassroom_gxygwypx.fragment.HomeFragment;
import com.callerix.cloudclassroom_gxygwypx.fragment.LearnCenterFragment;
import com.callerix.cloudclassroom_gxygwypx.fragment.LearnCenterHTFragment;
import com.callerix.cloudclassroom_gxygwypx.fragment.SmartPartyBuildingFragment;
import com.callerix.cloudclassroom_gxygwypx.fragment.SmartPartyBuildingHomeFragment;
import com.callerix.cloudclassroom_gxygwypx.fragment.ThematicClassFragment;
import com.callerix.cloudclassroom_gxygwypx.util.AppFlavor;
import com.callerix.cloudclassroom_gxygwypx.util.CommonUtils;
import com.callerix.cloudclassroom_gxygwypx.util.GsonHolder;
import com.callerix.cloudclassroom_gxygwypx.util.SecurePrefs;
import com.callerix.cloudclassroom_gxygwypx.util.http.HttpHelper;
import com.callerix.cloudclassroom_gxygwypx.util.http.NetResponse;
import com.callerix.cloudclassroom_gxygwypx.util.http.RequestParamsFactory;
import com.callerix.cloudclassroom_gxygwypx.util.http.ResultError;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.EventBusHelper;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.EventCounter;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;
import org.litepal.LitePalDB;

public class MainActivity extends BaseActivity {
  @BindView(R.id.tabhost)
  FragmentTabHost mTabHost;
  /**
   * tabFragments, tabTitles and tabIcons are read by the same index in setupTabs, so all three
   * must keep the same length and order.
   */
  private Class[] tabFragments = {HomeFragment.class, CategoryObjectFragment.class, LearnCenterFragment.class, ThematicClassFragment.class, ExamCenterFragment.class};
  private String[] tabTitles;
  private int[] tabIcons = {R.drawable.tab_home, R.drawable.tab_category, R.drawable.tab_learn, R.drawable.tab_class, R.drawable.tab_test};

  @Override
  public int getLayoutId() {
    return R.layout.activity_main;
  }

  @Override
  public void initViewData() {
    EventBusHelper.registerIfNeeded(this);


    // The database name is MyApplication.getDbPrefix() plus "_DB" at version 6; the classes added
    // below are the models LitePal maps into it.
    LitePalDB litePalDB = new LitePalDB(MyApplication.getDbPrefix() + "_DB", 6);
    litePalDB.addClassName(ScormBean.class.getName());
    litePalDB.addClassName(CourseBean.class.getName());
    litePalDB.addClassName(ScormStudy.class.getName());
    litePalDB.addClassName(DownloadCourse.class.getName());
    litePalDB.addClassName(ResourceDownload.class.getName());
    litePalDB.addClassName(DownloadInfo.class.getName());
    litePalDB.addClassName(DownloadSortBean.class.getName());
    litePalDB.addClassName(ClassResourceBean.class.getName());
    litePalDB.addClassName(JsonResourceBean.Data.class.getName());


    // use switches LitePal to this database, and getDatabase opens or creates it now so later
    // queries find it ready.
    LitePal.use(litePalDB);
    LitePal.getDatabase();

    MyApplication.startDownloadService();
    HttpHelper.getInstance().get(4369, RequestParamsFactory.createBaseParams("https://www.training.example/traineeJson/tiger2017.json"), MainActivity.this);

    // Request 4370 posts to the class address held in the inherited interfacesBean; its reply is
    // parsed in onNetSuccess.
    HttpHelper.getInstance().post(4370, RequestParamsFactory.createTypeParams(interfacesBean.clazz, 0, ""), MainActivity.this);

    tabTitles = new String[]{getResources().getString(R.string.tab_home),
            getResources().getString(R.string.tab_category),
            getResources().getString(R.string.tab_learning_center),
            getResources().getString(R.string.tab_class),
            getResources().getString(R.string.tab_test_center)};
    // dyykt_phone replaces the home and last tabs with party-building fragments plus matching
    // icons and titles; ccr_htdx only swaps the learning-center fragment and keeps the default
    // titles and icons.
    if (AppFlavor.getFlavor().equals("dyykt_phone")) {
      tabFragments = new Class[]{SmartPartyBuildingHomeFragment.class, CategoryObjectFragment.class, LearnCenterFragment.class, ThematicClassFragment.class, SmartPartyBuildingFragment.class};
      tabIcons = new int[] {R.drawable.tab_home, R.drawable.tab_category, R.drawable.tab_learn, R.drawable.tab_class, R.drawable.tab_party_building};
      tabTitles = new String[] {
              getResources().getString(R.string.tab_home),
              getResources().getString(R.string.tab_category),
              getResources().getString(R.string.tab_learning_center),
              getResources().getString(R.string.tab_class),
              getResources().getString(R.string.tab_smart_party_building)};
    } else if (AppFlavor.getFlavor().equals("ccr_htdx")) {
      tabFragments = new Class[]{HomeFragment.class, CategoryObjectFragment.class, LearnCenterHTFragment.class, ThematicClassFragment.class, ExamCenterFragment.class};
    }
    setupTabs(tabTitles);
    // Without high definition a stored choice of 3 is lowered to 2, for downloads here and for
    // playback below; any other stored value is left alone.
    if (!AppFlavor.hasHighDefinition()) {
      SecurePrefs.getInstance();
      if (SecurePrefs.getDefinitionDownload() == 3) {
        SecurePrefs.getInstance();
        SecurePrefs.saveInt("definition_download", 2);
      }
    }
    if (!AppFlavor.hasHighDefinition()) {
      SecurePrefs.getInstance();
      if (SecurePrefs.getDefinitionPlay() == 3) {
        SecurePrefs.getInstance();
        SecurePrefs.saveInt("definition_play", 2);
      }
    }

    if (!HttpHelper.isNetworkAvailable()) {
      // Offline, tab index 2, the learning-center tab in every flavor, is selected and the
      // download manager opens on top.
      mTabHost.setCurrentTab(2);
      startActivity(new Intent(this, DownloadManageActivity.class));
    }

  }

  private void setupTabs(String[] tabTitles) {
    mTabHost.removeAllViews();
    mTabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
    mTabHost.getTabWidget().setDividerDrawable(null);
    // Each tab gets a freshly inflated tab_indicator view with the icon and title at the same
    // index, and the title doubles as the tab's tag.
    for (int i = 0, len = tabTitles.length; i < len; i++) {
      TabHost.TabSpec tabSpec = mTabHost.newTabSpec(tabTitles[i]);
      View tabView = getLayoutInflater().inflate(R.layout.tab_indicator, null);
      ImageView icon = tabView.findViewById(R.id.iv_icon);
      TextView title = tabView.findViewById(R.id.tv_icon);
      icon.setImageResource(tabIcons[i]);
      title.setText(tabTitles[i]);
      tabSpec.setIndicator(tabView);
      mTabHost.addTab(tabSpec, tabFragments[i], null);
    }
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Checked on every start, so the password screen reopens each time this activity returns to
    // the front while the stored user bean still asks for an update.
    if (!CommonUtils.isEmpty2(MyApplication.getUserBean().need_update_password) && MyApplication.getUserBean().need_update_password == 1) {
      startActivity(new Intent(MainActivity.this, ModifyPwActivity.class));
    }
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }

  /**
   * 请求网络成功回调
   */
  @Override
  public void onNetSuccess(NetResponse response) {
    super.onNetSuccess(response);
    switch (response.requestCode) {
      case 4369:

        // An empty body keeps the previously stored configuration.
        if (!TextUtils.isEmpty(response.result)) {
          SecurePrefs.saveString("interfaceJson", response.result);
        }
        break;
      case 4370:
        // Each class_uuid from the parsed list is added to a set, so a repeated id counts once.
        JClazzBean jcb = GsonHolder.getGson().fromJson(response.result, JClazzBean.class);
        List<ClazzBean> clazzBeans = jcb.clazz;
        Set<String> stringSet = new HashSet<>();
        for (ClazzBean bean : clazzBeans) {
          stringSet.add(bean.class_uuid);
        }
        break;
    }
  }

  /**
   * 请求网络失败回调
   *
   * @param error 错误对象
   */
  @Override
  public void onNetError(ResultError error) {
    super.onNetError(error);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvsHomeBannerClazz(EventCounter eventCounter) {
    mTabHost.setCurrentTab(1);
  }
}
