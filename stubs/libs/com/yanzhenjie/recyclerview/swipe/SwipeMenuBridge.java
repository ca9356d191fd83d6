// Stand-in for SwipeRecyclerView 1.x's SwipeMenuBridge.
package com.yanzhenjie.recyclerview.swipe;

/** Which menu item of which list item was tapped. */
public class SwipeMenuBridge {
    private final int adapterPosition;
    private final int position;

    SwipeMenuBridge(int adapterPosition, int position) {
        this.adapterPosition = adapterPosition;
        this.position = position;
    }

    /** The list item's adapter position. */
    public int getAdapterPosition() {
        return adapterPosition;
    }

    /** The menu item's index in its menu. */
    public int getPosition() {
        return position;
    }
}
