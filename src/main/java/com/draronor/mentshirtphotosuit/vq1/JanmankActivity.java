/*
 * Turns a chosen birth date into two single-digit numbers and shows the stored text for each. A
 * button opens a date picker seeded from myCalendar. The picker's callback writes the date back
 * into myCalendar and calls updateLabel, which reduces day, month and year, looks up one row per
 * number through DatabaseHandler and reveals the two result views. The database is opened in
 * onCreate and closed in onDestroy. onStart builds a banner chain that falls from AdMob to
 * Audience Network to StartApp, and onStop removes it.
 */
package com.draronor.mentshirtphotosuit.vq1;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.database.SQLException;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.draronor.mentshirtphotosuit.vq1.adsconfig.AdsConfig;
import com.draronor.mentshirtphotosuit.vq1.database.DatabaseHandler;
import com.draronor.mentshirtphotosuit.vq1.entity.ShowDataEntity;
import com.draronor.mentshirtphotosuit.vq1.receiver.ConnectivityChangeReceiver;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class JanmankActivity extends AppCompatActivity {
    /**
     * Opens the picker and, once a date is chosen, shows that date as dd/MM/yyyy.
     */
    Button button2clck;

    /**
     * Result views. They are hidden in onCreate and made visible only after a date has been
     * chosen.
     */
    TextView textViewwew,mulankkk;

    DatabaseHandler databaseHandler;

    /**
     * Results of the two lookups; each is read only at index 0.
     */
    ArrayList<ShowDataEntity> listentity = new ArrayList<ShowDataEntity>();
    ArrayList<ShowDataEntity> listentity1 = new ArrayList<ShowDataEntity>();

    /**
     * Holds the last chosen date. It starts as the current date and seeds each new picker dialog.
     */
    Calendar myCalendar;
    DatePickerDialog.OnDateSetListener date;
    Typeface tf;
    private RelativeLayout adView;

    /**
     * The date listener is built here so it exists before the first click can open a dialog.
     */
    public JanmankActivity() {
        date = new DateSetListener();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.janmank);
        tf= Typeface.createFromAsset(getAssets(), "hindi.ttf");

        // Opened before any date can be picked, because updateLabel queries the handler.
        InitDatabase();

        textViewwew = findViewById(R.id.textViewwew);
        mulankkk = findViewById(R.id.mulankkk);
        // Nothing is shown until the user picks a date.
        textViewwew.setVisibility(View.GONE);
        mulankkk.setVisibility(View.GONE);

        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP){
            textViewwew.setTypeface(tf);
            mulankkk.setTypeface(tf);
        }

        // Must be set before the click listener is attached, because setDateTimeField reads it.
        myCalendar = Calendar.getInstance();
        button2clck = findViewById(R.id.button2clck);
        button2clck.setOnClickListener(new ClickListener());

    }
    private void setDateTimeField() {
        // Passes the calendar's 0-based month straight through, as DatePickerDialog expects.
        new DatePickerDialog(this, date, myCalendar
                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)).show();
    }


    private void updateLabel() {
        // Formatting the calendar and splitting the result gives the month as 1 to 12 rather than
        // Calendar's 0 to 11.
        String myFormat = "dd/MM/yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        String dateselect = sdf.format(myCalendar.getTime());
        int d = Integer.parseInt(dateselect.split("/")[0]);
        int m = Integer.parseInt(dateselect.split("/")[1]);
        int y = Integer.parseInt(dateselect.split("/")[2]);
        // Each part is reduced modulo 9, with 0 mapped to 9, which gives its repeated digit sum in
        // the range 1 to 9. Example for 15/08/1990: day 15 gives 6, month 8 stays 8, and year 1990
        // gives 1, since 1990 = 9 × 221 + 1.
        int mm= m % 9;
        if(mm==0){
            mm = 9;
        }
        int dd=d % 9;
        if(dd==0){
            dd = 9;
        }
        int yy=y % 9;
        if(yy==0){
            yy = 9;
        }
        Log.d("data","AA "+mm+"  "+dd+"   "+yy);

        // The three reduced parts are summed and reduced the same way; for 15/08/1990 that is (8 +
        // 6 + 1) % 9 = 6. The reduced day alone is the second number.
        int bhag = (mm+dd+yy)%9;
        if(bhag==0){
            bhag=9;
        }
        button2clck.setText(sdf.format(myCalendar.getTime()));

        // Each lookup must return at least one row, or the get(0) calls below throw
        // IndexOutOfBoundsException.
        listentity = databaseHandler.getBhagyank(bhag);
        listentity1 = databaseHandler.getMulank(dd);

        textViewwew.setVisibility(View.VISIBLE);
        mulankkk.setVisibility(View.VISIBLE);

        textViewwew.setText("भाग्यांक  " + bhag +"\n\n\n"+ listentity.get(0).getDescription());
        mulankkk.setText("मूलांक "+dd+"\n\n" + listentity1.get(0).getDescription());

    }

    /**
     * Creates the database before opening it. An IOException during creation becomes an Error that
     * stops the activity, while a SQLException from opening propagates as is.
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
        // Handled items break and then reach the superclass result, like any unhandled id.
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
    class ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            setDateTimeField();
        }
    }
    class DateSetListener implements DatePickerDialog.OnDateSetListener {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
            // All three fields are set on the shared calendar before updateLabel is called,
            // because updateLabel formats that calendar.
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, month);
            myCalendar.set(Calendar.DAY_OF_MONTH, day);
            updateLabel();
        }
    }
    @Override
    protected void onStart() {
        super.onStart();
        // Looked up again on each start because onStop emptied it.
        adView = findViewById(R.id.adView);
        try {
            // Offline, the container is hidden. Exceptions, for example from a null container, are
            // swallowed.
            if (ConnectivityChangeReceiver.isConnected()) {
                loadBannerAd(true, false);
            } else {
                adView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }
    /**
     * (true, false) adds an AdMob banner, (false, true) an Audience Network banner and (false,
     * false) a StartApp banner. Each failure callback calls this method with the next pattern;
     * StartApp is last and has no fallback. An exception while adding a view hides the container.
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
            // Removes all banners so the next onStart begins with an empty container; errors are
            // ignored.
            adView.removeAllViews();
        } catch (Exception e) {

        }
    }
    @Override
    public void onBackPressed() {
        // Offline, the default back action closes the screen. When online, the interstitial's close
        // or failed load calls finish().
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
        // Closes the handler opened in InitDatabase.
        databaseHandler.close();
    }
}
