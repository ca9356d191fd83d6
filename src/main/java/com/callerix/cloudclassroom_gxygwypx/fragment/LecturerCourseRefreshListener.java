/*
 * On the a callback, calls the fragment's loadCourses and then layout.l() on the same layout, so
 * l() runs as soon as loadCourses returns.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.c.b_2;

final class LecturerCourseRefreshListener implements b_2 {
    final LecturerCourseFragment fragment;

    LecturerCourseRefreshListener(LecturerCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(@NonNull i layout) {
        this.fragment.loadCourses();
        layout.l();
    }
}
