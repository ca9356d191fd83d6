/*
 * Captures the generic type List<ScormBean> for Gson. The stored activity reference has no effect
 * on the captured type.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import com.google.gson.reflect.TypeToken;
import com.callerix.cloudclassroom_gxygwypx.bean.ScormBean;

import java.util.List;

final class DownloadedScormListType extends TypeToken<List<ScormBean>> {
    final DownloadedActivity activity;

    DownloadedScormListType(DownloadedActivity activity) {
        this.activity = activity;
    }
}
