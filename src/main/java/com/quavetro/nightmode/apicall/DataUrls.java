/*
 * Builds server addresses and makes asynchronous HTTP calls through one AsyncHttpClient per
 * instance. Each constructor creates the client and passes it to Utils.AddHeaderParamater, with
 * either the given user agent or an empty string. Each request method wraps the caller's
 * APIResponse in an AsyncResponseHandler, which forwards success and failure unchanged. The static
 * URL builders need no instance, and CrashReport also uses one of them.
 */
package com.quavetro.nightmode.apicall;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.wallet.drinkwater.asynchttpclientlibrary.healper.Algorithm;
import com.wallet.drinkwater.asynchttpclientlibrary.healper.utils.APIResponse;
import com.wallet.drinkwater.asynchttpclientlibrary.healper.utils.Utils;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;

public class DataUrls {
    private AsyncHttpClient asynchttpclient;

    Context context;
    private static String TAG = "DataUrls";

    public DataUrls(Context ctx)
    {
        this.context = ctx;

        if(asynchttpclient != null)
        {
            asynchttpclient.cancelRequests(ctx,true);

        }
        asynchttpclient = new AsyncHttpClient();

        Utils.AddHeaderParamater(ctx, asynchttpclient, "");
    }

    public DataUrls(Context ctx,String User_Agent)
    {
        this.context = ctx;

        if(asynchttpclient != null)
        {
            asynchttpclient.cancelRequests(ctx,true);
        }
        asynchttpclient = new AsyncHttpClient();

        Utils.AddHeaderParamater(ctx, asynchttpclient, User_Agent);
    }


    public static String getUrlCresh(Context context)
    {
        Algorithm algorithm = new Algorithm();


        // Joins the two Algorithm parts with no separator, so any slash between them must already
        // be part of one of them.
        return algorithm.datamainurl() + algorithm.datagetcrashreport();
    }

    public static String getMainUrl(Context ctx)
    {

        Algorithm algorithm = new Algorithm();
        // Only spaces are escaped as %20; all other characters pass through unchanged.
        return algorithm.getMainUrl().replaceAll(" ", "%20");

    }


    public void getUserCountryDetails(Context ctx,APIResponse listener)
    {
        String url = "http://ip-api.com/json";
        asynchttpclient.get(ctx,url, new AsyncResponseHandler(ctx,listener));
    }


    public void getKeyword(Context ctx, APIResponse listener)
    {
        String url = getMainUrl(ctx)+"/pkeyword/android_NightMode3";
        // Spaces are escaped again after the path is appended, because getMainUrl escaped only the
        // base.
        url = url.replaceAll(" ", "%20");
        asynchttpclient.get(ctx,url, new AsyncResponseHandler(ctx,listener));
    }

    public void getClickApi(Context ctx, String url, String jsonObject, APIResponse listener)
    {
        // Prepending an empty string turns a null url into the text "null" instead of throwing
        // here.
        url =""+url;
        url = url.replaceAll(" ", "%20");
        // The JSON text is sent as the raw UTF-8 body with an application/json content type.
        asynchttpclient.post(ctx, url, new StringEntity(jsonObject, "UTF-8"), "application/json",new AsyncResponseHandler(ctx,listener));
    }

    /**
     * As an inner class, each handler holds a reference to the DataUrls instance that created it.
     */
    public class AsyncResponseHandler extends AsyncHttpResponseHandler
    {
        Context context;
        APIResponse listener;

        public AsyncResponseHandler(Context ctx, APIResponse response)
        {
            this.context = ctx;
            this.listener = response;
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] response) {
          // The listener must be non-null, because both callbacks call it without a check.
          listener.onSuccess(statusCode, headers, response);
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            listener.onFailure(statusCode, headers, responseBody, error);
        }
    }
}
