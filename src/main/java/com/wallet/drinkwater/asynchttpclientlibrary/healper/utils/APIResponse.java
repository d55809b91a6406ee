/*
 * The two callbacks through which a request hands back its status, headers and body: on success
 * these alone, on failure with the error as well.
 */
package com.wallet.drinkwater.asynchttpclientlibrary.healper.utils;

import cz.msebera.android.httpclient.Header;

/**
 * The outcome of a DataUrls request, handed on from AsyncHttpClient on the thread that made it.
 */
public interface APIResponse {

    void onSuccess(int statusCode, Header[] headers, byte[] responseBody);

    void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error);
}
