/*
 * Stores a few app-wide settings in the private "MyApplication" shared preferences, reached
 * through the application context of AppController's singleton, so every call relies on
 * AppController.getInstance() being available. Each setter writes synchronously with commit, and
 * each getter supplies its own default when the key is absent.
 */
package com.draronor.mentshirtphotosuit.vq1.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.draronor.mentshirtphotosuit.vq1.adsconfig.AppController;

public class Preferences {

    private static final String userstatus = "userstatus";
    private static final String ImpressionSecond = "ImpressionSecond";
    private static final String MinSecond = "MinSecond";
    private static final String MaxSecond = "MaxSecond";
    private static final String timer = "timer";

    private static SharedPreferences get() {
        return AppController.getInstance().getApplicationContext().getSharedPreferences("MyApplication", Context.MODE_PRIVATE);
    }

    public static String getuserstatus() {
        return get().getString(userstatus, "0");
    }

    public static void setuserstatus(String sTest) {
        get().edit().putString(userstatus, sTest).commit();
    }


    /**
     * Scales the input by 1000 before storing, so setImpressionSecond(3) stores 3000 and
     * getImpressionSecond then returns 3000, not 3.
     */
    public static void setImpressionSecond(long lTest) {
        get().edit().putLong(ImpressionSecond, lTest * 1000).commit();
    }

    public static long getImpressionSecond() {
        return get().getLong(ImpressionSecond, 0);
    }


    public static void setMinSecond(long lTest) {
        get().edit().putLong(MinSecond, lTest * 1000).commit();
    }


    public static void setMaxSecond(long lTest) {
        get().edit().putLong(MaxSecond, lTest * 1000).commit();
    }

    public static long getMaxSecond() {
        // Falls back to 480000, the same value setMaxSecond(480) would store after scaling.
        return get().getLong(MaxSecond, 480000);
    }


    /**
     * Unlike the other long setters, the timer is stored as given with no scaling.
     */
    public static void setTimer(long lTest) {
        get().edit().putLong(timer, lTest).commit();
    }

    public static long getTimer() {
        return get().getLong(timer, 0);
    }

}
