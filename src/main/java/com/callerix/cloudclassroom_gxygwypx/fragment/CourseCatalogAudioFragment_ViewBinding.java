/*
 * Binds the audio catalog fragment's list, download icon and container to their views by id,
 * failing at bind time if any view is missing or of another type. unbind may run only once: it
 * drops the fragment reference, nulls the three fields and then lets the base binding clear its
 * own. A second call throws IllegalStateException.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.callerix.ccr_wjb.R;

public class CourseCatalogAudioFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CourseCatalogAudioFragment target;

  @UiThread
  public CourseCatalogAudioFragment_ViewBinding(CourseCatalogAudioFragment target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivDownload = Utils.findRequiredViewAsType(source, R.id.iv_download, "field 'ivDownload'", ImageView.class);
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rlView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CourseCatalogAudioFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ivDownload = null;
    target.rlView = null;

    super.unbind();
  }
}
