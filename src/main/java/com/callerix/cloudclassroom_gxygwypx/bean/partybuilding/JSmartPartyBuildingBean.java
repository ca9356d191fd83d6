package com.callerix.cloudclassroom_gxygwypx.bean.partybuilding;

import java.util.List;

/**
 * The modules of the party-building page, each a named link with an image.
 */
public class JSmartPartyBuildingBean {
    public List<ModuleBean> data;

    public static class ModuleBean {
        public String img;
        public String name;
        public String url;
    }
}
