package com.selsalio.semsportal.evcharger.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * The charger screens opened since login, so that a password change can close them all.
 */
public class ActivityManager {
    private static final ActivityManager instance = new ActivityManager();
    private final Stack<Activity> activities = new Stack<>();

    public static ActivityManager getInstance() {
        return instance;
    }

    public void pushActivity(Activity activity) {
        activities.remove(activity);
        activities.push(activity);
    }

    public void finishAllActivity() {
        while (!activities.isEmpty()) {
            Activity activity = activities.pop();
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
