/*
 * Handles a catalog row tap on the player. It resets the hide timer and hides the catalog panel.
 * For a course with a user_course_id and a row whose is_child is 0, it posts a ProgressEvent with
 * the tapped position.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callerix.cloudclassroom_gxygwypx.bean.ScormBean;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.EventBusHelper;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.ProgressEvent;

/**
 * [目录]跳转到该视频
 */
final class PlayerCatalogTapListener implements BaseQuickAdapter.OnItemClickListener {

    final CoursePlayerFragment fragment;

    PlayerCatalogTapListener(CoursePlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        fragment.touchView.resetHideTimer();
        fragment.llCatalogView.setVisibility(View.GONE);

        ScormBean bean = (ScormBean) adapter.getItem(position);
        // Both checks must pass; otherwise the tap only closes the panel.
        if (fragment.courseData.course.user_course_id != 0 && bean.is_child == 0) {
            EventBusHelper.eventBus.post(new ProgressEvent(position, true));
        }
    }
}
