package com.callerix.cloudclassroom_gxygwypx.bean;

import java.util.List;

/**
 * A class's offline course schedule by date.
 */
public class JScheduleBean {
    public List<OfflineCourseBean> course;

    public static class OfflineCourseBean {
        public String course_date;
        public List<OfflineCourseBeanInfoBean> course_info;

        /**
         * One session; sign is 0 while the user has not signed in to it.
         */
        public static class OfflineCourseBeanInfoBean {
            public String begin_time;
            public String course_name;
            public String end_time;
            public String introduction;
            public String lecturer;
            public String location;
            public int sign;
        }
    }
}
