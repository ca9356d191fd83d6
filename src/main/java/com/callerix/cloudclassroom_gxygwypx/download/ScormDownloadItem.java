/*
 * Turns one SCORM unit of a course into download entries. createInfos picks a file name and URL by
 * the unit's type, wraps them with createInfo and saves the ScormBean linked to its CourseBean.
 * Files go under the course's download folder, in a subfolder per sco_id. The target id is sco_id
 * and the group id is the unit's course_id. Type 5 or 1 gives an mp4, 2 an mp3 and 4 keeps the
 * URL's last segment. Any other type returns an empty list.
 */
package com.callerix.cloudclassroom_gxygwypx.download;

import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.callerix.cloudclassroom_gxygwypx.bean.CourseBean;
import com.callerix.cloudclassroom_gxygwypx.bean.ScormBean;
import com.callerix.cloudclassroom_gxygwypx.util.GsonHolder;
import com.callerix.cloudclassroom_gxygwypx.util.SecurePrefs;

import java.util.ArrayList;
import java.util.List;

public final class ScormDownloadItem extends DownloadItem {
    public ScormDownloadItem(CourseBean coursebean, ScormBean scormbean) {
        course = coursebean;
        scorm = scormbean;
    }

    @Override
    public final String getTargetId() {
        return scorm.sco_id;
    }

    @Override
    public final int getType() {
        return 0;
    }

    @Override
    public final String getFilePath() {
        return (new StringBuilder()).append(MyApplication.getDownloadDir(course.course_no).getAbsolutePath()).append("/").append(scorm.sco_id).append("/").toString();
    }

    @Override
    public final List<DownloadInfo> createInfos() {
        List<DownloadInfo> list = new ArrayList<>();
        Integer integer = course.definition;
        if(scorm.type == 5 || scorm.type == 1) {
            String s = scorm.url;
            String s1 = (new StringBuilder()).append(scorm.sco_id).append(".mp4").toString();
            // With definition 2 and course_no C9, preference 3 gives C9_H.mp4 from url_HD, and 1
            // gives C9_L.mp4 from url_fluent. Any other preference gives C9.mp4 from url.
            if(integer.intValue() == 2) {
                // the user's preferred download quality picks the file name suffix and the url
                SecurePrefs.getInstance();
                int i = SecurePrefs.getDefinitionDownload();
                s1 = (new StringBuilder()).append(course.course_no).append(".mp4").toString();
                switch(i) {
                default:
                    break;

                case 1:
                    s1 = (new StringBuilder()).append(course.course_no).append("_L.mp4").toString();
                    break;

                case 3:
                    s1 = (new StringBuilder()).append(course.course_no).append("_H.mp4").toString();
                    break;
                }
                ScormBean scormbean = scorm;
                switch(i) {
                default:
                    s = scormbean.url;
                    break;

                case 3:
                    s = scormbean.url_HD;
                    break;

                case 1:
                    s = scormbean.url_fluent;
                    break;
                }
            }
            list.add(createInfo(s1, s));
        } else
        if(scorm.type == 2)
            list.add(createInfo((new StringBuilder()).append(scorm.sco_id).append(".mp3").toString(), scorm.url));
        else
        if(scorm.type == 4) {
            String s2 = scorm.url;
            // The file keeps the last segment of its URL. For example, a path ending in
            // /pkg/unit.zip is saved as unit.zip.
            String as[] = s2.split("/");
            list.add(createInfo(as[as.length - 1], s2));
        }
        // The unit is linked and saved on every call, even when its type yields no entry.
        scorm.courseBean = course;
        scorm.save();
        return list;
    }

    /**
     * s is the file name inside the sco folder and s1 the download URL. The unit's sn and a
     * ScormInfoJson with the course and unit names travel with each entry.
     */
    private DownloadInfo createInfo(String s, String s1) {
        String s2 = scorm.sco_id;
        DownloadInfo downloadinfo = new DownloadInfo();
        downloadinfo.setType(0);
        downloadinfo.setFile_path((new StringBuilder()).append(getFilePath()).append(s).toString());
        downloadinfo.setDownload_url(s1);
        downloadinfo.setTarg_id(s2);
        downloadinfo.sn = scorm.sn;
        ScormInfoJson scorminfojson = new ScormInfoJson(this);
        scorminfojson.courseName = course.course_name;
        scorminfojson.scoName = scorm.sco_name;
        downloadinfo.objectJson = GsonHolder.getGson().toJson(scorminfojson);
        downloadinfo.group_id = getGroupId();
        // Percentage 100 is the progress DownloadTask assigns when the file is already on disk.
        downloadinfo.setPercentage(100);
        return downloadinfo;
    }

    @Override
    public final String getGroupId() {
        // The group id comes from the ScormBean's course_id rather than from the CourseBean.
        return (new StringBuilder()).append("").append(scorm.course_id).toString();
    }

    public final void setScorm(ScormBean scormbean) {
        scorm = scormbean;
    }

    public final void setCourse(CourseBean coursebean) {
        course = coursebean;
    }

    private CourseBean course;
    private ScormBean scorm;
}
