/*
 * Robolectric tests of the home screen. They check that the launcher opens MainActivity with eight
 * titled rows in order, and that each row starts its own screen with the expected extras. Online
 * taps move the shared ad rotation through 0, 1, 2 and wrap; offline taps start the screen at once
 * and leave the rotation alone. The rate and share menu items are tested too, and so are the
 * banner's placement, its removal on stop and the container hidden when offline.
 */
package com.draronor.mentshirtphotosuit.vq1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.draronor.mentshirtphotosuit.vq1.adapter.CategoryRecyclerAdapter;
import com.draronor.mentshirtphotosuit.vq1.adsconfig.AdsConfig;
import com.startapp.android.publish.ads.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void resetRotation() {
        // amfbst is static, so each test starts the rotation from 0.
        AdsConfig.amfbst = 0;
    }

    static void goOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes ConnectivityChangeReceiver.isConnected() return false.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    private static CategoryRecyclerAdapter.ViewHolder row(MainActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.listpreparationmain);
        CategoryRecyclerAdapter adapter = (CategoryRecyclerAdapter) list.getAdapter();
        // Creates and binds a new holder instead of finding an attached one, so any position can
        // be checked, even one that is off screen.
        CategoryRecyclerAdapter.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void launcherStartShowsTheEightTitlesInOrder() {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher Intent has to resolve to MainActivity before the screen is built from it.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        List<String> titles = new ArrayList<>();
        // The loop follows the adapter's count, so any extra or missing row fails the list
        // comparison below.
        for (int i = 0; i < ((RecyclerView) activity.findViewById(R.id.listpreparationmain)).getAdapter().getItemCount(); i++) {
            titles.add(row(activity, i).txtttmainitemm.getText().toString());
        }
        assertEquals(Arrays.asList(
                "नाम के पहले अक्षर से जाने अपना भविष्य",
                "जानिए राशि अनुसार (नाम के पहले अक्षर से) जातक की ख़ास बातें",
                "भाग्यांक  / मूलांक",
                "होंठ, गाल, चेहरे और आँखों से इंसान का स्वभाव",
                "शरीर के अंगो पर तिल के होने का महत्त्व",
                "नामांक",
                "जानिए क्या है  नामांक, भाग्यांक  और  मूलांक",
                "मंत्र"), titles);
    }

    @Test
    public void homeRowsOpenTheirScreensThroughTheRotationOnlineAndAtOnceOffline() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Class<?>[] screens = {SubCatActivity.class, SubCatActivity.class, JanmankActivity.class, SubCatActivity.class,
                SubCatActivity.class, NamankActivity.class, DetailActivity.class, SubCatActivity.class};
        for (int position = 0; position < screens.length; position++) {
            // Before the tap on row n the rotation must be n % 3: rows 0 to 7 expect 0, 1, 2, 0,
            // 1, 2, 0, 1, so each online tap moves it on by one and it wraps after 2.
            assertEquals(position % 3, AdsConfig.amfbst);
            row(activity, position).layout_cover.performClick();
            // Runs the work posted to the main looper before the started activity is read.
            shadowOf(Looper.getMainLooper()).idle();

            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[position].getName(), started.getComponent().getClassName());
            // Only the category rows carry extras: "pos" equals the row's position, and "image" is
            // copy1.
            if (screens[position] == SubCatActivity.class) {
                assertEquals(position, started.getIntExtra("pos", -1));
                assertEquals(R.drawable.copy1, started.getIntExtra("image", -1));
            }
            // Exactly one activity is started per tap.
            assertNull(shadowOf(activity).getNextStartedActivity());
        }

        goOffline();
        int rotation = AdsConfig.amfbst;
        // Offline, the screen starts without idling the looper, and the rotation keeps its value.
        row(activity, 2).layout_cover.performClick();
        assertEquals(JanmankActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(rotation, AdsConfig.amfbst);
    }

    @Test
    public void menuRateOpensTheStoreAndShareOffersTheShareText() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        shadowOf(activity).clickMenuItem(R.id.action_rate);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The rate item opens the store page for this package's id.
        assertEquals("https://play.google.com/store/apps/details?id=com.draronor.mentshirtphotosuit.vq1", rate.getDataString());

        shadowOf(activity).clickMenuItem(R.id.action_share2);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Hi I have downloaded Naam Se Jane Bhavishya app"));
    }

    @Test
    public void bannerFallsBackIntoAdViewOnlineIsClearedOnStopAndHiddenOffline() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        RelativeLayout adView = controller.get().findViewById(R.id.adView);
        // Once the posted work has run, the last child added to the container is a StartApp
        // Banner.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(adView.getChildAt(adView.getChildCount() - 1) instanceof Banner);
        controller.stop();
        // Stopping the activity removes every child from the container.
        assertEquals(0, adView.getChildCount());

        goOffline();
        RelativeLayout offline = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.adView);
        // Offline, the container is hidden and no banner is added.
        assertEquals(View.GONE, offline.getVisibility());
        assertEquals(0, offline.getChildCount());
    }
}
