/*
 * Holds one course record as a LitePal row that is also Serializable, so LitePal can save and
 * query it and Java serialization can carry it. Identifiers, names, lecturer details, dates and
 * most counts and scores are Strings. Statuses, types, flags and durations are ints. toString()
 * prints a quoted field-by-field summary.
 */
package com.callerix.cloudclassroom_gxygwypx.bean;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * Extending LitePalSupport gives instances LitePal's save and query methods.
 */
public class CourseBean extends LitePalSupport implements Serializable {
    public int assessement_type;
    public String category;
    public String complete_time;
    /**
     * Counts such as completed_count, like_count and dislike_count are kept as text, so callers
     * must parse them before doing arithmetic.
     */
    public String completed_count;
    public int completed_status;
    public int course_id;
    public String course_name;
    /**
     * ScormDownloadItem builds the course's download folder from course_no, and also the _L, _H
     * and plain .mp4 file names of its videos.
     */
    public String course_no;
    public int course_status;
    public String course_type;
    public int courseware_mobile_type;
    public String courseware_tail;
    public int courseware_type;
    public String cover_image;

    /**
     * ScormDownloadItem reads this value. When it is 2, the video file name and URL follow the
     * user's preferred download quality. Any other value makes the video file name sco_id.mp4 with
     * the plain url.
     */
    public int definition;

    public String dislike_count;
    public int duration;
    public String elective_create;
    public int elective_type;
    public String expire_date;
    public int id;
    public String introduction;
    public String is_annual_enabled;
    public int is_completed;
    public int is_favorite;
    public String keyword;
    public String last_study;
    public String learn_score;
    public String learning_hour;
    public String lecturer;
    public String lecturer_avatar;
    public String lecturer_details;
    public String lecturer_introduction;
    public String like_count;
    public String manifest;
    public String offline_date;
    public String online_date;
    public String provider;

    /**
     * rating_score, score and learn_score are Strings like the counts above.
     */
    public String rating_score;
    public String score;
    public String study_duration;
    public String sco;

    /**
     * user_course_id is an int separate from course_id and id. None of the three is derived from
     * the others here.
     */
    public int user_course_id;
    public String uuid;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Every value, ints included, is wrapped in single quotes. A null String prints as null.
        // id, course_id, completed_status, courseware_type, courseware_tail and learn_score are
        // left out of the output.
        sb.append("CourseBean{").append(", uuid='").append(uuid).append('\'').append(", course_no='").append(course_no).append('\'').append(", course_name='").append(course_name).append('\'').append(", category='").append(category).append('\'').append(", keyword='").append(keyword).append('\'').append(", introduction='").append(introduction).append('\'').append(", provider='").append(provider).append('\'').append(", cover_image='").append(cover_image).append('\'').append(", lecturer='").append(lecturer).append('\'').append(", lecturer_avatar='").append(lecturer_avatar).append('\'').append(", lecturer_introduction='").append(lecturer_introduction).append('\'').append(", course_type='").append(course_type).append('\'').append(", duration='").append(duration).append('\'').append(", learning_hour='").append(learning_hour).append('\'').append(", assessement_type='").append(assessement_type).append('\'').append(", course_status='").append(course_status).append('\'').append(", online_date='").append(online_date).append('\'').append(", expire_date='").append(expire_date).append('\'').append(", offline_date='").append(offline_date).append('\'').append(", courseware_mobile_type='").append(courseware_mobile_type).append('\'').append(", definition='").append(definition).append('\'').append(", manifest='").append(manifest).append('\'').append(", completed_count='").append(completed_count).append('\'').append(", like_count='").append(like_count).append('\'').append(", dislike_count='").append(dislike_count).append('\'').append(", is_annual_enabled='").append(is_annual_enabled).append('\'').append(", user_course_id='").append(user_course_id).append('\'').append(", elective_type='").append(elective_type).append('\'').append(", score='").append(score).append('\'').append(", last_study='").append(last_study).append('\'').append(", is_completed='").append(is_completed).append('\'').append(", complete_time='").append(complete_time).append('\'').append(", elective_create='").append(elective_create).append('\'').append(", study_duration='").append(study_duration).append('\'').append(", sco='").append(sco).append('\'').append(", is_favorite='").append(is_favorite).append('\'').append(", lecturer_details='").append(lecturer_details).append('\'').append(", rating_score='").append(rating_score).append('\'').append('}');
        return sb.toString();
    }
}
