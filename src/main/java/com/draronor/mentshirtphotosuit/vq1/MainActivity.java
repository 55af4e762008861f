/*
 * Home screen that lists eight topic titles in a RecyclerView through CategoryRecyclerAdapter,
 * with a banner and an exit flow. On creation it may show an update dialog, controlled by two
 * static flags so that it appears at most once per process. Banners are added in onStart and
 * removed in onStop. Unlike the content screens, the chain starts with Audience Network, then
 * AdMob, then StartApp. Back either opens ExitAppDialog or ends the whole app.
 */
package com.draronor.mentshirtphotosuit.vq1;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.draronor.mentshirtphotosuit.vq1.Utils.RequestUtils;
import com.draronor.mentshirtphotosuit.vq1.Utils.UpdateUtils;
import com.draronor.mentshirtphotosuit.vq1.adapter.CategoryRecyclerAdapter;
import com.draronor.mentshirtphotosuit.vq1.adsconfig.AdsConfig;
import com.draronor.mentshirtphotosuit.vq1.exitdailog.ExitAppDialog;
import com.draronor.mentshirtphotosuit.vq1.receiver.ConnectivityChangeReceiver;
import com.draronor.mentshirtphotosuit.vq1.rest.model.VersionData;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {
    private RelativeLayout adView;
    /**
     * Kept so the dialog's buttons can dismiss it; it is set only when showUpdateDialog creates
     * the dialog.
     */
    private AlertDialog alertDialog;
  /**
   * Titles passed to the adapter. This list and listimg are built to the same length, eight
   * entries each.
   */
  ArrayList<String>list = new ArrayList<String>();
    ArrayList<Integer>listimg = new ArrayList<Integer>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The dialog appears only when AdsConfig reports an update and the static VersionData flag
        // shows it has not yet been shown in this process.
        if (AdsConfig.isUpdateAvailable && !VersionData.isShownUpdateDialog) {
            showUpdateDialog();
        }
        list.add("नाम के पहले अक्षर से जाने अपना भविष्य");
        list.add("जानिए राशि अनुसार (नाम के पहले अक्षर से) जातक की ख़ास बातें");
        list.add("भाग्यांक  / मूलांक");
        list.add("होंठ, गाल, चेहरे और आँखों से इंसान का स्वभाव");
        list.add("शरीर के अंगो पर तिल के होने का महत्त्व");
        list.add("नामांक");
        list.add("जानिए क्या है  नामांक, भाग्यांक  और  मूलांक");
        list.add("मंत्र");

        listimg.add(R.drawable.copy1);
        listimg.add(R.drawable.copy1);
        listimg.add(R.drawable.copy1);
        listimg.add(R.drawable.copy1);
        listimg.add(R.drawable.copy1);
        listimg.add(R.drawable.copy1);
        listimg.add(R.drawable.copy1);
        listimg.add(R.drawable.copy1);

        RecyclerView listpreparation = findViewById(R.id.listpreparationmain);
        listpreparation.setHasFixedSize(true);
        listpreparation.setLayoutManager(new LinearLayoutManager(this));
        CategoryRecyclerAdapter prepAdapter = new CategoryRecyclerAdapter(this, list, 0, 0, "english", 0, listimg);
        listpreparation.setAdapter(prepAdapter);

    }
    private void showUpdateDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        // The title includes the version number held in AdsConfig.versioncode.
        alertDialogBuilder.setTitle("New Version " + AdsConfig.versioncode + " Available");
        alertDialogBuilder.setMessage(getResources().getString(R.string.getUpdateData));
        alertDialogBuilder.setPositiveButton("Update", (dialog, which) -> {
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
            // Dismisses the dialog before handing the package name to RequestUtils.selectRateUs.
            RequestUtils.selectRateUs(MainActivity.this, getPackageName());
        });
        alertDialogBuilder.setNegativeButton("No Thanks", (dialog, which) -> {
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
        });
        try {
            // The shown flag is set only after show() runs. If creating or showing the dialog
            // fails, the flag stays false and a later onCreate can try again. Exceptions are
            // printed and otherwise ignored.
            alertDialog = alertDialogBuilder.create();
            if (alertDialog != null) {
                alertDialog.show();
                VersionData.isShownUpdateDialog = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }


    @SuppressLint("WrongConstant")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handled items break to the superclass return, like unhandled ids.
        int id = item.getItemId();
        switch (id) {

            case R.id.action_rate:
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.draronor.mentshirtphotosuit.vq1"));
                startActivity(i);
                break;

            case R.id.action_share2:
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                String shareBody = "Hi I have downloaded Naam Se Jane Bhavishya app \nIt is a best app for know Bhavishya.\nYou should also try\n" +
                        " https://play.google.com/store/apps/details?id=com.draronor.mentshirtphotosuit.vq1";
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Naam Se Jane Bhavishya");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "Share via"));
                break;

        }


        return super.onOptionsItemSelected(item);
    }
    @Override
    protected void onStart() {
        super.onStart();
        // Looked up on every start because onStop removes its children.
        adView = findViewById(R.id.adView);
        try {
            // Offline, the container is hidden; exceptions are swallowed.
            if (ConnectivityChangeReceiver.isConnected()) {
                loadBannerAd(true, false);
            } else {
                adView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }
    /**
     * Here the first flag selects Audience Network and the second AdMob, so onStart's (true,
     * false) starts with Audience Network. Its error falls to (false, true), which is AdMob.
     * AdMob's failure falls to (false, false), which is StartApp and has no further fallback. Any
     * exception while adding a view hides the container.
     */
    private void loadBannerAd(boolean isAudienceNetwork, boolean isAdmob) {
        try {
            if (isAudienceNetwork) {
                adView.addView(AdsConfig.setFbBanner(this, new AdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        loadBannerAd(false, true);
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {

                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                }));
            } else if (isAdmob) {
                adView.addView(AdsConfig.setAdmobBanner(this, new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdFailedToLoad(int i) {
                        loadBannerAd(false, false);
                    }
                }));
            } else {
                adView.addView(AdsConfig.setStartAppBanner(this));
            }
        } catch (Exception e) {
            adView.setVisibility(View.GONE);
        }
    }
    @Override
    protected void onStop() {
        super.onStop();
        try {
            // Empties the container so banners do not stack across restarts; errors are ignored.
            adView.removeAllViews();
        } catch (Exception e) {

        }
    }
    @Override
    public void onBackPressed() {
        // The exit dialog is used only when the device is online and home ad data has been loaded
        // into UpdateUtils.homeAdsData.
        if (ConnectivityChangeReceiver.isConnected() && UpdateUtils.homeAdsData != null) {
            new ExitAppDialog(this).show();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                // finishAffinity closes this task's activities on API 16 and up; System.exit(0)
                // then ends the process on every API level.
                this.finishAffinity();
            }
            System.exit(0);
        }
    }
}
