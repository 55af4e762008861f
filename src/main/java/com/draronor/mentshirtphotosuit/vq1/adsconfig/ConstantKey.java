package com.draronor.mentshirtphotosuit.vq1.adsconfig;

public class ConstantKey {

    /**
     * The developer name of the store's "more apps" page. Not final: RequestUtils replaces it with
     * the name that the home data carries.
     */
    public static String DEV_NAME = "Developer";
}
