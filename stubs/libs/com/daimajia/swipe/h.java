// Stand-in for AndroidSwipeLayout's SwipeLayout.Status.
package com.daimajia.swipe;

enum h {
    Middle, Open, Close
}
