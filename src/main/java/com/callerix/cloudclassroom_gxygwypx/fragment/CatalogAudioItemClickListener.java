/*
 * Handles taps on rows of the audio course catalog. A tapped row whose is_child is 0 does one of
 * two things: if the fragment's course has no user_course_id, it shows a bottom toast asking the
 * user to choose the course; otherwise it posts a ProgressEvent carrying the row position on the
 * shared event bus.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.bean.ScormBean;
import com.callerix.cloudclassroom_gxygwypx.util.ToastUtil;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.EventBusHelper;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.ProgressEvent;

final class CatalogAudioItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final CourseCatalogAudioFragment fragment;

    CatalogAudioItemClickListener(CourseCatalogAudioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ScormBean bean = (ScormBean) adapter.getItem(position);
        // Rows with any other is_child value are ignored, so only those rows can start a jump.
        if (bean.is_child == 0) {
            // A user_course_id of 0 means no course is chosen yet, so no ProgressEvent is posted.
            if (fragment.course.user_course_id == 0) {
                ToastUtil.showBottomToast(fragment.getString(R.string.prompt_course_please_choose));
            } else {
                EventBusHelper.eventBus.post(new ProgressEvent(position, true));
            }
        }
    }
}
