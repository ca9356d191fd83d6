/*
 * Groups staff under staff_type, with type_name as the group's title and the group's members as
 * PersonalBean.
 */
package com.callerix.cloudclassroom_gxygwypx.bean;

import java.util.List;

/**
 * A class's staff by type.
 */
public class JTeacherBean {
    public List<StaffBean> staff;

    public static class StaffBean {
        public int staff_type;
        public String type_name;
        public List<PersonalBean> user;
    }
}
