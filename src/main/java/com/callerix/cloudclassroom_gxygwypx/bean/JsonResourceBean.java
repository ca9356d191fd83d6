package com.callerix.cloudclassroom_gxygwypx.bean;

import java.util.List;

import org.litepal.crud.LitePalSupport;

/**
 * A class's resource list.
 */
public class JsonResourceBean {
    public List<Data> resource;

    /**
     * One resource file, also stored through LitePal for the downloads.
     */
    public static class Data extends LitePalSupport {
        public String create_time;
        public int file_id;
        public String file_logo;
        public String file_size;
        public String file_url;
        public int id;
        public String title;
        public String tool_id;
    }
}
