/*
 * Wires DownloadManageActivity to its layout in the Butter Knife manner. The constructor looks up
 * each required view by id and stores it in the activity's fields. It routes clicks on
 * rl_download_view and iv_back to onViewClicked. unbind reverses all of this and may run only once
 * per binding.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.callerix.ccr_wjb.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class DownloadManageActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null only between construction and unbind; a second unbind finds null and throws.
   */
  private DownloadManageActivity target;

  /**
   * Kept only so unbind can detach the click listeners.
   */
  private View rlDownloadViewClickListenerView;
  private View backView;

  @UiThread
  public DownloadManageActivity_ViewBinding(final DownloadManageActivity target, View source) {
    super(target, source);

    this.target = target;

    // Butter Knife's Utils throws if the id is absent or has another type, using the quoted text
    // to name the field in the error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SwipeMenuRecyclerView.class);
    target.layoutA = Utils.findRequiredViewAsType(source, R.id.layout_A, "field 'layoutA'", LinearLayout.class);
    target.layoutC = Utils.findRequiredViewAsType(source, R.id.layout_C, "field 'layoutC'", TextView.class);
    // Stored as a plain View, so no cast is needed.
    target.view_spli = Utils.findRequiredView(source, R.id.view_spli, "field 'view_spli'");
    target.tvDownloadFinish = Utils.findRequiredViewAsType(source, R.id.tv_download_finish, "field 'tvDownloadFinish'", TextView.class);
    target.tvDownloadNum = Utils.findRequiredViewAsType(source, R.id.tv_download_num, "field 'tvDownloadNum'", TextView.class);
    View view;
    // Looked up once and used both for the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.rl_download_view, "field 'rlDownloadView' and method 'onViewClicked'");
    target.rlDownloadView = Utils.castView(view, R.id.rl_download_view, "field 'rlDownloadView'", RelativeLayout.class);
    rlDownloadViewClickListenerView = view;
    view.setOnClickListener(new DownloadManageViewClickListener(this, target)
    );
    target.tvDownloading = Utils.findRequiredViewAsType(source, R.id.tv_downloading, "field 'tvDownloading'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    // Butter Knife's debouncing listener drops repeated taps arriving in quick succession before
    // forwarding to onViewClicked.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    }
    );
  }

  @Override
  public void unbind() {
    DownloadManageActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so a repeated call fails at the null check above.
    this.target = null;

    target.recyclerView = null;
    target.layoutA = null;
    target.layoutC = null;
    target.view_spli = null;
    target.tvDownloadFinish = null;
    target.tvDownloadNum = null;
    target.rlDownloadView = null;
    target.tvDownloading = null;

    // Listeners are detached so the views stop referencing the activity after unbind.
    rlDownloadViewClickListenerView.setOnClickListener(null);
    rlDownloadViewClickListenerView = null;
    backView.setOnClickListener(null);
    backView = null;

    super.unbind();
  }
}
