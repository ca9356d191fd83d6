/*
 * Gson TypeToken subclass that captures List<ScormBean>, so JSON arrays deserialize into typed
 * SCORM entries.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import com.google.gson.reflect.TypeToken;
import com.callerix.cloudclassroom_gxygwypx.bean.ScormBean;

import java.util.List;

final class PlayerScormListType extends TypeToken<List<ScormBean>> {

    final CoursePlayerFragment fragment;

    PlayerScormListType(CoursePlayerFragment fragment) {
        this.fragment = fragment;
    }
}
