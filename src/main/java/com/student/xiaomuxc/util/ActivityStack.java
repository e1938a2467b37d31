/*
 * Records the open activities in a static list shared by the whole process; screens add and remove
 * themselves, and getActivities hands out a snapshot.
 */
package com.student.xiaomuxc.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens that are open now, oldest first.
 */
public class ActivityStack {
    private static final List<Activity> activities = new ArrayList<Activity>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        // Removes only the first occurrence if an activity was added twice.
        activities.remove(activity);
    }

    public static List<Activity> getActivities() {
        // A copy, so callers can walk it while screens add or remove themselves.
        return new ArrayList<Activity>(activities);
    }
}
