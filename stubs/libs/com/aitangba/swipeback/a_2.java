// Stand-in for SwipeBack's ActivityLifecycleHelper: keeps the stack of live activities.
package com.aitangba.swipeback;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * One shared instance lists activities as they are created and drops each when destroyed; other
 * callbacks do nothing.
 */
public final class a_2 implements Application.ActivityLifecycleCallbacks {

    private static final a_2 INSTANCE = new a_2();

    /** Live activities, oldest first. */
    private final List<Activity> activities = new ArrayList<>();

    private a_2() {
    }

    public static Application.ActivityLifecycleCallbacks a() {
        return INSTANCE;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
