package com.callerix.cloudclassroom_gxygwypx.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * A member of a class (student or staff). In a sectioned list a header row is made with the
 * section's title, kept in teach_header; the other rows are the members themselves.
 */
public class PersonalBean extends SectionEntity<PersonalBean> {
    public String avatar;
    public String class_committee;
    public String email;
    public String group_no;
    public String hotel;
    public String mobile;
    public String position;
    public String realname;
    public String room;
    public String room_phone;
    public String sex;
    public String teach_header;
    public String user_id;

    public PersonalBean(boolean isHeader, String header) {
        super(isHeader, header);
        this.teach_header = header;
    }
}
