/*
 * Orders ScormBean items by ascending sn. For example, sn 3 compared with sn 5 gives 3 - 5 = -2,
 * so the first item sorts earlier.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import com.callerix.cloudclassroom_gxygwypx.bean.ScormBean;

import java.util.Comparator;

final class DownloadedScormComparator implements Comparator {
    final DownloadedActivity activity;

    DownloadedScormComparator(DownloadedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        return ((ScormBean) o1).sn - ((ScormBean) o2).sn;
    }
}
