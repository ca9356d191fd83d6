// Stand-in for AndroidSwipeLayout's SwipeLayout.ShowMode: the bottom view is pulled out beside the surface.
package com.daimajia.swipe;

enum g {
    PullOut
}
