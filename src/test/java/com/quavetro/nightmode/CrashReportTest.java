/*
 * Checks the handler that NightModeApplication installs, end to end. With the server running, one
 * crash writes exactly one report line holding the trace and the device fields, and the error is
 * still handed on. With the server stopped nothing more is written, but the error is still handed
 * on.
 */
package com.quavetro.nightmode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Build;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** An uncaught exception reaches the server stand-in as a crash report. */
@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {

    @Test
    public void uncaughtExceptionSendsOneReportThenHandsOn() throws Exception {
        TestServer.serve(TestServer.shipped());
        Files.deleteIfExists(TestServer.REPORTS.toPath());
        List<Throwable> handedOn = new ArrayList<>();
        // Installed before app.onCreate so the app's handler captures this recorder as the one it
        // replaced.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> handedOn.add(error));
        Application app = RuntimeEnvironment.getApplication();
        // Called again directly so the handler wraps the recorder just set.
        app.onCreate();
        IllegalStateException crash = new IllegalStateException("filter crashed");

        // Calls the handler directly with the main thread, so no thread dies; since the handler
        // waits on the send, the report is in place when this returns.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Looper.getMainLooper().getThread(), crash);
        // One line per report, as the count of 1 asserts.
        List<String> reports = Files.readAllLines(TestServer.REPORTS.toPath(), StandardCharsets.UTF_8);
        assertEquals(1, reports.size());
        String report = reports.get(0);
        assertTrue(report, report.contains("\"process_id\":\"UrlCheckProject(com.quavetro.nightmode)\""));
        assertTrue(report, report.contains("\"device\":\"" + Build.MANUFACTURER + ":" + Build.MODEL));
        assertTrue(report, report.contains("java.lang.IllegalStateException: filter crashed"));
        assertTrue(report, report.contains("\"version\":\"1.0\""));
        assertTrue(report, report.contains("\"android_version\":\"Android:" + Build.VERSION.RELEASE + "\""));
        assertTrue(report, report.contains("\"sdk\":\"" + Build.VERSION.SDK_INT + "\""));
        assertTrue(report, report.contains("\"store\":\"Google Play Store\""));
        assertEquals(crash, handedOn.get(0));

        // With the server stopped the send fails, and that failure is only logged.
        TestServer.stop();
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Looper.getMainLooper().getThread(), crash);
        assertEquals(1, Files.readAllLines(TestServer.REPORTS.toPath(), StandardCharsets.UTF_8).size());
        // Both crashes reached the recorder even though only the first was reported.
        assertEquals(2, handedOn.size());
    }
}
