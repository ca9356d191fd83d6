/*
 * Captures the generic type List<ScormBean> for Gson, which a plain class literal cannot carry at
 * runtime.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import com.google.gson.reflect.TypeToken;
import com.callerix.cloudclassroom_gxygwypx.bean.ScormBean;

import java.util.List;

final class DownloadManageScormListType extends TypeToken<List<ScormBean>> {
}
