package com.callerix.cloudclassroom_gxygwypx.util.eventbus;

import com.callerix.cloudclassroom_gxygwypx.bean.ClazzBean;

/**
 * Hands the class shown on the class detail screen to its pages.
 */
public class ClazzEvent {
    public ClazzBean clazzBean;

    public ClazzEvent(ClazzBean clazzBean) {
        this.clazzBean = clazzBean;
    }
}
