/*
 * Static helpers for values kept in the private "MyPref" preferences file, default settings for an
 * AsyncHttpClient, and device facts: network state, the count of non-system apps, and free or
 * total storage formatted by formatSize. Nothing is cached, so each call reads preferences or the
 * system again. The setters use apply, which updates memory at once and writes to disk in the
 * background, so a getter sees a new value straight away.
 */
package com.wallet.drinkwater.asynchttpclientlibrary.healper.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.StatFs;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;

import java.io.File;
import java.util.List;

public class Utils {

    public static String TAG = "Utils";

    /**
     * Any exception is printed and swallowed, so the caller can't tell whether the write happened.
     */
    public static void setPref(Context context, String pKey, String pValue) {
        try {
            SharedPreferences preferences = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = preferences.edit();
            edit.putString(pKey, pValue);
            edit.apply();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * This getter has no try block, unlike the setters; if the key holds an int, getString throws
     * ClassCastException.
     */
    public static String getPref(Context context, String pKey, String pDef) {
        SharedPreferences preferences = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        return preferences.getString(pKey, pDef);
    }

    public static void setPref(Context context, String pKey, int pValue) {
        try {
            SharedPreferences preferences = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = preferences.edit();
            edit.putInt(pKey, pValue);
            edit.apply();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static int getPref(Context context, String pKey, int pDef) {
        SharedPreferences preferences = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        return preferences.getInt(pKey, pDef);
    }

    /**
     * Removes every key in "MyPref", including the three written by setUserLoggedIn.
     */
    public static void ClearAllPreference(Context context) {
        try {
            SharedPreferences preferences = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = preferences.edit();
            edit.clear();
            edit.apply();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Each value is stored by its own apply call, and readers must use these exact key strings.
     */
    public static void setUserLoggedIn(Context context, String emailID, String userID, String pToken) {
        Utils.setPref(context, "EMAIL_ID", emailID);
        Utils.setPref(context, "USER_ID", userID);
        Utils.setPref(context, "TOKAN_NO", pToken);

    }
    /**
     * Uses the device's default user agent, a 60000 ms timeout and followed redirects, and
     * declares JSON for both request and response bodies.
     */
    public static void AddHeaderParamater(Context context, AsyncHttpClient client, String token) {

        String sUserAgent = System.getProperty("http.agent");
        client.setUserAgent(sUserAgent);
        client.setTimeout(60000);
        client.setEnableRedirects(true);
        client.addHeader("Accept", "application/json");
        client.addHeader("Content-type", "application/json");
        // An empty token adds no X-Authorization header, while a null token throws
        // NullPointerException here.
        if (!token.equals("")) {
            client.addHeader("X-Authorization", token);
        }
    }

    /**
     * Counts a network that is still connecting as connected. Returns false when the service is
     * missing or any call throws.
     */
    public static boolean isInternetConnected(Context context) {
        try {
            ConnectivityManager cm =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                return (mobileInfo != null && mobileInfo.isConnectedOrConnecting())
                        || (wifiInfo != null && wifiInfo.isConnectedOrConnecting());
            }
        } catch (Exception ex) {
            Debug.PrintException(ex);
        }
        return false;
    }

    /**
     * Counts only apps without the system flag; a failure returns 0, which looks the same as
     * having none.
     */
    public static int getInstalledAppCount(Context context) {
        int iCount = 0;
        try {
            PackageManager pm = context.getPackageManager();
            List<ApplicationInfo> packages = pm.getInstalledApplications(0);
            for (ApplicationInfo packageInfo : packages) {
                if (!isSystemPackage(packageInfo)) {
                    iCount++;
                }
            }
            return iCount;
        } catch (Exception ex) {
            Debug.PrintException(ex);
            return 0;
        }
    }

    private static boolean isSystemPackage(ApplicationInfo applicationInfo) {
        return ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0);
    }

    public static String getAvailableInternalMemorySize() {
        String result = "";
        try {
            File path = Environment.getDataDirectory();
            StatFs stat = new StatFs(path.getPath());
            // Both values are long, so the multiplication below is done in long and gives the size
            // in bytes.
            long blockSize = stat.getBlockSize();
            long availableBlocks = stat.getAvailableBlocks();
            result = formatSize(availableBlocks * blockSize);
        } catch (Exception ex) {
            Debug.PrintException(ex);
        }
        return result;
    }

    /**
     * Integer division truncates and MB is the largest unit. For example, 5000000 becomes 4882 KB
     * and then 4MB; 5368709120 becomes 5120 MB and then "5,120MB"; 500 stays "500" with no suffix.
     */
    public static String formatSize(long size) {
        String suffix = null;
        if (size >= 1024) {
            suffix = "KB";
            try {
                size /= 1024;
                if (size >= 1024) {
                    suffix = "MB";
                    size /= 1024;
                }
            } catch (Exception ex) {
                Debug.PrintException(ex);
            }
        }

        StringBuilder resultBuffer = new StringBuilder(Long.toString(size));

        // Insert thousands separators from the right
        int commaOffset = resultBuffer.length() - 3;
        while (commaOffset > 0) {
            resultBuffer.insert(commaOffset, ',');
            commaOffset -= 3;
        }

        if (suffix != null) resultBuffer.append(suffix);
        return resultBuffer.toString();
    }

    /**
     * Same steps as the free-space method above, but uses the total block count instead of the
     * available blocks.
     */
    public static String getTotalInternalMemorySize() {
        String result = "";
        try {
            File path = Environment.getDataDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSize();
            long totalBlocks = stat.getBlockCount();
            result = formatSize(totalBlocks * blockSize);
        } catch (Exception ex) {
            Debug.PrintException(ex);
        }
        return result;
    }

    public static String getAvailableExternalMemorySize() {
        String result = "";
        try {
            // Returns "" both when storage is not mounted and when an error occurs.
            if (externalMemoryAvailable()) {
                File path = Environment.getExternalStorageDirectory();
                StatFs stat = new StatFs(path.getPath());
                long blockSize = stat.getBlockSize();
                long availableBlocks = stat.getAvailableBlocks();
                result = formatSize(availableBlocks * blockSize);
            }
        } catch (Exception ex) {
            Debug.PrintException(ex);
        }
        return result;
    }

    public static boolean externalMemoryAvailable() {
        // Only MEDIA_MOUNTED counts, so storage mounted read-only is treated as unavailable.
        return android.os.Environment.getExternalStorageState().equals(
                android.os.Environment.MEDIA_MOUNTED);
    }

    public static void ShowToast(Context pContext, String pMessage) {
        // Uses the application context so the toast holds no reference to an Activity; the calling
        // thread needs a Looper.
        Toast.makeText(pContext.getApplicationContext(), pMessage, Toast.LENGTH_LONG).show();
    }
}
