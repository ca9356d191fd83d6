package com.callerix.cloudclassroom_gxygwypx.bean;

import java.util.List;

/**
 * The learning interests a user can pick from.
 */
public class JStudyInterestBean {
    public List<InterestBean> interest;

    public static class InterestBean {
        public int interest_id;
        public String interest_name;
    }
}
