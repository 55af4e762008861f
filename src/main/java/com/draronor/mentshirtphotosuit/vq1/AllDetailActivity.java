/*
 * Shows one item at a time from a list passed in the launching intent, and the next and previous
 * buttons and horizontal flings step the shared index pos through it. Each step redraws the
 * description up to the first "Read more", sets the counter text from the item's content, scrolls
 * back to the top and animates the cover. Text colour and size come from the "colors" preferences,
 * and the size popup writes new picks back there. The favourite button flips the current item's
 * flag both in the list and through the database handler. A banner is added in onStart and removed
 * in onStop, and the back press may wait on an interstitial.
 */
package com.draronor.mentshirtphotosuit.vq1;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.draronor.mentshirtphotosuit.vq1.adsconfig.AdsConfig;
import com.draronor.mentshirtphotosuit.vq1.database.DatabaseHandler;
import com.draronor.mentshirtphotosuit.vq1.entity.ShowDataEntity;
import com.draronor.mentshirtphotosuit.vq1.receiver.ConnectivityChangeReceiver;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class AllDetailActivity extends AppCompatActivity implements View.OnClickListener {

    // touchListener
    private static final int SWIPE_MIN_DISTANCE = 120;
    /**
     * A fling counts only if it moves more than 120 px horizontally at over 200 px per second,
     * while drifting no more than 250 px vertically.
     */
    private static final int SWIPE_MAX_OFF_PATH = 250;
    private static final int SWIPE_THRESHOLD_VELOCITY = 200;

    /**
     * pos indexes listentity and is shared by the buttons, the fling handler, share, copy and the
     * favourite toggle; each step checks the bounds before it changes pos.
     */
    int pos, textsize;
    /**
     * Read from the intent and passed unchanged to the favourite add and remove calls on the
     * database.
     */
    int positiontable;
    DatabaseHandler databaseHandler;
    Dialog dialog;
    ArrayList<ShowDataEntity> listentity;
    TextView txt_story_detail, txtauthordetail;
    TextView txt_counter;
    ImageButton butt_next, butto_prev, btn_st_share, btn_st_copy, imgbtn_st_fav;
    ImageView imgexploresss;
    String fav;
    /**
     * A stored 0 means no colour was saved, so the layout's own text colour is kept.
     */
    int textcolor;
    View.OnTouchListener gestureListener;
    ScrollView scroll_detmainn;
    /**
     * Counts steps in either direction; on the fifth step it goes back to 0 and loadadflag is
     * cleared.
     */
    int count = 0;

    RelativeLayout storymain_coversss, sms_main_cover;
    private GestureDetector gestureDetector;
    TextView txtmoree;
    final String fontsize[] = {"Default", "Tiny", "Small", "Medium", "Large"};
    /**
     * Paired with fontsize by index, so picking "Medium" (index 3) sets 17; both arrays must keep
     * the same length and order.
     */
    final int fontsizeint[] = {16, 12, 14, 17, 19};
    final String fontstyle[] = {"Adorable", "Aspire", "Astigma", "Boomerang", "Calligrapher", "Kids", "San", "Serief", "Monospace", "Default"};
    PopupWindow pwMyPopWindow_second;
    private Animation animnext, animprevious;
    /**
     * Filled in onCreate with the index strings "0" up to size-1, one per list item.
     */
    ArrayList<String> listprev = new ArrayList<String>();


    /**
     * Set by Backup to the copy's destination and read by Send_Email_Db, so Backup has to run
     * before the send.
     */
    File filep;


    private RelativeLayout adView;

    int loadadflag=0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.storydetail);

        txtmoree = findViewById(R.id.txtmoree);
        txtauthordetail = findViewById(R.id.txtauthordetail);

        scroll_detmainn = findViewById(R.id.scroll_detmainn);
        SharedPreferences sp = getSharedPreferences("colors", Context.MODE_PRIVATE);

        // Opened before any handler is set, because the favourite toggle writes through
        // databaseHandler; if the database cannot be created or opened, InitDatabase throws
        // instead of returning.
        InitDatabase();
        textcolor = sp.getInt("text", 0);
        txt_counter = findViewById(R.id.txt_counter);
        // The same preferences file holds the colour and the size; 16 is used until the popup
        // saves a size.
        textsize = sp.getInt("textsize", 16);

        // The asset font is applied only below Lollipop; newer versions keep the layout's
        // typeface.
        Typeface Myfont = Typeface.createFromAsset(getAssets(), "hindi.ttf");
        animnext = AnimationUtils.loadAnimation(this, R.anim.popup_sideon);
        animprevious = AnimationUtils.loadAnimation(this, R.anim.pop_sideoff);
        txt_story_detail = findViewById(R.id.txt_story_detail);
        butto_prev = findViewById(R.id.imgbutto_prev);
        butt_next = findViewById(R.id.imgbutt_next);
        btn_st_share = findViewById(R.id.imgbtn_st_share);
        btn_st_copy = findViewById(R.id.imgbtn_st_copy);
        imgbtn_st_fav = findViewById(R.id.imgbtn_st_fav);
        imgexploresss = findViewById(R.id.imgexploresss);
        sms_main_cover = findViewById(R.id.sms_main_cover);
        storymain_coversss = findViewById(R.id.storymain_coversss);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            txt_counter.setTypeface(Myfont);
            txt_story_detail.setTypeface(Myfont);
        }
        ApplyGesture();
        // The size popup lists the fontsize labels; a pick applies the matching size now and
        // stores it for the next opening.
        ListView sizelist = new ListView(this);
        sizelist.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, fontsize));
        sizelist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                textsize = fontsizeint[position];
                txt_story_detail.setTextSize(textsize);
                sp.edit().putInt("textsize", textsize).apply();
                pwMyPopWindow_second.dismiss();
            }
        });
        pwMyPopWindow_second = new PopupWindow(sizelist, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pwMyPopWindow_second.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        txt_story_detail.setTextSize(textsize);
        // Each tap on txtmoree shows or hides the size popup.
        txtmoree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pwMyPopWindow_second.isShowing()) {
                    pwMyPopWindow_second.dismiss();
                } else {
                    pwMyPopWindow_second.showAsDropDown(txtmoree);
                }
            }
        });
        Intent i = getIntent();
        // The intent must carry extras with pos and positiontable, and the parcelable list under
        // "sentitynew"; pos is used directly as an index into that list.
        pos = i.getExtras().getInt("pos");
        positiontable = i.getExtras().getInt("positiontable");
        listentity = i.getParcelableArrayListExtra("sentitynew");

        txt_counter.setText((pos + 1) + "/" + listentity.size());

        for (int h = 0; h < listentity.size(); h++) {
            Log.d("valll " + h, "AA " + listentity.get(h).getContent());

        }
        if (textcolor != 0) {
            txt_story_detail.setTextColor(textcolor);
        }
        for (int ii = 0; ii < listentity.size(); ii++) {
            listprev.add("" + ii);
        }

        // split keeps only the text before the first "Read more", e.g. "Abc Read more xyz" shows
        // "Abc "; a description without that phrase is shown whole.
        txt_story_detail.setText("" + listentity.get(pos).getDescription().split("Read more")[0]);
        txt_counter.setText("" + listentity.get(pos).getContent());

        btn_st_share.setOnClickListener(new View.OnClickListener() {

            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View arg0) {

                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                // Shares the same cut text that is on screen, not the full description.
                sendIntent.putExtra(Intent.EXTRA_TEXT, "" + listentity.get(pos).getDescription().split("Read more")[0]);
                startActivity(Intent.createChooser(sendIntent, "Share via"));
            }
        });
        btn_st_copy.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Copies the visible cut text; copyToClipboard swallows its own errors, so the
                // toast shows either way.
                copyToClipboard("" + listentity.get(pos).getDescription().split("Read more")[0]);
                Toast.makeText(getApplicationContext(), "Copy", Toast.LENGTH_SHORT).show();
            }
        });
        butto_prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the left-to-right branch of MyGestureDetector; change both together to
                // keep buttons and swipes alike.
                if (pos > 0) {
                    pos--;
                    sms_main_cover.startAnimation(animprevious);
                    txt_counter.setText((pos + 1) + "/" + listentity.size());
                    txt_story_detail.setText("" + listentity.get(pos).getDescription().split("Read more")[0]);
                    txt_counter.setText("" + listentity.get(pos).getContent());
                    fav = listentity.get(pos).getFavourite();
                    scroll_detmainn.fullScroll(ScrollView.FOCUS_UP);
                    count++;

                    if (count == 5) {
                        loadadflag = 0;

                        count = 0;
                    }
                }
            }
        });
        butt_next.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // At the last item (pos = size-1) a tap does nothing.
                if (pos < listentity.size() - 1) {
                    pos++;

                    sms_main_cover.startAnimation(animnext);
                    txt_counter.setText((pos + 1) + "/" + listentity.size());
                    txt_story_detail.setText("" + listentity.get(pos).getDescription().split("Read more")[0]);
                    txt_counter.setText("" + listentity.get(pos).getContent());
                    fav = listentity.get(pos).getFavourite();

                    scroll_detmainn.fullScroll(ScrollView.FOCUS_UP);

                    count++;
                    if (count == 5) {
                        loadadflag = 0;
                        count = 0;
                    }
                }

            }
        });

        imgexploresss.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

            }
        });

        imgbtn_st_fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The flag is read fresh from the item, not from fav. "1" means favourite; any
                // other value counts as not favourite and becomes "1".
                fav = listentity.get(pos).getFavourite();
                if (fav.equals("1")) {
                    listentity.get(pos).setFavourite("0");
                    // The in-memory item and the database are updated together, so later toggles
                    // on this screen read the new state.
                    databaseHandler.removefavvalue(listentity.get(pos).getId(), positiontable);

                } else {

                    listentity.get(pos).setFavourite("1");
                    databaseHandler.addfavvalue(listentity.get(pos).getId(), positiontable);
                }
            }
        });
    }

    // Copy To Clip Board
    @SuppressLint("NewApi")
    @SuppressWarnings("deprecation")
    public void copyToClipboard(String text) {
        try {
            // Below Honeycomb the older text clipboard is used; otherwise the text goes in as a
            // plain ClipData labelled "Copy".
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(text);
            } else {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Copy", text);
                clipboard.setPrimaryClip(clip);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Copies the database file "future.db" byte for byte to external storage, under a name made
     * from the current date and time plus ".sqlite", and keeps that path in filep. Both streams
     * close through try-with-resources, and any error is only printed.
     */
    protected void Backup() {

        File dbFile = getDatabasePath("future.db");
        filep = new File(Environment.getExternalStorageDirectory(), DateFormat.getDateTimeInstance().format(Calendar.getInstance().getTime()) + ".sqlite");
        try (FileInputStream fis = new FileInputStream(dbFile);
             OutputStream output = new FileOutputStream(filep)) {
            // Transfer bytes from the input file to the output file
            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at end of file, which ends the loop; each pass writes only the bytes
            // just read.
            while ((length = fis.read(buffer)) > 0) {
                output.write(buffer, 0, length);
            }
            output.flush();

        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * Attaches filep as a file URI to a send intent and lets the user pick an app from a chooser;
     * filep must already be set by Backup.
     */
    protected void Send_Email_Db(int pos) {

        Intent email = new Intent(Intent.ACTION_SEND);

        email.putExtra(Intent.EXTRA_EMAIL, new String[]{"developer@mail.example"});
        email.putExtra(Intent.EXTRA_SUBJECT, "Subject");
        email.putExtra(Intent.EXTRA_TEXT, "Some message text");

        email.setType("application/octet-stream");
        email.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(filep));

        startActivity(Intent.createChooser(email, "Send e-mail"));
    }

    /**
     * An IOException from createdatabase becomes an Error and stops the app; an SQLException from
     * opendatabase is rethrown as it is.
     */
    private void InitDatabase() {

        try {
            databaseHandler = new DatabaseHandler(this);
            databaseHandler.createdatabase();
        } catch (IOException ioe) {
            throw new Error("Unable to create database");
        }

        try {
            databaseHandler.opendatabase();
        } catch (SQLException sqle) {
            throw sqle;
        }
    }

    // Provide Gesture To Load Next/Previous Item
    private void ApplyGesture() {
        // Both cover views share one touch listener, so a fling over either one steps the item.
        gestureDetector = new GestureDetector(this, new MyGestureDetector());
        gestureListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (gestureDetector.onTouchEvent(event)) {
                    return true;
                }
                // Returning false leaves the event to the view's own handling, including its click
                // listener.
                return false;
            }
        };
        // Setting a click listener makes the covers clickable, so they accept ACTION_DOWN and go
        // on receiving the rest of the gesture; without it the touch listener would only see the
        // down event, and onFling would never fire.
        storymain_coversss.setOnClickListener(this);
        storymain_coversss.setOnTouchListener(gestureListener);
        sms_main_cover.setOnClickListener(this);
        sms_main_cover.setOnTouchListener(gestureListener);
    }


    /**
     * Turns a horizontal fling into a step: right to left moves forward and left to right moves
     * back. Example: from x=500 to x=300 at 800 px/s with 40 px vertical drift gives a gap of 200
     * > 120 and a speed of 800 > 200, so the next item is shown.
     */
    class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float veloX, float veloY) {
            try {
                // More than 250 px of vertical travel is taken as a scroll, and no step is made.
                if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH)
                    return false;

                if (((e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE) && (Math.abs(veloX) > SWIPE_THRESHOLD_VELOCITY))) {

                    if (pos < listentity.size() - 1) {
                        pos++;

                        sms_main_cover.startAnimation(animnext);
                        txt_counter.setText((pos + 1) + "/" + listentity.size());
                        txt_story_detail.setText("" + listentity.get(pos).getDescription().split("Read more")[0]);


                        txt_counter.setText("" + listentity.get(pos).getContent());
                        fav = listentity.get(pos).getFavourite();

                        scroll_detmainn.fullScroll(ScrollView.FOCUS_UP);

                        count++;
                        if (count == 5) {
                            loadadflag = 0;

                            count = 0;
                        }

                    }
                } else if ((e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE) && (Math.abs(veloX) > SWIPE_THRESHOLD_VELOCITY)) {

                    if (pos > 0) {
                        pos--;

                        sms_main_cover.startAnimation(animprevious);
                        txt_counter.setText((pos + 1) + "/" + listentity.size());
                        txt_story_detail.setText("" + listentity.get(pos).getDescription().split("Read more")[0]);

                        txt_counter.setText("" + listentity.get(pos).getContent());
                        fav = listentity.get(pos).getFavourite();
                        scroll_detmainn.fullScroll(ScrollView.FOCUS_UP);
                        count++;
                        if (count == 5) {
                            loadadflag = 0;

                            count = 0;
                        }
                    }

                }
            } catch (Exception e) {
            }
            // Returns false whether or not a step happened.
            return false;
        }
    }

    /**
     * Left empty; it is registered on the covers in ApplyGesture only so that they count as
     * clickable.
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    @SuppressLint("WrongConstant")
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Handles share and rate; any other item id falls through to super.
        switch (id) {

            case R.id.action_share2:

                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Naam Se Jane Bhavishya");
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Hi I have downloaded Naam Se Jane Bhavishya app \nIt is a best app for know Bhavishya.\nYou should also try\n https://play.google.com/store/apps/details?id=com.draronor.mentshirtphotosuit.vq1");
                startActivity(Intent.createChooser(sendIntent, "Share via"));
                break;

            case R.id.action_rate:
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.draronor.mentshirtphotosuit.vq1"));
                startActivity(intent);

                break;


        }
        // Reached after both handled cases too, so super sees every item.
        return super.onOptionsItemSelected(item);
    }
    // AD Listener for 3rd party

    @Override
    protected void onStart() {
        super.onStart();

        // adView is found here, so the removeAllViews in onStop relies on onStart having run
        // first.
        adView = findViewById(R.id.adView);
        try {
            // Connected, a banner is added on each start; offline, the container is hidden.
            if (ConnectivityChangeReceiver.isConnected()) {
                loadBannerAd(true, false);
            } else {


                adView.setVisibility(View.GONE);

            }
        } catch (Exception e) {

        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        try {
            // Clearing the container here means the next onStart adds one fresh banner instead of
            // stacking another.
            adView.removeAllViews();
        } catch (Exception e) {
        }
    }

    /**
     * Falls back in a chain: a Facebook banner error retries with (false, true) for a Google ads
     * banner, whose failure retries with (false, false) for the setStartAppBanner one. An
     * exception while building any of them hides the container.
     */
    private void loadBannerAd(boolean fb, boolean admob) {
        try {

            if (fb)
                adView.addView(AdsConfig.setFbBanner(AllDetailActivity.this, new AdListener() {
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
            else if (admob) {
                adView.addView(AdsConfig.setAdmobBanner(AllDetailActivity.this, new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdFailedToLoad(int i) {

                        loadBannerAd(false, false);
                    }
                }));

            } else {
                adView.addView(AdsConfig.setStartAppBanner(AllDetailActivity.this));

            }

        } catch (Exception e) {
            adView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // Offline, the default back action closes the screen. When online, the interstitial is
        // requested and the listener's finish() closes it after the ad or its failure.
        if (ConnectivityChangeReceiver.isConnected()) {
            AdsConfig.setAdmobInterstitial(new com.google.android.gms.ads.AdListener() {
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
            // Offline, the default back action runs at once.
            super.onBackPressed();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the handler opened by InitDatabase in onCreate.
        databaseHandler.close();
    }
}
