/*
 * Static LitePal queries shared by the screens for study records, download records, courses, SCORM
 * items and resource data. Download rows are keyed by targ_id, group_id and type. Course-level
 * calls use type 0 and treat status 5 as finished. Study records are reset or re-linked by course
 * through bulk updates. saveCourse replaces a course by first deleting rows with the same id.
 */
package com.callerix.cloudclassroom_gxygwypx.db;

import android.content.ContentValues;

import com.callerix.cloudclassroom_gxygwypx.bean.CourseBean;
import com.callerix.cloudclassroom_gxygwypx.bean.JsonResourceBean;
import com.callerix.cloudclassroom_gxygwypx.bean.ScormBean;
import com.callerix.cloudclassroom_gxygwypx.bean.ScormStudy;
import com.callerix.cloudclassroom_gxygwypx.download.DownloadInfo;

import java.util.List;

import org.litepal.LitePal;

public final class DatabaseHelper {

    //返回学习时长大于0的学习记录
    public static List<ScormStudy> getLearningScorms() {
        return LitePal.where("session_time > ?", "0").find(ScormStudy.class);
    }

    /**
     * Resets learn_times and session_time to 0 for every study record in the course that has a
     * positive session time. A record is reset only when a matching ScormBean exists locally.
     */
    public static void resetCourseStudy(int course_id) {
        List<ScormStudy> studyList;
        ContentValues values = new ContentValues();
        values.put("learn_times", 0);
        values.put("session_time", 0);
        ScormBean scormBean;

        studyList = LitePal.where("session_time > ? and course_id = ?", "0", "" + course_id).find(ScormStudy.class);
        if (studyList != null && studyList.size() > 0)
            for (ScormStudy scormStudy : studyList) {
                scormBean = getScorm(scormStudy.sco_id, scormStudy.course_id + "");
                if (scormBean != null)
                    LitePal.updateAll(ScormStudy.class, values, "course_id=? and sco_id=?", "" + course_id, scormStudy.sco_id);
            }
    }

    public static int getDownloadStatus(String targ_id, String group_id) {
        DownloadInfo info;

        // Looks only at type-0 rows and returns the first match's status. If there is no match it
        // returns 0.
        info = LitePal.where("targ_id= ? and group_id = ? and type = 0 ", targ_id, group_id).findFirst(DownloadInfo.class);
        if (info != null)
            return info.status;
        else
            return 0;
    }

    /**
     * Results are ordered by targ_id_deputy. The method synchronizes on the DatabaseHelper class,
     * so only one call to it runs at a time.
     */
    public synchronized static List<DownloadInfo> findDownloads(String targ_id, String group_id, int type) {
        return LitePal.where("type = ? and targ_id = ? and group_id = ?", String.valueOf(type), targ_id, group_id).order("targ_id_deputy").find(DownloadInfo.class);
    }

    public static void deleteDownloads(String targ_id, String group_id, int type) {
        LitePal.deleteAll(DownloadInfo.class, "type = ? and targ_id = ? and group_id = ?", String.valueOf(type), targ_id, group_id);
    }

    public static void deleteDownloadsByGroup(String group_id) {
        LitePal.deleteAll(DownloadInfo.class, "type = ? and group_id = ?", "0", group_id);
    }

    public static void saveCourse(CourseBean course) {
        // Only a positive course_id clears earlier rows. A course with an id of 0 or less is saved
        // again without deletion, so repeated saves add duplicate rows.
        if (course.course_id > 0)
            deleteCourse(course);
        course.save();
    }

    public static void deleteCourse(CourseBean course) {
        LitePal.deleteAll(CourseBean.class, "course_id= ? ", "" + course.course_id);
    }

    public static int countUnfinishedDownloads() {
        List<DownloadInfo> info;

        // Counts type-0 rows with any status other than 5, and returns 0 when the query gives
        // null.
        info = LitePal.where("status != ? and type = ?", "5", "0").find(DownloadInfo.class);
        if (info != null)
            return info.size();
        else
            return 0;
    }

    public static long getTotalDownloadSize(int course_id) {
        long total_size = 0;
        List<DownloadInfo> download;

        download = LitePal.where("status = ? and type = ? and group_id = ?", "5", "0", String.valueOf(course_id)).find(DownloadInfo.class);
        // Adds max_size of each finished type-0 row in the course's group. With no matching rows
        // the result is 0.
        for (DownloadInfo d : download)
            total_size += d.max_size;
        return total_size;
    }

    public static CourseBean getCourse(String course_id) {
        return LitePal.where("course_id = ?", course_id).findFirst(CourseBean.class);
    }

    public static ScormBean getScorm(String sco_id, String course_id) {
        return LitePal.where("sco_id = ? and course_id = ?", sco_id, course_id).findFirst(ScormBean.class);
    }

    public static JsonResourceBean.Data getResourceData(String file_id){
        return LitePal.where("file_id = ?", file_id).findFirst(JsonResourceBean.Data.class);
    }

    public static void updateStudyCourseId(CourseBean course) {
        ContentValues values = new ContentValues();

        values.put("course_id", course.course_id);
        // Moves every study record with the course's user_course_id over to its course_id.
        LitePal.updateAll(ScormStudy.class, values, "user_course_id = ?", "" + course.user_course_id);
    }
}
