package com.selsalio.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of open screens that a later step of a flow finishes. removeActivity finishes and
 * drops every registered screen of the same class as the one it is given.
 */
public class AppManager {

    private static final List<Activity> activities = new ArrayList<>();
    private static final AppManager instance = new AppManager();

    public static AppManager getInstance() {
        return instance;
    }

    public static void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public static void removeActivity(Activity activity) {
        for (Activity open : new ArrayList<>(activities)) {
            if (open.getClass() == activity.getClass()) {
                activities.remove(open);
                if (!open.isFinishing()) {
                    open.finish();
                }
            }
        }
    }

    public void pushActivity(Activity activity) {
        addActivity(activity);
    }

    public void finishAllActivity() {
        for (Activity open : new ArrayList<>(activities)) {
            if (!open.isFinishing()) {
                open.finish();
            }
        }
        activities.clear();
    }
}
