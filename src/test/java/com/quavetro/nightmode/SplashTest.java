/*
 * Launches the splash under Robolectric with a keyword server running and checks its choices.
 * These are whether an interstitial is shown before MainActivity, which network wins when both are
 * loaded, the show interval, and what is applied when no server or network answers. They also
 * cover the blocking hard-update dialog and check that the splash timer waits while the activity
 * is stopped. Tests steer the splash through AppPrefs values written before launch and through the
 * static AdModel.adCloseDate, which records the last ad close.
 */
package com.quavetro.nightmode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Looper;
import android.view.View;

import com.quavetro.nightmode.AppPref.AppPrefs;
import com.quavetro.nightmode.PhoenixAdModel.AdModel;
import com.quavetro.nightmode.host.Device;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.Date;

/** The splash: the interstitial, the update prompt, and the default config without a server. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final AppPrefs prefs = new AppPrefs(app);
    private final Device device = new Device(null);

    @Before
    public void serveTheShippedConfig() throws IOException {
        // adCloseDate is static and outlives a test, so it is cleared first; a close date left by
        // an earlier test would keep the interval from running out, and no interstitial would
        // show.
        AdModel.adCloseDate = null;
        TestServer.serve(TestServer.shipped());
    }

    @Test
    public void dueInterstitialIsShownThenMainActivityOpens() {
        device.launch(Device.SPLASH);
        // Reaching MainActivity with a close date set means an interstitial was shown and closed
        // on the way.
        assertTrue(device.top() instanceof MainActivity);
        Date closed = AdModel.adCloseDate;
        assertNotNull(closed);

        device.close();
        // An interstitial id is set so that the second skip can only come from the interval.
        prefs.setKAdsInterstialApp("interstitial-id");
        device.launch(Device.SPLASH);
        assertTrue(device.top() instanceof MainActivity);
        assertEquals("no ad within the interval", closed, AdModel.adCloseDate);
    }

    @Test
    public void facebookPriorityAndTheIntervalDecideTheInterstitial() {
        // launch(100) stops while the splash is still up, with both interstitials loaded, as the
        // next assertion requires.
        device.launch(100);
        AdModel model = SplashActivity.adModel;
        assertTrue(model.mInterstitialAd.isLoaded() && model.fbInterstitialAd.isAdLoaded());
        prefs.setKIsFbPriority(true);
        // With Facebook first, the Facebook ad is the one used up and the Google one stays loaded.
        model.checkLoadAdAndRequestNew(true);
        assertFalse(model.fbInterstitialAd.isAdLoaded());
        assertTrue(model.mInterstitialAd.isLoaded());
        device.run(100);
        assertTrue(device.top() instanceof MainActivity);

        // Worked interval of 60 s: a close 59 s ago is not yet due, so no request is made; a close
        // 61 s ago is past the interval.
        prefs.setKAdsInterstitialShowIntervalInSecond(60);
        AdModel.adCloseDate = new Date(System.currentTimeMillis() - 59_000);
        assertFalse(model.isRequestAd());
        AdModel.adCloseDate = new Date(System.currentTimeMillis() - 61_000);
        assertTrue(model.isRequestAd());
    }

    @Test
    public void withoutAdIdsMainActivityOpensWithoutAd() {
        // With both ids empty every load fails; the splash is still up after 2500 and gives way
        // after 1500 more, having shown no ad, so adCloseDate stays null.
        prefs.setKAdsInterstialApp("");
        prefs.setKFbInterstrialId("");
        device.launch(2500);
        assertTrue(device.top() instanceof SplashActivity);
        device.run(1500);
        assertTrue(device.top() instanceof MainActivity);
        assertNull(AdModel.adCloseDate);
    }

    @Test
    public void withoutServerOrNetworkTheStoredDefaultIsApplied() throws InterruptedException {
        // With the server stopped, the launch must fall back to defaults: interval 120 s, filter
        // country ASIA, market type Download and an empty KAPICallToday.
        TestServer.stop();
        device.launch(0);
        // runUntil polls for up to 3000 and returns false if the interval never reaches 120.
        assertTrue(device.runUntil(() -> prefs.getKAdsInterstitialShowIntervalInSecond() == 120, 3000));
        assertEquals("ASIA", prefs.getKFbFilterCountry());
        assertEquals("Download", prefs.getKMarketType());
        assertEquals("", prefs.getKAPICallToday());

        device.close();
        // A stored default whose value is the string "33"; with no active network this default is
        // applied, and it reads back as the number 33.
        prefs.setKeywordDefaultData("{\"status\":true,\"data\":[{\"keyword\":\"KBlockAdsTime\",\"value\":\"33\"}]}");
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        device.launch(100);
        assertEquals(33, prefs.getKBlockAdsTime());
    }

    @Test
    public void hardUpdateShowsUpdateAloneAndOpensTheStore() {
        // Current version 5 with hard update 1 must give a dialog that cannot be cancelled and has
        // no cancel button.
        prefs.setKAndroidCurrentVersion(5);
        prefs.setKAndroidHardUpdate(1);
        device.launch(500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(View.GONE, dialog.findViewById(R.id.txtCancel).getVisibility());

        // As on a device where the app context may not start an activity outside a task.
        app.getApplicationInfo().targetSdkVersion = Build.VERSION_CODES.P;
        dialog.findViewById(R.id.txtOk).performClick();
        device.run(100);
        // The first started intent must be the store page for this package.
        Intent store = device.started.get(0);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.quavetro.nightmode", store.getDataString());

        // Even after a whole splash duration more, the splash stays up and the dialog still shows,
        // so a hard update blocks the way on.
        device.run(Device.SPLASH);
        assertTrue("the splash waits for the update", device.top() instanceof SplashActivity);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void leavingTheSplashHoldsItsTimerUntilItIsBack() {
        // Built with Robolectric's controller, not the device, so pause, stop and restart can be
        // driven one at a time.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        splash.pause().stop();
        // Four seconds on the main looper while the splash is stopped must start nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        splash.restart().start().resume();
        // The same four seconds after resuming start MainActivity, so the timer waited rather than
        // being lost.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(MainActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
