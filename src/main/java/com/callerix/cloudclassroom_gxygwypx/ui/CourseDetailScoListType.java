/*
 * Captures the generic type List<Scobean> at runtime so Gson can read a JSON array into that list.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import com.google.gson.reflect.TypeToken;
import com.callerix.cloudclassroom_gxygwypx.bean.Scobean;

import java.util.List;

final class CourseDetailScoListType extends TypeToken<List<Scobean>> {
    final CourseDetailActivity activity;

    CourseDetailScoListType(CourseDetailActivity activity) {
        this.activity = activity;
    }
}
