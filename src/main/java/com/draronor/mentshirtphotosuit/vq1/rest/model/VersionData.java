package com.draronor.mentshirtphotosuit.vq1.rest.model;

public class VersionData {

    /** Set once the update prompt has been shown, so that it shows once a run. */
    public static boolean isShownUpdateDialog = false;
}
