package com.callerix.cloudclassroom_gxygwypx.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * A row of a lecturer list in sections: a header with a category name, or a lecturer.
 */
public class MySection extends SectionEntity<LecturerBean> {
    public MySection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public MySection(LecturerBean t) {
        super(t);
    }
}
