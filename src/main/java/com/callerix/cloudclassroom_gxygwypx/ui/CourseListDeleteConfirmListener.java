/*
 * Confirm button of the swipe-delete dialog, which sends the removal request for the course at the
 * activity's deletePosition. Types 101 and 11 post user_course_id to the course_unelective
 * interface with request code 4097. Type 105 posts course_id to course_unfavorite with code 4098.
 * Any other type just closes the dialog. The activity is passed as the HTTP callback, so the
 * request code lets it tell the two replies apart.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.DialogInterface;

import com.callerix.cloudclassroom_gxygwypx.bean.CourseBean;
import com.callerix.cloudclassroom_gxygwypx.util.http.HttpHelper;
import com.callerix.cloudclassroom_gxygwypx.util.http.RequestParamsFactory;

import org.xutils.http.RequestParams;

final class CourseListDeleteConfirmListener implements DialogInterface.OnClickListener {
    final CourseListSwipeItemClickListener parent;
    CourseListDeleteConfirmListener(CourseListSwipeItemClickListener parent) {
        this.parent = parent;
    }
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (parent.activity.type == 101 || parent.activity.type == 11) {
        	HttpHelper httpHelper = HttpHelper.getInstance();
        	String course_unelective = parent.activity.interfacesBean.course_unelective;
        	// deletePosition is set by the swipe listener before this dialog is shown and must
        	// still be a valid index into courses. The id is turned into a String by joining it to
        	// an empty string.
        	String userCourseId = "" + ((CourseBean)parent.activity.courses.get(parent.activity.deletePosition)).user_course_id;
        	RequestParams params = RequestParamsFactory.createUserParams(course_unelective);
        	params.addParameter("user_course_id", userCourseId);
        	httpHelper.post(4097, params, parent.activity);
        } else {
        	if (parent.activity.type == 105) {
        		HttpHelper httpHelper = HttpHelper.getInstance();
        		String course_unfavorite = parent.activity.interfacesBean.course_unfavorite;
        		String courseId = "" + ((CourseBean)parent.activity.courses.get(parent.activity.deletePosition)).course_id;
        		RequestParams params = RequestParamsFactory.createUserParams(course_unfavorite);
        		params.addParameter("course_id", courseId);
        		httpHelper.post(4098, params, parent.activity);
        	}
        }
    }
}
