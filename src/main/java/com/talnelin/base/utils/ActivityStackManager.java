/*
 * Keeps a process-wide stack of activities registered through addActivity, so the top one can be
 * read and some or all of them finished. The stack is static and is created on the first add;
 * until then queries return null or do nothing. Finishing goes through finishActivity, which calls
 * finish and then drops the entry.
 */
package com.talnelin.base.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
  * @describe activity栈管理类
 **/
public class ActivityStackManager {
    /**
     * Stateless holder; all shared state is the static stack below.
     */
    private static ActivityStackManager instance;
    private static Stack<Activity> activities;

    private ActivityStackManager() {
        /* cannot be instantiated */
    }

    public static ActivityStackManager getInstance() {
        if (instance == null) {
            instance = new ActivityStackManager();
        }
        return instance;
    }

    /**
     * 获取当前栈顶的activity
     * @return Activity
     */
    public Activity getTopActivity() {
        if (activities != null && !activities.empty()) {
            return activities.lastElement();
        } else {
            return null;
        }
    }

    /**
     * 结束指定的Activity对象
     * @param activity 指定Activity对象
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            activity.finish();
            if (activities != null && activities.contains(activity)) {
                // remove drops only the first equal entry, so an activity added twice stays listed
                // once.
                activities.remove(activity);
            }
        }
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivities() {
        finishAllActivitiesExcept(null);
    }

    /**
     * 结束所有Activity 但保留一个Activity
     */
    public void finishAllActivitiesExcept(Class cls) {
        if (activities == null) {
            return;
        }
        // 遍历副本，从栈顶开始结束，跳过需要保留的Activity
        List<Activity> snapshot = new ArrayList<>(activities);
        for (int i = snapshot.size() - 1; i >= 0; i--) {
            Activity activity = snapshot.get(i);
            // Every activity of exactly that class is kept, not just one; with cls null nothing
            // matches, which is how finishAllActivities ends every entry, top first.
            if(activity.getClass().equals(cls)) continue;
            finishActivity(activity);
        }
    }

    /**
     * 添加当前打开的Activity
     *
     * @param activity 添加当前打开的Activity
     */
    public void addActivity(Activity activity) {
        if (activities == null) {
            activities = new Stack<>();
        }
        activities.add(activity);
    }

}
