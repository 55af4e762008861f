/*
 * Shows three stored text passages, one under each label, and adds a banner ad and an exit
 * interstitial around them. onCreate opens the bundled database through DatabaseHandler before
 * reading any rows, and onDestroy closes that same handler. onStart fills the ad container and
 * onStop empties it, so each visible period starts with a new banner chain that falls from AdMob
 * to Audience Network to StartApp. The options menu opens the store listing or shares a fixed
 * text.
 */
package com.draronor.mentshirtphotosuit.vq1;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.SQLException;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.draronor.mentshirtphotosuit.vq1.adsconfig.AdsConfig;
import com.draronor.mentshirtphotosuit.vq1.database.DatabaseHandler;
import com.draronor.mentshirtphotosuit.vq1.entity.ShowDataEntity;
import com.draronor.mentshirtphotosuit.vq1.receiver.ConnectivityChangeReceiver;

import java.io.IOException;
import java.util.ArrayList;

public class DetailActivity extends AppCompatActivity {
    /**
     * The three views show, in order, rows 0, 1 and 2 of the detail query.
     */
    TextView txtdetbhagyank,txtdetmulank,txtdetnamank;
    /**
     * Font loaded from the app's assets; it is applied only on devices below API 21.
     */
    Typeface tf;
    DatabaseHandler databaseHandler;
    ArrayList<ShowDataEntity> listentity = new ArrayList<ShowDataEntity>();
    /**
     * Holds whichever banner view loadBannerAd adds. It is looked up in onStart, so it is null
     * until then.
     */
    private RelativeLayout adView;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.detail);
        tf= Typeface.createFromAsset(getAssets(), "hindi.ttf");
        // Must run before getDetail below, which needs an open database handler.
        InitDatabase();

        txtdetbhagyank = findViewById(R.id.txtdetbhagyank);
        txtdetmulank = findViewById(R.id.txtdetmulank);
        txtdetnamank = findViewById(R.id.txtdetnamank);


        // Below Lollipop the asset font is set in code; newer devices keep the font the layout
        // gives.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP){
            txtdetbhagyank.setTypeface(tf);
            txtdetmulank.setTypeface(tf);
            txtdetnamank.setTypeface(tf);
        }

        // The next three lines read rows 0 to 2, so the query must return at least three rows;
        // with fewer, get throws IndexOutOfBoundsException and onCreate fails.
        listentity = databaseHandler.getDetail();
        txtdetbhagyank.setText("भाग्यांक" +"\n\n"+ listentity.get(0).getDescription());
        txtdetmulank.setText("मूलांक" +"\n\n"+ listentity.get(1).getDescription());
        txtdetnamank.setText("नामांक" +"\n\n"+ listentity.get(2).getDescription());

    }
    /**
     * Creates the database first, then opens it. An IOException from creation becomes an Error,
     * which stops the activity; a SQLException from opening is rethrown unchanged.
     */
    private void InitDatabase() {
        try {
            databaseHandler = new DatabaseHandler(this);
            databaseHandler.createdatabase();
            try {
                databaseHandler.opendatabase();
            } catch (SQLException sqle) {
                throw sqle;
            }
        } catch (IOException ioe) {
            throw new Error("Unable to create database");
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
        // Both handled items break out and still return the superclass result; any other id goes
        // straight to it.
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
        // Looked up on every start because onStop removed the previous banner.
        adView = findViewById(R.id.adView);
        try {
            // Offline, the container is hidden instead of loaded. Any exception here, such as from
            // a null container, is swallowed so the screen still opens.
            if (ConnectivityChangeReceiver.isConnected()) {
                loadBannerAd(true, false);
            } else {
                adView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }
    /**
     * Each call takes one flag pattern: (true, false) adds an AdMob banner, (false, true) an
     * Audience Network banner and (false, false) a StartApp banner. Each failure callback calls
     * this method again with the next pattern, so a failed network hands over to the next one,
     * ending at StartApp, which has no further fallback. If adding a view throws, the container is
     * hidden.
     */
    private void loadBannerAd(boolean isAdmob, boolean isAudienceNetwork) {
        try {
            if (isAdmob) {
                adView.addView(AdsConfig.setAdmobBanner(this, new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int i) {
                        loadBannerAd(false, true);
                    }
                }));
            } else if (isAudienceNetwork) {
                adView.addView(AdsConfig.setFbBanner(this, new com.facebook.ads.AdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        loadBannerAd(false, false);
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
            // Clears every banner the fallback chain added, so the next onStart does not stack new
            // ones on top. Errors are ignored.
            adView.removeAllViews();
        } catch (Exception e) {

        }
    }
    @Override
    public void onBackPressed() {
        // Offline, default back handling closes the screen. When online, an AdMob interstitial is
        // requested instead, and its close or load failure calls finish().
        if (ConnectivityChangeReceiver.isConnected()) {
            AdsConfig.setAdmobInterstitial(new AdListener() {
                @Override
                public void onAdClosed() {

                    finish();
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    finish();
                }
            });
        } else {
            super.onBackPressed();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the handler opened in InitDatabase.
        databaseHandler.close();
    }
}
