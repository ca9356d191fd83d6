/*
 * Uploads the local study rows that DatabaseHelper.getLearningScorms returns. Under a class-wide
 * lock and the shared syncing flag, it groups rows by user course, fetches a server datetime for
 * the digest, and tries to fetch system time to sign the request. It then posts the JSON. On
 * success it resets local study for each returned course and posts a JsonCourseSyncEvent. Failures
 * are caught and logged, and the flag is cleared in finally so a later startSync can run.
 */
package com.callerix.cloudclassroom_gxygwypx.util;

import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.callerix.cloudclassroom_gxygwypx.db.DatabaseHelper;
import com.callerix.cloudclassroom_gxygwypx.bean.BlendBean;
import com.callerix.cloudclassroom_gxygwypx.bean.JsonCourseSyncBean;
import com.callerix.cloudclassroom_gxygwypx.bean.ScormStudy;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.EventBusHelper;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.JsonCourseSyncEvent;
import com.callerix.cloudclassroom_gxygwypx.util.http.HttpHelper;
import com.callerix.cloudclassroom_gxygwypx.util.http.RequestParamsFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;

final class StudySyncSubscriber implements io.reactivex.ObservableOnSubscribe<Object> {
    public final void subscribe(io.reactivex.ObservableEmitter<Object> emitter) {

        // The unlocked check returns at once when a sync is already flagged; the lock serialises
        // callers that pass it.
        if (!ScormStudyRecorder.syncing) {
            synchronized (ScormStudyRecorder.class) {
                try {
                    if (!ScormStudyRecorder.syncing) {
                        ScormStudyRecorder.syncing = true;

                        // This return still passes through finally, which clears the flag.
                        if (!HttpHelper.isNetworkAvailable()) {
                            return;
                        }

                        // 同步学习进度
                        String jsonSync = "";
                        List<ScormStudy> studies = DatabaseHelper.getLearningScorms();

                        if (studies != null && studies.size() > 0) {
                            ArrayList<Map<String, Object>> courseSync = new ArrayList<>();
                            HashMap<String, Map<String, Object>> courseSyncMap = new HashMap<>();
                            for (ScormStudy studyRecord : studies) {
                                // Rows whose SCORM item is not found are left out of the upload.
                                if (DatabaseHelper.getScorm(studyRecord.sco_id, "" + studyRecord.course_id) == null) {
                                    continue;
                                }
                                // sco_id is replaced in memory with the item's identifierref
                                // before serialising; the row is not saved here.
                                studyRecord.sco_id = DatabaseHelper.getScorm(studyRecord.sco_id, "" + studyRecord.course_id).identifierref;
                                String course_id = String.valueOf(studyRecord.course_id);
                                String user_course_id = String.valueOf(studyRecord.user_course_id);
                                // Grouping by user_course_id matches buildSyncJson: the map
                                // locates the group, and courseSync keeps output order.
                                Map<String, Object> map = courseSyncMap.get(user_course_id);
                                if (map == null) {
                                    map = new HashMap<>();
                                    courseSyncMap.put(user_course_id, map);
                                    courseSync.add(map);
                                }
                                ArrayList<ScormStudy> scormList = (ArrayList<ScormStudy>) map.get("scorm_data");
                                if (scormList == null) {
                                    scormList = new ArrayList<>();
                                    map.put("scorm_data", scormList);
                                    map.put("course_id", course_id);
                                    map.put("user_course_id", studyRecord.user_course_id);
                                }
                                scormList.add(studyRecord);
                            }
                            Map<String, Object> dataMap = new HashMap<>();
                            Map<String, Object> studySyncMap = new HashMap<>();
                            dataMap.put("status", 1);
                            dataMap.put("study_sync", studySyncMap);

                            String postUrl = CommonUtils.getInterfaces().datetime;
                            RequestParams p = RequestParamsFactory.createDefaultParams();
                            p.setUri(postUrl);

                            // This is a synchronous GET; if parsing yields null, reading datetime
                            // throws and the outer catch ends the sync.
                            String json = HttpHelper.getInstance().getHttp().getSync(p, String.class);
                            BlendBean blendBean = GsonHolder.getGson().fromJson(json, BlendBean.class);
                            studySyncMap.put("user_id", MyApplication.getCurrentUserId());
                            studySyncMap.put("datetime", blendBean.datetime);
                            // The digest covers the server datetime followed by the salt, so it
                            // changes with each fetched datetime.
                            studySyncMap.put("digest", DigestUtil.digest(blendBean.datetime + "DIGEST_SALT_PLACEHOLDER"));
                            studySyncMap.put("course_sync", courseSync);
                            jsonSync = GsonHolder.getGson().toJson(dataMap);

                            postUrl = CommonUtils.getInterfaces().study_sync;
                            p = RequestParamsFactory.createDefaultParams();
                            p.setMethod(HttpMethod.POST);
                            p.setUri(postUrl);

                            // The whole JSON travels as the single data parameter.
                            p.addParameter("data", jsonSync);
                            // The signature is optional: any failure while fetching or parsing
                            // system time is logged, and the post goes ahead without it.
                            try {
                                String jsonSystemTime = HttpHelper.getInstance().getHttp().postSync(RequestParamsFactory.createDeviceParams(CommonUtils.getInterfaces().system_time), String.class);
                                if (CommonUtils.isJsonValid(jsonSystemTime)) {
                                    BlendBean systemTimeBean = GsonHolder.getGson().fromJson(jsonSystemTime, BlendBean.class);
                                    // Format is system_time, a dot, then the digest of user id,
                                    // uuid and system_time concatenated.
                                    p.addBodyParameter("signature", systemTimeBean.system_time + "." + DigestUtil.digest(MyApplication.getCurrentUserId() + MyApplication.getUserBean().uuid + systemTimeBean.system_time));
                                }
                            } catch (Throwable throwable) {
                                throwable.printStackTrace();
                            }
                            String result = HttpHelper.getInstance().getHttp().postSync(p, String.class);
                            DebugLog.log("学习同步Json", jsonSync, "返回结果：", result);


                            JsonCourseSyncBean jsonCourseSyncBean = GsonHolder.getGson().fromJson(result, JsonCourseSyncBean.class);
                            // Only status 1 with a course list resets local study and notifies
                            // listeners; any other reply leaves local rows as they are.
                            if (jsonCourseSyncBean.status == 1 && jsonCourseSyncBean.course != null) {
                                for (int i = 0; i < jsonCourseSyncBean.course.size(); i++) {
                                    DatabaseHelper.resetCourseStudy(jsonCourseSyncBean.course.get(i).course_id);
                                }
                                EventBusHelper.eventBus.post(new JsonCourseSyncEvent(jsonCourseSyncBean));
                            }
                        }
                    }
                } catch (Throwable tr) {
                    tr.printStackTrace();
                    DebugLog.log("同步失败！" + tr.getMessage());
                } finally {
                    // Cleared on every exit from the lock, including the early network return and
                    // any exception.
                    ScormStudyRecorder.syncing = false;
                }
            }
        }
    }

}
