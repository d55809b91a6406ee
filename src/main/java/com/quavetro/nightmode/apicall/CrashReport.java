/*
 * Sends a crash report on a background thread; run it with the trace text as the first argument.
 * doInBackground first gathers package, build, device, preference and storage details. A failure
 * in that gathering block leaves every field not yet set as an empty string. The fields are then
 * posted as a UTF-8 form to the address from DataUrls.getUrlCresh. Every exception is logged and
 * swallowed, so the task ends with no result either way.
 */
package com.quavetro.nightmode.apicall;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;

import com.wallet.drinkwater.asynchttpclientlibrary.healper.Algorithm;
import com.wallet.drinkwater.asynchttpclientlibrary.healper.utils.Debug;
import com.wallet.drinkwater.asynchttpclientlibrary.healper.utils.Utils;

import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.NameValuePair;
import cz.msebera.android.httpclient.client.entity.UrlEncodedFormEntity;
import cz.msebera.android.httpclient.client.methods.HttpPost;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;
import cz.msebera.android.httpclient.message.BasicNameValuePair;
import cz.msebera.android.httpclient.util.EntityUtils;

import java.util.ArrayList;
import java.util.List;

public class CrashReport extends AsyncTask<String, Void, Void> {

    /**
     * Supplies the package name, package info and stored preferences read in doInBackground.
     */
    private Context context;

    public CrashReport(Context context)
    {
        this.context = context;
    }

    @Override
    protected Void doInBackground(String... strings) {
        // Each field starts empty so that a failure partway through gathering still leaves a value
        // to send for every form entry.
        String processId = "";
        String deviceInfo = "";
        String versionInfo = "";
        String androidVersion = "";
        String sdkversion = "";
        String dsNM = "";
        String stackTrace = "";
        try {
            processId = "UrlCheckProject(" + context.getPackageName() + ")";
            dsNM = Build.ID + "(" + Utils.getPref(context, "sp_seqno", "") + ")";
            deviceInfo = Build.MANUFACTURER + ": " + Build.MODEL;
            try
            {
                // Replaces the plain value set just before with one that appends the stored screen
                // information; if that read throws, the simpler value is kept.
                deviceInfo = Build.MANUFACTURER + ":" + Build.MODEL + Utils.getPref(context, "screen_information", "");
            }
            catch (Exception ex)
            {
                Debug.PrintException(ex);
            }

            // The raw trace is stored first so it survives if the prefix below cannot be built;
            // with no argument this throws into the outer catch, which leaves this and all later
            // fields empty.
            stackTrace = strings[0];
            try
            {
                // Puts the app count and storage figures, separated by <br> tags, and then a
                // newline before the raw trace.
                stackTrace = "USER_APP_COUNT : " + Utils.getInstalledAppCount(context) + "<br>USER_INTERNAL_FREE_MEMORY : " + Utils.getAvailableInternalMemorySize() + "<br>USER_INTERNAL_AVAIL_MEMORY : " + Utils.getTotalInternalMemorySize() + "<br>USER_EXTERNAL_FREE_MEMORY : " + Utils.getAvailableExternalMemorySize() + "<br>USER_EXTERNAL_AVAIL_MEMORY : " + Utils.getTotalInternalMemorySize() + "<br>\n" + strings[0];
            }
            catch (Exception ex)
            {
                Debug.PrintException(ex);
            }
            // If this lookup fails, the Android release and SDK fields are skipped as well and
            // stay empty.
            versionInfo = "" + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            androidVersion = "Android:" + Build.VERSION.RELEASE;
            sdkversion = Build.VERSION.SDK_INT + "";
        }
        catch (Exception ex)
        {
            Debug.PrintException(ex);
        }

        try
        {
            Debug.logError("CustomExceptionHandler", "Sending to server...");
            DefaultHttpClient httpClient = new DefaultHttpClient();
            HttpPost httpPost = new HttpPost(DataUrls.getUrlCresh(context));
            httpPost.addHeader("Content-Type", "application/x-www-form-urlencoded");
            httpPost.addHeader("User-Agent", Utils.getPref(context, "User_Agent", ""));

            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
            Algorithm algorithm = new Algorithm();
            // Field names come from Algorithm, and the order of this list is the order of the
            // fields in the encoded body.
            nameValuePairs.add(new BasicNameValuePair(algorithm.valuekey1(), algorithm.valuekey00()));
            nameValuePairs.add(new BasicNameValuePair(algorithm.crashkey1(), "80"));
            nameValuePairs.add(new BasicNameValuePair(algorithm.crashkey2(), processId));
            nameValuePairs.add(new BasicNameValuePair(algorithm.crashkey3(), dsNM));
            nameValuePairs.add(new BasicNameValuePair(algorithm.crashkey4(), deviceInfo));
            nameValuePairs.add(new BasicNameValuePair(algorithm.crashkey5(), stackTrace));
            nameValuePairs.add(new BasicNameValuePair(algorithm.crashkey6(), versionInfo));
            nameValuePairs.add(new BasicNameValuePair(algorithm.crashkey7(), androidVersion));
            nameValuePairs.add(new BasicNameValuePair(algorithm.crashkey8(), sdkversion));
            nameValuePairs.add(new BasicNameValuePair(algorithm.crashkey9(), "Google Play Store"));

            Debug.logError("CustomExceptionSend", nameValuePairs.toString());
            httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));
            // This call blocks, which is acceptable because doInBackground runs off the main
            // thread; the reply is read only for logging.
            HttpResponse response = httpClient.execute(httpPost);
            String resultServer = EntityUtils.toString(response.getEntity());
            Debug.logError("CustomExceptionSend", "" + resultServer);
        }
        catch (Exception ex)
        {
            // Network and encoding failures are only logged, and the report is not retried.
            Debug.PrintException(ex);
        }

        return null;
    }

}
