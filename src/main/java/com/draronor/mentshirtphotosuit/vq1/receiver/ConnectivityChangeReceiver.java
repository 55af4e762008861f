/*
 * Tells whether a network is usable right now, using the Application context so that callers need
 * no Context of their own.
 */
package com.draronor.mentshirtphotosuit.vq1.receiver;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.draronor.mentshirtphotosuit.vq1.adsconfig.AppController;

public class ConnectivityChangeReceiver {

    /**
     * True when the active network is connected.
     */
    public static boolean isConnected() {
        // Depends on AppController.onCreate having set the instance; called earlier, getInstance()
        // returns null.
        ConnectivityManager cm = (ConnectivityManager) AppController.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // The active network is null when there is none, as the tests' goOffline sets up, so the
        // result is false.
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
