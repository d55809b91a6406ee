/*
 * Runs the real app on a Device without a screen folder against a server answering with a chosen
 * keyword document, then reads the results back through AppPrefs. launchAndFetch starts the app
 * without waiting and polls until the stored keyword data equals the served document, so each test
 * goes on only after the reply is stored. The cases cover applying the keywords, no second fetch
 * on the same day, a false status, a cut-off body falling back to the stored default, and the
 * update prompt driven by KAndroidCurrentVersion.
 */
package com.quavetro.nightmode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.quavetro.nightmode.AppPref.AppPrefs;
import com.quavetro.nightmode.host.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The daily keyword config that the splash fetches from the server stand-in, and the update prompt it drives. */
@RunWith(RobolectricTestRunner.class)
public class KeywordConfigTest {
    /**
     * Every value is a string, even numbers and booleans; CountryCode and KMarket carry JSON
     * nested as escaped strings, and KMarket's third app has an empty BundleId.
     */
    private static final String DOCUMENT = "{\"status\":true,\"message\":\"\",\"data\":["
            + "{\"keyword\":\"KAdsInterstitialShowIntervalInSecond\",\"value\":\"300\"},"
            + "{\"keyword\":\"KIsFbPriority\",\"value\":\"true\"},"
            + "{\"keyword\":\"KAdsBottomBanner\",\"value\":\"banner-id\"},"
            + "{\"keyword\":\"CountryCode\",\"value\":\"{\\\"Google\\\":\\\"IN\\\",\\\"Facebook\\\":\\\"US\\\"}\"},"
            + "{\"keyword\":\"KMarket\",\"value\":\"{\\\"Apps\\\":[{\\\"BundleId\\\":\\\"first.app\\\",\\\"Type\\\":\\\"Click\\\"},"
            + "{\\\"BundleId\\\":\\\"last.app\\\",\\\"Type\\\":\\\"Download\\\"},{\\\"BundleId\\\":\\\"\\\",\\\"Type\\\":\\\"Skipped\\\"}]}\"}]}";
    /**
     * Reads the same default preferences that the app writes, through the Robolectric application.
     */
    private final AppPrefs prefs = new AppPrefs(RuntimeEnvironment.getApplication());
    /**
     * A null folder means no PNGs are written.
     */
    private final Device device = new Device(null);

    /** Launches the app and runs it until the server's reply is stored. */
    private void launchAndFetch(String document) throws IOException {
        TestServer.serve(document);
        // launch(0) returns once the first activities are up; the polling below does the waiting,
        // for up to 5 s.
        device.launch(0);
        assertTrue(device.runUntil(() -> prefs.getKeywordData().equals(document), 5000));
    }

    @Test
    public void firstLaunchOfTheDayFetchesAndAppliesTheKeywords() throws IOException {
        launchAndFetch(DOCUMENT);
        // After a successful fetch, KAPICallToday holds today's date as yyyy-MM-dd.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date()), prefs.getKAPICallToday());
        assertEquals(DOCUMENT, prefs.getKeywordDefaultData());
        assertEquals(300, prefs.getKAdsInterstitialShowIntervalInSecond());
        assertTrue(prefs.getKIsFbPriority());
        assertEquals("banner-id", prefs.getKAdsBottomBanner());
        assertEquals("IN", prefs.getKGoogleFilterCountry());
        assertEquals("US", prefs.getKFbFilterCountry());
        // Of the three KMarket apps, the second, last.app with type Download, is the one expected
        // to be stored.
        assertEquals("last.app", prefs.getKMarketBundleID());
        assertEquals("Download", prefs.getKMarketType());
    }

    @Test
    public void secondLaunchOfTheDayFetchesNothing() throws IOException {
        launchAndFetch(DOCUMENT);
        device.close();
        // The server now answers 900; the stored 300 staying proves that no request was made on
        // the same day.
        TestServer.serve(DOCUMENT.replace("300", "900"));
        device.launch(Device.SPLASH);
        assertEquals(300, prefs.getKAdsInterstitialShowIntervalInSecond());
    }

    @Test
    public void statusFalseChangesNothing() throws IOException {
        // The reply is stored, yet nothing is applied, so the interval keeps 60.
        launchAndFetch(DOCUMENT.replace("\"status\":true", "\"status\":false"));
        // A further 200 ms gives any late apply the chance to show up before the check.
        device.run(200);
        assertEquals(60, prefs.getKAdsInterstitialShowIntervalInSecond());
    }

    @Test
    public void malformedBodyKeepsAndAppliesTheStoredDefault() throws IOException {
        prefs.setKeywordDefaultData(DOCUMENT);
        // A truncated body; the stored default document is applied instead, which sets the
        // interval to 300.
        TestServer.serve("{\"status\":true,\"data\":[{\"keyword\":\"KAdsInterstitialShowIntervalInSecond\",");
        device.launch(0);
        assertTrue(device.runUntil(() -> prefs.getKAdsInterstitialShowIntervalInSecond() == 300, 5000));
        assertEquals(DOCUMENT, prefs.getKeywordDefaultData());
        assertEquals("fetched again on the next launch", "", prefs.getKAPICallToday());
    }

    @Test
    public void newerVersionPromptsOnTheNextLaunchUntilSkipped() throws IOException {
        // Cuts the closing ]} off the document and re-adds it after a KAndroidCurrentVersion entry
        // of 5.
        launchAndFetch(DOCUMENT.substring(0, DOCUMENT.length() - 2) + ",{\"keyword\":\"KAndroidCurrentVersion\",\"value\":\"5\"}]}");
        device.close();
        // The prompt appears on the launch after the fetch, within 500 ms.
        device.launch(500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView update = dialog.findViewById(R.id.txtOk);
        assertEquals("UPDATE NOW", update.getText().toString());
        update.performClick();
        device.run(100);
        // UPDATE NOW starts a VIEW intent for the app's market page; it has no component, so
        // Device records it instead of launching it.
        assertEquals("market://details?id=com.quavetro.nightmode", device.started.get(0).getDataString());
        assertEquals(Intent.ACTION_VIEW, device.started.get(0).getAction());

        TextView skip = dialog.findViewById(R.id.txtCancel);
        assertEquals(View.VISIBLE, skip.getVisibility());
        assertEquals("SKIP", skip.getText().toString());
        skip.performClick();
        assertFalse(dialog.isShowing());
        // SKIP stores the offered version 5, so the next launch shows no prompt.
        assertEquals(5, prefs.getKAndroidSkipVersion());

        device.close();
        device.launch(500);
        // False because no new dialog showed; any old one belongs to an activity that was closed.
        assertFalse(device.dialogOnTop());
    }
}
