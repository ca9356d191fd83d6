/*
 * Captures the generic type List<ScormBean> at runtime so Gson can read a JSON array into that
 * list.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import com.google.gson.reflect.TypeToken;
import com.callerix.cloudclassroom_gxygwypx.bean.ScormBean;

import java.util.List;

final class CourseDetailScormListType extends TypeToken<List<ScormBean>> {
    final CourseDetailActivity activity;

    CourseDetailScormListType(CourseDetailActivity activity) {
        this.activity = activity;
    }
}
