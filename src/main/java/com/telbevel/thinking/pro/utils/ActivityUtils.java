package com.telbevel.thinking.pro.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.telbevel.thinking.pro.App;

/**
 * Activity工具
 */
public class ActivityUtils {

    /**
     * Started from the screen on top, or from the App as a new task when no screen is open.
     */
    public static void startActivity(Class<?> cls) {
        Activity top = App.getInstance().getTopActivity();
        if (top != null) {
            startActivity(top, cls);
        } else {
            Context context = App.getInstance();
            Intent intent = new Intent(context, cls);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public static void startActivity(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
    }

    public static void finishAllActivities() {
        App.getInstance().finishAllActivities();
    }
}
