/*
 * Holds the title view of one module group row, stored as that row's tag.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.widget.TextView;

final class CourseGroupViewHolder {
    TextView title;
}
