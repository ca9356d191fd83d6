// Stand-in for SwipeRecyclerView 1.x's SwipeMenuCreator: fills the menus of an item of a view type.
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuCreator {
    void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType);
}
