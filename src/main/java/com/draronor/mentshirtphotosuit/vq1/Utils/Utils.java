/*
 * Holds process-wide state for an impression timer and a check of whether the app is in front.
 * goHomeScreen resets the in-memory flag and counter and zeroes the persisted timer in
 * Preferences.
 */
package com.draronor.mentshirtphotosuit.vq1.Utils;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;

import java.util.List;

@SuppressLint("WrongConstant")
public class Utils {

    public static boolean isImpressionRun = false;
    public static int impressionSecond = 1;
    public static String english = "en";

    public static void goHomeScreen() {
        // The counter is reset only while a run is active, but the persisted timer is cleared on
        // every call.
        if (isImpressionRun) {
            isImpressionRun = false;
            impressionSecond = 1;
        }
        Preferences.setTimer(0);
    }

    /**
     * Below Lollipop, compares the top task's package with this app's, ignoring case. From
     * Lollipop on, the process counts as foreground when its importance is foreground or visible;
     * otherwise the result is whether the keyguard is restricting input, so a locked screen also
     * yields true.
     */
    public static boolean isAppInForeground(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            String currentApp;
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
            currentApp = taskInfo.get(0).topActivity.getPackageName();
            return currentApp.toLowerCase().equals(context.getPackageName().toLowerCase());
        } else {
            ActivityManager.RunningAppProcessInfo appProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(appProcessInfo);
            if (appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    || appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE)
                return true;
            KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            return km.inKeyguardRestrictedInputMode();
        }
    }

}
