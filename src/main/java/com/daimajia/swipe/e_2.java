/*
 * Empty interface; j reads SwipeLayout's field o with this type on a double tap.
 */
package com.daimajia.swipe;

public interface e_2 {

}
