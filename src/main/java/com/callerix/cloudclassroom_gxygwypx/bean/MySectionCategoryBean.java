package com.callerix.cloudclassroom_gxygwypx.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * A row of the category list in sections. A header row shows its category's name and keeps the
 * category itself, which getHeader() returns; a child row holds its category in t.
 */
public class MySectionCategoryBean extends SectionEntity<JCategoryBean.CategoryGroupBean.CategoryBean> {
    private JCategoryBean.CategoryGroupBean.CategoryBean headerBean;

    public MySectionCategoryBean(boolean isHeader, JCategoryBean.CategoryGroupBean.CategoryBean header) {
        super(isHeader, header.category_name);
        this.headerBean = header;
    }

    public MySectionCategoryBean(JCategoryBean.CategoryGroupBean.CategoryBean t) {
        super(t);
    }

    public Object getHeader() {
        return headerBean;
    }
}
