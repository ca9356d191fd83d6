/*
 * Handles taps on rows of the course catalog. For a row whose is_child is 0, it either shows a
 * bottom toast asking the user to choose the course, when user_course_id is 0, or posts a
 * ProgressEvent with the tapped position and true on the event bus.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.bean.ScormBean;
import com.callerix.cloudclassroom_gxygwypx.util.ToastUtil;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.EventBusHelper;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.ProgressEvent;

final class CatalogItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final CourseCatalogFragment fragment;

    CatalogItemClickListener(CourseCatalogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ScormBean bean = (ScormBean) adapter.getItem(position);
        // Rows with is_child other than 0 do nothing when tapped.
        if (bean.is_child == 0) {
            // With user_course_id 0 the toast replaces the jump, so no event is posted.
            if (fragment.course.user_course_id == 0) {
                ToastUtil.showBottomToast(fragment.getString(R.string.prompt_course_please_choose));
            } else {
                EventBusHelper.eventBus.post(new ProgressEvent(position, true));
            }
        }
    }
}
