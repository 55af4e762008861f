// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads): no ad service exists here.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
