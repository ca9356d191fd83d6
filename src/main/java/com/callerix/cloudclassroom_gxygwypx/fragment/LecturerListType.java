/*
 * Gson TypeToken subclass that captures List<LecturerBean.DetailsBean>, so lecturer JSON arrays
 * parse into typed elements.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import com.google.gson.reflect.TypeToken;
import com.callerix.cloudclassroom_gxygwypx.bean.LecturerBean;

import java.util.List;

final class LecturerListType extends TypeToken<List<LecturerBean.DetailsBean>> {

    final CourseIntroFragment fragment;

    LecturerListType(CourseIntroFragment fragment) {
        this.fragment = fragment;
    }
}
