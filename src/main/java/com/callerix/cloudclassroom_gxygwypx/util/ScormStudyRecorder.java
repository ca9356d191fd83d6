/*
 * Tracks local study progress for one SCORM item of a course, and computes and packages that
 * progress. An instance loads or creates the ScormStudy row keyed by sco, course and user-course
 * ids and counts one more learn. It then changes session time, position and status in memory until
 * saveRecord persists them. Static helpers turn stored session time into a percentage, build a
 * sync JSON, and start StudySyncSubscriber on the io scheduler. The syncing flag is shared with
 * that subscriber so a sync is skipped while another is flagged.
 */
package com.callerix.cloudclassroom_gxygwypx.util;

import android.text.TextUtils;

import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.callerix.cloudclassroom_gxygwypx.bean.CourseBean;
import com.callerix.cloudclassroom_gxygwypx.bean.ScormBean;
import com.callerix.cloudclassroom_gxygwypx.bean.ScormStudy;
import com.callerix.cloudclassroom_gxygwypx.db.DatabaseHelper;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;

public class ScormStudyRecorder {

    private final CourseBean course;
    private final ScormBean scorm;
    /**
     * The row every instance method mutates; changes reach the database only through saveRecord.
     */
    private ScormStudy studyRecord;

    /**
     *
     * @param course 课程对象
     * @param scorm scorm对象
     */
    public ScormStudyRecorder(CourseBean course, ScormBean scorm) {
        this.course = course;
        this.scorm = scorm;

        // The lookup uses all three ids, so the same sco under another user course gets its own
        // row.
        studyRecord = LitePal.where("sco_id= ? and course_id = ? and user_course_id = ?",
                this.scorm.sco_id,
                String.valueOf(this.course.course_id),
                String.valueOf(this.course.user_course_id)
            )
                .findFirst(ScormStudy.class);

        if (studyRecord == null) {
            studyRecord = new ScormStudy();
            this.studyRecord.sco_id = this.scorm.sco_id;
            this.studyRecord.course_id = this.course.course_id;
            this.studyRecord.user_course_id = this.course.user_course_id;
            // Throws NumberFormatException if the current user id is not numeric.
            this.studyRecord.user_id = Integer.parseInt(MyApplication.getCurrentUserId());
            // New rows are saved at once; the learn_times increment below is persisted only by a
            // later saveRecord.
            saveRecord();
        }
        // 学习时 增加一次
        studyRecord.learn_times += 1;
    }

    /**
     * 学习时 增加时长
     */
    public final void updateSessionTime() {
        // Each call adds one; computeProgress compares the summed value with duration times 60, so
        // one call stands for one second when duration is in minutes.
        studyRecord.session_time += 1;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        studyRecord.last_learn_time = sdf.format(new Date());
    }

    // 缓存播放位置
    public final void setLessonLocation(int mills) {
        // Stored as whole seconds: 12345 ms becomes 12, and getLessonLocation then returns 12000.
        studyRecord.lesson_location = mills / 1000;
    }

    /**
     * 返回缓存的播放位置，如果有的话。
     * @return
     */
    public final int getLessonLocation() {
        return studyRecord.lesson_location * 1000;
    }

    /**
     * 设为完成
     */
    public final void markCompleted() {
        studyRecord.scorm_status = 1;
    }

    /**
     * markCompleted is the same as setStatus(1).
     */
    public final void setStatus(int status) {
        studyRecord.scorm_status = status;
    }

    /**
     * 保存记录
     */
    public final void saveRecord() {
        studyRecord.save();
    }

