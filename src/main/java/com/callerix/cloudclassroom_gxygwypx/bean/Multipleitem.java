package com.callerix.cloudclassroom_gxygwypx.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of a list with several row types: the type and the row's data, which the adapter casts
 * according to the type.
 */
public class Multipleitem implements MultiItemEntity {
    public int itemType;
    public Object object;

    public Multipleitem(int itemType, Object object) {
        this.itemType = itemType;
        this.object = object;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
