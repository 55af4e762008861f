/*
 * Tests the update prompt and the exit dialog of MainActivity against a local HTTP server that
 * serves a JSON file from a temp path, so a test changes the served version just by rewriting that
 * file. The server starts once per class on a free loopback port, and the server_url system
 * property points at it until both are undone after the class. Home data and the update flags are
 * static fields in app classes; tests wait for home data through awaitHomeData, and the @After
 * method resets those fields and the served version so no test sees another's state.
 */
package com.draronor.mentshirtphotosuit.vq1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.draronor.mentshirtphotosuit.vq1.Utils.UpdateUtils;
import com.draronor.mentshirtphotosuit.vq1.adsconfig.AdsConfig;
import com.draronor.mentshirtphotosuit.vq1.exitdailog.ExitAppDialog;
import com.draronor.mentshirtphotosuit.vq1.rest.model.VersionData;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import server.HomeDataServer;

/** The app starts pointed at the home-data stand-in, which serves version 5 unless a test says other. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    private static Path document;
    private static HttpServer server;
    private static String serverUrl;

    @BeforeClass
    public static void startServer() throws IOException {
        document = Files.createTempFile("home-data", ".json");
        // The file must hold valid content before the server can answer its first request.
        serve(5);
        server = HomeDataServer.start(document, 0);
        // setProperty returns the earlier value, kept so stopServer can put it back.
        serverUrl = System.setProperty("server_url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @AfterClass
    public static void stopServer() throws IOException {
        System.setProperty("server_url", serverUrl);
        server.stop(0);
        Files.delete(document);
    }

    @After
    public void forgetHomeData() throws IOException {
        serve(5);
        UpdateUtils.homeAdsData = null;
        AdsConfig.isUpdateAvailable = false;
        VersionData.isShownUpdateDialog = false;
    }

    private static void serve(int versionCode) throws IOException {
        // The server reads the file on each request, so a rewrite takes effect on the next load;
        // the body carries the version code and one policy entry.
        Files.write(document, ("{\"versionCode\": " + versionCode + ", \"policyList\": [{\"gdcName\": \"Dev\", \"policy\": \"\"}]}")
                .getBytes(StandardCharsets.UTF_8));
    }

    private static void awaitHomeData() throws InterruptedException {
        // Polls every 10 ms for up to 500 rounds, about 5 seconds, and fails if home data has
        // still not arrived.
        for (int i = 0; i < 500 && UpdateUtils.homeAdsData == null; i++) {
            Thread.sleep(10);
        }
        assertNotNull(UpdateUtils.homeAdsData);
    }

    private static void press(Dialog dialog, int button) {
        ((AlertDialog) dialog).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void newerVersionPromptsOnceUpdateOpensTheStoreAndNoThanksCloses() throws InterruptedException {
        awaitHomeData();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        TextView title = prompt.findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals("New Version 5 Available", title.getText().toString());

        press(prompt, DialogInterface.BUTTON_POSITIVE);
        assertFalse(prompt.isShowing());
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Update starts a VIEW intent for this package's store page.
        assertEquals("https://play.google.com/store/apps/details?id=com.draronor.mentshirtphotosuit.vq1", store.getDataString());

        Robolectric.buildActivity(MainActivity.class).setup();
        // A second home screen while isShownUpdateDialog is still set adds no prompt, so the
        // shown-dialog count stays at 1.
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        // Clearing the flag lets the next home screen prompt again, this time to test the negative
        // button.
        VersionData.isShownUpdateDialog = false;
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog second = ShadowDialog.getLatestDialog();
        press(second, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(second.isShowing());
        // The negative button starts nothing.
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void sameVersionDoesNotPrompt() throws Exception {
        awaitHomeData();
        // Clearing home data and the flag first means the second awaitHomeData only passes once
        // the reload serving version 4 has finished.
        UpdateUtils.homeAdsData = null;
        AdsConfig.isUpdateAvailable = false;
        serve(4);
        UpdateUtils.loadHomeAdsData();
        awaitHomeData();

        assertFalse(AdsConfig.isUpdateAvailable);
        Robolectric.buildActivity(MainActivity.class).setup();
        // No dialog of any kind may appear on the home screen.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void backOnHomeWithHomeDataOffersExitNoStaysAndYesCloses() throws InterruptedException {
        awaitHomeData();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // With home data loaded, back shows ExitAppDialog rather than closing the screen.
        activity.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit instanceof ExitAppDialog);
        // The negative button only dismisses the dialog; the activity keeps running.
        press(exit, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(exit.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        press(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }
}
