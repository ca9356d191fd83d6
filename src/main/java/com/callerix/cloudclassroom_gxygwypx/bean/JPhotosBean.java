/*
 * Wraps a list of Photo entries.
 */
package com.callerix.cloudclassroom_gxygwypx.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the photo album as the server sends it.
 */
public class JPhotosBean {
    public List<Photo> photo;

public static class Photo implements Serializable {

    /**
     * Equality and hashing use only id. Two Photo objects with the same id therefore count as the
     * same photo in sets and list lookups, whatever their titles, likes or owners.
     */
    @Override
    public boolean equals(Object obj) {
        if(this == obj)
            return true;
        if(obj == null || getClass() != obj.getClass())
            return false;
        Photo photo = (Photo)obj;
        return id == photo.id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    public String create_time;
    public int id;
    public int like;
    public int likes;
    public String photo;
    public String realname;
    public String title;
    public int user_id;
}
}
