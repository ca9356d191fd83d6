package com.callerix.cloudclassroom_gxygwypx.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A class's toolbox: the tools it offers.
 */
public class JBoxBean {
    public List<BoxBean> toolbox;

    /**
     * One tool. tool_type says how it opens; tool_url is its page.
     */
    public static class BoxBean implements Serializable {
        public String destroy_url;
        public String id;
        public String tool_logo;
        public String tool_name;
        public int tool_type;
        public String tool_url;
    }
}
