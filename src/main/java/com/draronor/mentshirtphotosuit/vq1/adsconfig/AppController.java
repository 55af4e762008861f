/*
 * Runs once when the process starts, before any activity. It stores itself for static lookup,
 * creates both interstitials and starts their loads, then starts the home-data fetch only if a
 * network is active at that moment.
 */
package com.draronor.mentshirtphotosuit.vq1.adsconfig;

import android.app.Application;

import com.draronor.mentshirtphotosuit.vq1.BuildConfig;
import com.draronor.mentshirtphotosuit.vq1.Utils.UpdateUtils;
import com.draronor.mentshirtphotosuit.vq1.receiver.ConnectivityChangeReceiver;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;

/**
 * The app's Application: prepares the interstitials that AdsConfig shows and, when online, loads
 * the home data.
 */
public class AppController extends Application {

    private static AppController mInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must be set before isConnected() below, which reaches the connectivity service through
        // getInstance(); without it that call would get null.
        mInstance = this;

        AdsConfig.mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        AdsConfig.mInterstitialAd.setAdUnitId(BuildConfig.adMob_INTERSTITIAL_KEY);
        AdsConfig.mInterstitialAd.loadAd(new AdRequest.Builder().build());
        AdsConfig.mFBInterstitialAd = new InterstitialAd(this, BuildConfig.fB_INTERSTITIAL_KEY);
        AdsConfig.mFBInterstitialAd.loadAd();

        // Checked once; if the device is offline at start, nothing here fetches the home data
        // later.
        if (ConnectivityChangeReceiver.isConnected()) {
            UpdateUtils.loadHomeAdsData();
        }
    }

    public static synchronized AppController getInstance() {
        return mInstance;
    }
}
