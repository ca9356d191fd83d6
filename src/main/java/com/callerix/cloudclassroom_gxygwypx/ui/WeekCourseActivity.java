/*
 * Fetches the list of subjects from the week_course interface and shows each one as a rounded logo
 * in a vertical list. initViewData sets the title and starts the request, and initRetrievingData
 * repeats the request. HttpHelper then calls back into onNetSuccess or onNetError. A successful
 * reply is parsed with Gson into JSubjectBean and shown through a new SubjectAdapter, or the
 * no-data view is shown when it holds no subjects.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.bean.JSubjectBean;
import com.callerix.cloudclassroom_gxygwypx.util.GsonHolder;
import com.callerix.cloudclassroom_gxygwypx.util.ImageUtil.BannerImageLoader;
import com.callerix.cloudclassroom_gxygwypx.util.http.HttpHelper;
import com.callerix.cloudclassroom_gxygwypx.util.http.NetResponse;
import com.callerix.cloudclassroom_gxygwypx.util.http.RequestParamsFactory;
import com.callerix.cloudclassroom_gxygwypx.util.http.ResultError;
import com.callerix.cloudclassroom_gxygwypx.view.ImageLoadOptions;

import java.util.List;

import org.xutils.http.RequestParams;

public class WeekCourseActivity extends BaseActivity {
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;

  private final int requestCode = 4098;

  public WeekCourseActivity() {
  }

  private void loadCourses() {
    // User parameters are built from the inherited interfacesBean. 4098 tags the request, and this
    // activity receives the callback.
    RequestParams params = RequestParamsFactory.createUserParams(interfacesBean.week_course);
    HttpHelper.getInstance().post(4098, params, this);
  }

  @OnClick({R.id.iv_back})
  public void onViewClicked(View view) {
    // Only iv_back is handled; any other id falls through and nothing happens.
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_week_course;
  }

  @Override
  public void initViewData() {
    // getStringExtra returns null when subject_name is absent, which leaves the title empty.
    this.tvTitleBar.setText(this.getIntent().getStringExtra("subject_name"));
    this.recyclerView.setHasFixedSize(true);
    this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    this.loadCourses();
  }

  @Override
  public void initRetrievingData() {
    this.loadCourses();
  }

  @Override
  public void onNetError(ResultError error) {
    // The base class handles the error first, and then this screen shows the data or network state
    // for that error code.
    super.onNetError(error);
    this.showDataOrNet(error.errorCode);
  }

  @Override
  public void onNetSuccess(NetResponse response) {
    super.onNetSuccess(response);
    this.dismissDataOrNet();
    JSubjectBean bean = GsonHolder.getGson().fromJson(response.result, JSubjectBean.class);
    // A null reply, a null list and an empty list all end in showNoData. Only a non-empty list
    // installs a new adapter.
    if (bean != null && bean.subject != null && bean.subject.size() > 0) {
      this.recyclerView.scrollToPosition(0);
      // Each success builds a fresh adapter instead of updating the old one, so repeated loads
      // never mix old and new subjects.
      this.recyclerView.setAdapter(new SubjectAdapter(this, bean.subject));
    } else {
      this.showNoData();
    }
  }

  /**
   * Shows each JSubjectBean.SubjectBean only by its subject_logo. Item clicks are handled by
   * WeekCourseSubjectClickListener.
   */
  public static class SubjectAdapter extends BaseQuickAdapter {
      final WeekCourseActivity activity;

      @Override
      protected void convert(BaseViewHolder holder, Object object) {
          // default_big is passed for both resource arguments and 5 as the rounding value. An item
          // that isn't a SubjectBean fails the cast.
          BannerImageLoader.loadRoundedImage(((JSubjectBean.SubjectBean) object).subject_logo, (ImageView) holder.getView(R.id.iv_subject), R.mipmap.default_big, R.mipmap.default_big, 5, ImageLoadOptions.DEFAULT);
      }

      public SubjectAdapter(WeekCourseActivity activity, @Nullable List list) {
          super(R.layout.item_week_course, list);
          this.activity = activity;
          // The listener is attached in the constructor, so every adapter that onNetSuccess
          // creates is already wired.
          setOnItemClickListener(new WeekCourseSubjectClickListener(this, activity));
      }
  }
}