    /**
     * Subscribes with no observer; StudySyncSubscriber catches and logs its own errors.
     */
    public static void startSync() {
        StudySyncSubscriber studySyncSubscriber = new StudySyncSubscriber();
        Observable.create(studySyncSubscriber).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * 计算课程真实完成进度 百分比
     *
     * @return
     */
    public static BigDecimal computeProgress(CourseBean course) {
        // study_duration must parse as an int, otherwise NumberFormatException is thrown before
        // any lookup.
        Integer duration = course.duration;
        Integer studyDuration = Integer.parseInt(course.study_duration);

        // All local rows for the user course are summed, across every sco, and added to the
        // server-side study_duration.
        List<ScormStudy> courseStudies = LitePal.where("user_course_id = ? ", Integer.valueOf(course.user_course_id).toString()).find(ScormStudy.class);
        if(courseStudies==null){
            courseStudies = new ArrayList<>();
        }
        Integer sessionTime = courseStudies.size() > 0 ? sumSessionTime(courseStudies) : 0;

        Integer totalStudy = studyDuration + sessionTime;
        // A null duration yields 0.
        if (duration == null || totalStudy == null) {
            return BigDecimal.ZERO;
        } else {
            if (duration == 0) {
                return BigDecimal.ZERO;
            }
            String courseware_tail = course.courseware_tail;
            if (TextUtils.isEmpty(courseware_tail)) {
                courseware_tail = "0";
            }
            // courseware_tail is a percentage of duration to exclude; empty counts as 0.
            BigDecimal headTailDec = new BigDecimal(courseware_tail).divide(new BigDecimal("100"));
            BigDecimal totalStudyDec = new BigDecimal(totalStudy.toString());
            BigDecimal durationDec = new BigDecimal(duration);
            // 总时长减去 片头片尾占比
            BigDecimal subDec = durationDec.subtract(durationDec.multiply(headTailDec));
            BigDecimal subSec = subDec.multiply(new BigDecimal("60"));
            // Rounding mode 1 is ROUND_DOWN, and the dividend's two decimals set the scale.
            // Example: duration 50, tail 10, total 1350 gives (50 − 5) × 60 = 2700, and 135000.00
            // / 2700 = 50.00.
            BigDecimal progressDec = totalStudyDec.multiply(new BigDecimal("100.00")).divide(subSec, 1);
            // 完成后为 100
            if (progressDec.compareTo(new BigDecimal("100.00")) >= 0) {
                progressDec = new BigDecimal("100.0");
            }
            return progressDec;
        }
    }

    private static Integer sumSessionTime(List<ScormStudy> studies) {
        Integer totalStudy = 0;
        for (ScormStudy study : studies) {
            totalStudy += study.session_time;
        }
        return totalStudy;
    }

    /**
     * Groups the learning rows by user_course_id, in first-seen order, into maps holding
     * course_id, user_course_id and a scorm_data list, and wraps them with user id, an empty
     * datetime and a digest of the salt alone. Returns an empty string when there are no rows.
     */
    public static String buildSyncJson() {
        List<ScormStudy> studyRecords = DatabaseHelper.getLearningScorms();
        if (studyRecords != null && studyRecords.size() > 0) {
            ArrayList<Map<String, Object>> courseSync = new ArrayList<>();
            HashMap<String, Map<String, Object>> courseSyncMap = new HashMap<>();
            for (ScormStudy studyRecord : studyRecords) {
                String course_id = String.valueOf(studyRecord.course_id);
                String user_course_id = String.valueOf(studyRecord.user_course_id);
                // The map keyed by user_course_id finds an existing group, and courseSync holds
                // the same map objects in output order.
                Map<String, Object> map = courseSyncMap.get(user_course_id);
                if (map == null) {
                    map = new HashMap<>();
                    courseSyncMap.put(user_course_id, map);
                    courseSync.add(map);
                }
                // A missing list marks a new group, so the course fields come from that group's
                // first row.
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
            studySyncMap.put("user_id", MyApplication.getCurrentUserId());
            studySyncMap.put("datetime", "");
            studySyncMap.put("digest", DigestUtil.digest("DIGEST_SALT_PLACEHOLDER"));
            studySyncMap.put("course_sync", courseSync);
            return GsonHolder.getGson().toJson(dataMap);
        }
        return "";
    }

    /**
     * Shared with StudySyncSubscriber, which sets it while a sync runs and clears it in finally.
     */
    static boolean syncing;


}
