/*
 * Pins the results of small helpers by calling them directly with fixed inputs.
 */
package com.quavetro.nightmode;

import static org.junit.Assert.assertEquals;

import com.quavetro.nightmode.apicall.DataUrls;
import com.quavetro.nightmode.util.Utility;
import com.wallet.drinkwater.asynchttpclientlibrary.healper.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The helpers of Utility, Utils and DataUrls, run as they are. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void helpersGiveTheirDocumentedResults() {
        assertEquals("512", Utils.formatSize(512));
        // 5368709120 bytes is 5120 × 1048576, shown with a grouping separator as 5,120MB.
        assertEquals("5,120MB", Utils.formatSize(5368709120L));
        assertEquals(25, Utility.getMinBtTwoTimes("09:15", "11:40"));
        // The saved time is formatted 65 minutes in the past, so the expected count rests only on
        // that gap.
        String savedBefore65Min = new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(new Date(System.currentTimeMillis() - 65 * 60_000));
        assertEquals(12, Utility.getDurationCount(20, 90, savedBefore65Min));
        // An unparsable date yields the empty string rather than an exception.
        assertEquals("", Utility.getFormatedDateString("not a date", "yyyy-MM-dd", "dd MMM"));
        assertEquals("14 Dec", Utility.getFormatedDateString("2026-12-14", "yyyy-MM-dd", "dd MMM"));
        // The crash URL that DataUrls builds must match this exact string.
        assertEquals("https://server.sample-app.example:3000/admin/crashreport",
                DataUrls.getUrlCresh(RuntimeEnvironment.getApplication()));
    }
}
