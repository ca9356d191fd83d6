// Stand-in for SwipeBack's SlideBackManager: what an activity tells the swipe-back helper.
package com.aitangba.swipeback;

import android.app.Activity;

public interface f {

    Activity getSlideActivity();

    boolean supportSlideBack();

    boolean canBeSlideBack();
}
