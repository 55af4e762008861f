package com.draronor.mentshirtphotosuit.vq1.exitdailog;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

/**
 * Asks whether to leave the app: yes closes every screen of the app, no keeps it open.
 */
public class ExitAppDialog extends AlertDialog {

    public ExitAppDialog(final Activity activity) {
        super(activity);
        setMessage("Do you want to exit?");
        setButton(BUTTON_POSITIVE, "Yes", (dialog, which) -> activity.finishAffinity());
        setButton(BUTTON_NEGATIVE, "No", (dialog, which) -> dismiss());
    }
}
