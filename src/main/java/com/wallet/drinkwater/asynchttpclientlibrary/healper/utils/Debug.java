/*
 * Static wrappers that send messages to the Android error log and stack traces to standard error.
 */
package com.wallet.drinkwater.asynchttpclientlibrary.healper.utils;

import android.util.Log;

public class Debug {

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }

    public static void PrintException(Exception ex) {
        ex.printStackTrace();
    }
}
