/*
 * Chains a crash-reporting handler in front of the previous default handler. The stack trace is
 * printed to a string and sent as a CrashReport task whose result is awaited for up to 20 seconds.
 * The previous handler then runs whatever happened to the send.
 */
package com.quavetro.nightmode;

import android.app.Application;

import com.quavetro.nightmode.apicall.CrashReport;
import com.quavetro.nightmode.util.Debug;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.concurrent.TimeUnit;

/**
 * Registers, once when the app starts, the handler that sends a CrashReport for an uncaught
 * exception before handing on to the handler it replaced.
 */
public class NightModeApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Captured before replacing; when it is null the handler ends after the report and hands
        // nothing on.
        final Thread.UncaughtExceptionHandler replaced = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable error) {
                StringWriter trace = new StringWriter();
                error.printStackTrace(new PrintWriter(trace));
                try {
                    // The replaced handler usually ends the process, so the report is sent first.
                    new CrashReport(NightModeApplication.this).execute(trace.toString()).get(20, TimeUnit.SECONDS);
                } catch (Exception e) {
                    // Any failure, a timeout after 20 s or a failed send, is only logged, so the
                    // previous handler still runs.
                    Debug.e("NightModeApplication", "Crash report not sent => " + e);
                }
                if (replaced != null) {
                    replaced.uncaughtException(thread, error);
                }
            }
        });
    }
}
