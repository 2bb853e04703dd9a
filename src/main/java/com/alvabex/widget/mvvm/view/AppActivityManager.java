package com.alvabex.widget.mvvm.view;

import android.support.v4.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Stack of the app's open activities, newest on top; the base activities add themselves on
 * create and remove themselves on destroy.
 */
public class AppActivityManager {

    /**
     * A single instance, created on first use.
     */
    private static AppActivityManager instance;
    private final Stack<FragmentActivity> activityStack = new Stack<>();

    public static AppActivityManager getAppActivityManager() {
        if (instance == null) {
            instance = new AppActivityManager();
        }
        return instance;
    }

    public void addActivity(FragmentActivity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(FragmentActivity activity) {
        // Removes the first matching reference and has no effect when the activity is absent.
        activityStack.remove(activity);
    }

    /**
     * The newest activity, or null when none is open.
     */
    public FragmentActivity currentActivity() {
        if (activityStack.isEmpty()) {
            return null;
        }
        return activityStack.lastElement();
    }

    /**
     * Finishes every open activity of the given class.
     */
    public void finishActivity(Class<?> cls) {
        // Matches are collected first because removing from the stack while iterating it would
        // throw.
        List<FragmentActivity> toFinish = new ArrayList<>();
        for (FragmentActivity activity : activityStack) {
            // The class must match exactly, so subclasses of cls are not finished.
            if (activity.getClass().equals(cls)) {
                toFinish.add(activity);
            }
        }
        for (FragmentActivity activity : toFinish) {
            activityStack.remove(activity);
            activity.finish();
        }
    }

    public void finishAllActivity() {
        // The stack is copied and cleared before finishing, so a later removeActivity from
        // onDestroy finds nothing to remove.
        List<FragmentActivity> toFinish = new ArrayList<>(activityStack);
        activityStack.clear();
        for (FragmentActivity activity : toFinish) {
            activity.finish();
        }
    }

    /**
     * Finishes every activity above the newest one of the given class, which is left on top; does
     * nothing when no such activity is open.
     */
    public void returnToActivity(Class<?> cls) {
        int index = -1;
        // Searches from the top, so the newest instance of cls is the one kept.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            if (activityStack.get(i).getClass().equals(cls)) {
                index = i;
                break;
            }
        }
        if (index < 0) {
            return;
        }
        // For example, with stack A, B, C, D and B at index 1, D and then C are finished and B is
        // left on top.
        while (activityStack.size() > index + 1) {
            activityStack.pop().finish();
        }
    }
}
