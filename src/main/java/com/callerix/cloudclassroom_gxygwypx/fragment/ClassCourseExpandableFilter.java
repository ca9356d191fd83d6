/*
 * Declares an empty public interface that has no members.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

public interface ClassCourseExpandableFilter {
}
