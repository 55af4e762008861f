/*
 * Static ad state plus helpers that build banners and show interstitials. Each banner helper
 * creates its view, attaches the listener, starts the load and returns the view for the caller to
 * place in a layout; the StartApp one takes no listener. Both interstitial fields are filled only
 * by AppController.onCreate, so the two interstitial helpers depend on the Application having
 * started first. The update fields are written by UpdateUtils from the network callback, not from
 * the main thread.
 */
package com.draronor.mentshirtphotosuit.vq1.adsconfig;

import android.app.Activity;
import android.view.View;

import com.draronor.mentshirtphotosuit.vq1.BuildConfig;
import com.facebook.ads.AdListener;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

/**
 * The ads that the screens show, and the update state that the home data sets.
 */
public class AdsConfig {

    /**
     * Becomes true only when the fetched version code is greater than BuildConfig.VERSION_CODE;
     * nothing shown here sets it back.
     */
    public static boolean isUpdateAvailable = false;
    /**
     * Holds the newer version code; it is meaningful only while isUpdateAvailable is true.
     */
    public static int versioncode;
    /** The interstitial rotation shared by the lists: 0 AdMob, 1 Audience Network, 2 StartApp. */
    public static int amfbst = 0;
    /** Prepared by AppController. */
    public static InterstitialAd mFBInterstitialAd;
    /**
     * Package-private so that AppController can create it and start its load.
     */
    static com.google.android.gms.ads.InterstitialAd mInterstitialAd;

    public static View setFbBanner(Activity activity, AdListener listener) {
        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(activity, BuildConfig.fB_BANNER_KEY,
                com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        adView.setAdListener(listener);
        adView.loadAd();
        return adView;
    }

    public static View setAdmobBanner(Activity activity, com.google.android.gms.ads.AdListener listener) {
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(BuildConfig.adMob_BANNER_KEY);
        adView.setAdListener(listener);
        adView.loadAd(new AdRequest.Builder().build());
        return adView;
    }

    public static View setStartAppBanner(Activity activity) {
        return new Banner(activity);
    }

    /**
     * Shows the prepared interstitial when it is loaded; otherwise the listener hears the failure
     * at once, so that the caller goes on.
     */
    public static void setAdmobInterstitial(com.google.android.gms.ads.AdListener listener) {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.setAdListener(listener);
            mInterstitialAd.show();
        } else {
            listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        }
    }

    public static void setFBInterstitial(InterstitialAdListener listener) {
        // The listener is set again on each call, so only the latest caller hears this ad's
        // events.
        mFBInterstitialAd.setAdListener(listener);
        mFBInterstitialAd.show();
    }

    public static void setStartAppInterstitialAds(Activity activity, StartAppAd.AdMode mode, AdDisplayListener listener) {
        // A new StartAppAd is built on each call, so no load state carries over from an earlier
        // call.
        StartAppAd startAppAd = new StartAppAd(activity);
        startAppAd.loadAd(mode);
        startAppAd.showAd(listener);
    }
}
