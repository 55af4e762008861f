/*
 * Builds and starts Intents for store, share and policy actions from an Activity. Store links
 * follow the Play Store URL pattern with a package or developer name. The developer name and the
 * policy URL come from the first entry of UpdateUtils.homeAdsData's policy list when that data is
 * loaded. Only selectShare catches a missing handler; the other launches let
 * ActivityNotFoundException propagate to the caller.
 */
package com.draronor.mentshirtphotosuit.vq1.Utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.draronor.mentshirtphotosuit.vq1.R;
import com.draronor.mentshirtphotosuit.vq1.adsconfig.ConstantKey;

public class RequestUtils {

    public static void selectRateUs(Activity activity, String packageName) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
    }

    /**
     * When the first policy entry carries a non-empty gdcName, it overwrites the static
     * ConstantKey.DEV_NAME, so the replacement persists for later callers; otherwise the existing
     * value is used.
     */
    public static void selectMoreApps(Activity activity) {
        if (UpdateUtils.homeAdsData != null && UpdateUtils.homeAdsData.getPolicyList() != null && (UpdateUtils.homeAdsData.getPolicyList().size() != 0 &&
                !TextUtils.isEmpty(UpdateUtils.homeAdsData.getPolicyList().get(0).getGdcName()))) {
            ConstantKey.DEV_NAME = UpdateUtils.homeAdsData.getPolicyList().get(0).getGdcName();
        }
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/developer?id=" + ConstantKey.DEV_NAME)));
    }

    public static void selectShareApp(Activity activity, String packageName) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        // Intent extras are keyed, so the second EXTRA_TEXT put below replaces this one and only
        // the longer message is sent.
        intent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: " +
                Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
        intent.putExtra(Intent.EXTRA_TEXT, "Hey!\n " +
                "Try this small but powerful photo editing application and" +
                " create some mesmerising photo with '" + activity.getResources().
                getString(R.string.app_name) + "' at" + "\n" + " https://play.google.com/store/apps/details?id=" + packageName);
        intent.setType("text/plain");
        activity.startActivity(intent);
    }

    public static void selectShare(Activity activity) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // The text is share_message1, app name, share_message2 and package name joined with no
        // separators, so any spacing has to come from the string resources.
        shareIntent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_message1) +
                activity.getString(R.string.app_name)
                + activity.getString(R.string.share_message2) + activity.getPackageName());
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        try {
            // The chooser lets the user pick a target; if none can be started, a short error toast
            // is shown instead of the exception escaping.
            activity.startActivity(Intent.createChooser(shareIntent, activity.getString(R.string.share_intent_title)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, activity.getString(R.string.generic_error_message), Toast.LENGTH_SHORT).show();
        }
    }

    public static void selectPrivacyPolicy(Activity activity) {
        // Opens the first policy URL only when the data, the list, its first entry and the URL are
        // all present; each missing piece shows the same not-available toast.
        if (UpdateUtils.homeAdsData != null) {
            if (UpdateUtils.homeAdsData.getPolicyList() != null && (UpdateUtils.homeAdsData.getPolicyList().size() != 0 &&
                    !TextUtils.isEmpty(UpdateUtils.homeAdsData.getPolicyList().get(0).getPolicy()))) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(UpdateUtils.homeAdsData.getPolicyList().get(0).getPolicy())));
            } else
                Toast.makeText(activity, activity.getString(R.string.policy_not_available), Toast.LENGTH_SHORT).show();
        } else
            Toast.makeText(activity, activity.getString(R.string.policy_not_available), Toast.LENGTH_SHORT).show();
    }

}
