// Stand-in for AndroidSwipeLayout's SwipeLayout.DragEdge: the side the bottom view comes from.
package com.daimajia.swipe;

enum f {
    Left, Right, Top, Bottom
}
