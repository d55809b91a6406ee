/*
 * Runs the launch screen: it builds the shared ad model, may show an update prompt, refreshes
 * remote keyword settings at most once a day, and after a 3000 ms delay hands off to the ad model
 * or opens MainActivity. Settings flow from the keyword response through setData into AppPrefs,
 * which the version check, the update dialog and the ad model all read. CheckVersion runs before
 * setApiCall, so the prompt is decided from values stored before this launch's fetch. Navigation
 * ends in openActivity, reached from setActivity when no interstitial is due or from the ad-closed
 * callback.
 */
package com.quavetro.nightmode;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavetro.nightmode.AppPref.AppPrefs;
import com.quavetro.nightmode.PhoenixAdModel.AdModel;
import com.quavetro.nightmode.PhoenixAdModel.InterstrialAdListener;
import com.quavetro.nightmode.PhoenixAdModel.OpenActivityHandler;
import com.quavetro.nightmode.apicall.DataUrls;
import com.quavetro.nightmode.util.Debug;
import com.quavetro.nightmode.util.Utility;
import com.wallet.drinkwater.asynchttpclientlibrary.healper.utils.APIResponse;

import cz.msebera.android.httpclient.Header;

import eu.quavevik.JSON;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class SplashActivity extends AppCompatActivity implements InterstrialAdListener, OpenActivityHandler {

    /**
     * Static, so the instance outlives this activity and is replaced by each onCreate; it is the
     * same object whose close time onInterstrialAdClosed sets.
     */
    public static AdModel adModel;
    private String TAG = SplashActivity.class.getSimpleName();
    private AppPrefs appPrefs;
    private Context context;
    private DataUrls data;
    /**
     * Built while the activity is constructed on the main thread, so the delayed runnable also
     * runs on the main thread, where the view and ad calls belong.
     */
    private Handler handler = new Handler();
    private Runnable delayedActivity;
    private Dialog updateDialog;
    /**
     * Set only when a hard-update dialog is shown; after that the delayed step never navigates, so
     * the store button is the only way on.
     */
    private boolean hardUpdateShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        Debug.e("jkjkjkj", "----->>");
        context = getApplicationContext();
        // The preferences must exist before the ad model, which receives them, and before
        // CheckVersion and setApiCall, which read them.
        appPrefs = new AppPrefs(this);
        data = new DataUrls(context);
        adModel = new AdModel(this, appPrefs);
        // Registers this activity as both the interstitial listener and the activity handler, so
        // the model can report a closed ad and drive navigation.
        adModel.updateInterstrialAdListener(this, this);
        adModel.setInterstrialAdRequest(true, true);
        CheckVersion();
        setApiCall(getApplicationContext());
        // After 3000 ms the ad or navigation decision is made, unless a hard update is prompted.
        // The argument passed is never read by setActivity.
        delayedActivity = new Runnable() {
            @Override
            public void run() {
                if (!hardUpdateShown) {
                    setActivity(1);
                }
            }
        };
        handler.postDelayed(delayedActivity, 3000);
    }

    // The delay waits while the splash is not on screen, and starts again when it comes back.
    @Override
    protected void onStop() {
        super.onStop();
        handler.removeCallbacks(delayedActivity);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The delay restarts at the full 3000 ms rather than the remainder: stopped at 2000 ms,
        // the splash waits another 3000 ms after returning.
        handler.postDelayed(delayedActivity, 3000);
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps a still-open update dialog from outliving its window when the
        // activity goes away.
        if (updateDialog != null) {
            updateDialog.dismiss();
        }
        super.onDestroy();
    }

    private void CheckVersion() {

        // Stays 0 if the package lookup fails, so any positive stored current version then counts
        // as newer.
        int iCurrentVersion = 0;
        try {
            PackageInfo pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            iCurrentVersion = pinfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Prompts only when the installed code is below the remote current version; a hard update
        // always prompts, a soft one only if that exact version was not skipped. Example:
        // installed 1, current 3, hard flag 0: skip value 2 shows the dialog, skip value 3 does
        // not.
        if (iCurrentVersion < appPrefs.getKAndroidCurrentVersion()) {
            if (appPrefs.getKAndroidHardUpdate() == 1) {
                setUpdateDialog();
            } else if (appPrefs.getKAndroidSkipVersion() != appPrefs.getKAndroidCurrentVersion()) {
                setUpdateDialog();
            }
        }
    }

    // Activity handler callbacks used by the ad model.
    @Override
    public void openActivity() {
        Debug.e("opppppo", "--=====>>opennn");
        startActivity(new Intent(SplashActivity.this, MainActivity.class));
        // Finishing removes the splash from the back stack, so Back from MainActivity does not
        // return here.
        finish();
    }

    @Override
    public void setActivity(int activityID) {
        // Reads both interstitial objects, so each must be non-null by the time the delayed step
        // fires.
        Debug.e("dmfdgkop","------set called---"+adModel.mInterstitialAd.isLoaded()+" ----- "+adModel.fbInterstitialAd.isAdLoaded());
        // With neither interstitial loaded, the model is asked to load and this method itself does
        // not navigate; with either loaded, navigation depends on isRequestAd.
        if (!adModel.mInterstitialAd.isLoaded() && !adModel.fbInterstitialAd.isAdLoaded()) {
            Debug.e("fjkfklh", "-----load--");
            adModel.checkLoadAdAndRequestNew(false);
        } else {
            Debug.e("fjkfklh", "-----show--"+adModel.isRequestAd());
            if (adModel.isRequestAd()) {
                // The ad path leaves navigation to the model's callbacks, such as
                // onInterstrialAdClosed, rather than opening MainActivity here.
                adModel.checkLoadAdAndRequestNew(true);
                Debug.e("fjkfklh", "-----yes--");
            } else {
                Debug.e("fjkfklh", "-----no--");
                openActivity();
            }
        }
    }

    private void setUpdateDialog() {
        final HolderDialog holder = new HolderDialog();
        final Dialog dialog = new Dialog(SplashActivity.this, R.style.FullHeightDialog);
        updateDialog = dialog;
        dialog.setContentView(R.layout.dialog_update);
        // Not cancelable, so Back or an outside tap cannot close it; only SKIP, when visible,
        // dismisses it.
        dialog.setCancelable(false);
        dialog.getWindow().setLayout(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT);

        holder.exitDialog_Layout = dialog.findViewById(R.id.exitDialog_Layout);
        holder.Al_tv_exit_heading = dialog.findViewById(R.id.Al_tv_exit_heading);
        holder.Al_tv_exit_heading.setText("");
        holder.Al_tv_exit_heading.setVisibility(View.GONE);
        holder.Al_tv_exit = dialog.findViewById(R.id.Al_tv_exit);
        holder.Al_tv_exit.setText("You've the latest version available of " + getString(R.string.app_name));
        holder.linearExitButton = dialog.findViewById(R.id.linearExitButton);
        holder.txtOk = dialog.findViewById(R.id.txtOk);
        // The label records whether the update is hard; the click handler tells the two cases
        // apart by comparing this text, so renaming a label also changes that test.
        if (appPrefs.getKAndroidHardUpdate() == 1) {
            holder.txtOk.setText("UPDATE");
        } else {
            holder.txtOk.setText("UPDATE NOW");
        }
        holder.txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both labels open the store page for this package and leave the dialog open, so
                // the user returns to the same prompt.
                if (holder.txtOk.getText().toString().equals("UPDATE")) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + context.getPackageName())));
                } else if (holder.txtOk.getText().toString().equals("UPDATE NOW")) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + context.getPackageName())));
                }
            }
        });

        holder.txtCancel = dialog.findViewById(R.id.txtCancel);
        holder.txtCancel.setText("SKIP");
        // A hard update hides SKIP and sets hardUpdateShown, which stops the delayed runnable from
        // navigating.
        if (appPrefs.getKAndroidHardUpdate() == 1) {
            holder.txtCancel.setVisibility(View.GONE);
            hardUpdateShown = true;
            Debug.e("---skip--", "---called" + appPrefs.getKAndroidHardUpdate());
        } else {
            holder.txtCancel.setVisibility(View.VISIBLE);
        }
        holder.txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utility.hideSoftKeyboard(SplashActivity.this);
                // Storing the current remote version as skipped stops CheckVersion from showing
                // the soft prompt again until that remote version changes.
                appPrefs.setKAndroidSkipVersion(appPrefs.getKAndroidCurrentVersion());
                // Dismissing does not navigate; a soft prompt does not stop the delayed step,
                // which can run while the dialog is still open, and onDestroy then dismisses it.
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    private void setApiCall(Context context) {
        Log.e("bhdkfkdh", "djklfflfjl;d----");
        String strCurrentDate = Utility.getCorrentTime(context);
        // Today's date is brought to yyyy-MM-dd, the same form getKeywordData stores, so the two
        // compare as plain strings.
        strCurrentDate = Utility.getFormatedDateString(strCurrentDate, context.getResources().getString(R.string.currentDateFormat), "yyyy-MM-dd");

        // Fetches when the stored day differs from today or none is stored. When it equals today,
        // nothing is fetched or reapplied and the settings already in AppPrefs stay in force.
        if (!appPrefs.getKAPICallToday().equals(strCurrentDate) || appPrefs.getKAPICallToday().equals("") || appPrefs.getKAPICallToday().isEmpty()) {
            if (Utility.isNetworkAvailable(context)) {
                Log.e("bhdkfkdh", "get keyword---");
                getKeywordData(context);
            } else {
                Log.e("bhdkfkdh", "set keyword---");
                // Offline, the last stored full response is reapplied instead, and the day is not
                // recorded, so a later launch still fetches.
                setData(appPrefs.getKeywordDefaultData());
            }
        }
    }

    /*****************
     * API methods
     ********************/

    private void getKeywordData(final Context context) {
        data.getKeyword(context, new APIResponse() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    Debug.e("jhvhxjv", "jkslhd-----" + statusCode);
                    // The body is decoded as UTF-8 before parsing; an unsupported encoding or bad
                    // body falls into the catch below.
                    String response = new String(responseBody, "UTF-8");
                    // A body that is not a keyword document counts as a failed call.
                    if (new JSON(response).key("status").stringValue().isEmpty()) {
                        throw new IllegalArgumentException("Not a keyword document");
                    }

                    // The day is recorded only after the status check passes, so a non-keyword
                    // body leaves it unset and the next launch retries.
                    SimpleDateFormat dateFormat = new SimpleDateFormat(context.getResources().getString(R.string.currentDateFormat), Locale.ENGLISH);
                    Date date = Calendar.getInstance().getTime();
                    String strDate = dateFormat.format(date);
                    strDate = Utility.getFormatedDateString(strDate, context.getResources().getString(R.string.currentDateFormat), "yyyy-MM-dd");
                    appPrefs.setKAPICallToday(strDate);

                    // The full response is kept as the default, which is the fallback for offline
                    // launches, failed calls and parse errors.
                    appPrefs.setKeywordDefaultData(response);
                    appPrefs.setKeywordData(response);
                    Debug.e(TAG, "api Call Response => " + response);
                    setData(response);


                } catch (Exception e) {
                    // Any failure while handling the body, including the status check, reapplies
                    // the stored default rather than leaving settings half-updated by this call.
                    Debug.e(TAG, "Exception => " + e.getMessage());
                    setData(appPrefs.getKeywordDefaultData());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // A failed request leaves the day unrecorded, so the next launch tries again, and
                // the stored default is reapplied meanwhile.
                Debug.e(TAG, "onFailure => " + error.getMessage());
                setData(appPrefs.getKeywordDefaultData());
            }
        });
    }

    /**
     * Expects {"status": bool, "data": [{"keyword": ..., "value": ...}]}. Unknown keywords are
     * ignored. A repeated keyword overwrites the earlier value. Any parse error reapplies the
     * stored default data, unless that data is what failed.
     */
    private void setData(String result) {
        try {
            JSON jsonObject = new JSON(result);
            // A false status applies nothing and raises no error, so the default fallback is not
            // used in that case.
            if (jsonObject.key("status").booleanValue()) {
                JSON jsonarray = new JSON(jsonObject.key("data"));
                // Each entry is tested against every name independently; the value is read as
                // string, int or boolean depending on the keyword.
                for (int i = 0; i < jsonarray.count(); i++) {
                    JSON jsonObject1 = jsonarray.index(i);
                    String strKeyword = jsonObject1.key("keyword").stringValue();
                    Debug.e(TAG, "strKeyword --> " + strKeyword);

                    if (strKeyword.equals("KAndroidPlayStore")) {
                        appPrefs.setKAndroidPlayStore(jsonObject1.key("value").stringValue());
                    }
                    if (strKeyword.equals("KAdsBottomBanner")) {
                        appPrefs.setKAdsBottomBanner(jsonObject1.key("value").stringValue());
                    }
                    if (strKeyword.equals("KAdsInterstialApp")) {
                        appPrefs.setKAdsInterstialApp(jsonObject1.key("value").stringValue());
                    }
                    if (strKeyword.equals("KAdsInterstitialShowIntervalInSecond")) {
                        appPrefs.setKAdsInterstitialShowIntervalInSecond(jsonObject1.key("value").intValue());
                    }
                    if (strKeyword.equals("KAndroidCurrentVersion")) {
                        appPrefs.setKAndroidCurrentVersion(jsonObject1.key("value").intValue());
                    }
                    if (strKeyword.equals("KAndroidHardUpdate")) {
                        appPrefs.setKAndroidHardUpdate(jsonObject1.key("value").intValue());
                    }
                    if (strKeyword.equals("KFbInterstrialId")) {
                        appPrefs.setKFbInterstrialId(jsonObject1.key("value").stringValue());
                    }
                    if (strKeyword.equals("KIsFbTesting")) {
                        appPrefs.setKIsFbTesting(jsonObject1.key("value").booleanValue());
                    }
                    if (strKeyword.equals("KIsFbPriority")) {
                        appPrefs.setKIsFbPriority(jsonObject1.key("value").booleanValue());
                    }
                    if (strKeyword.equals("KBlockAdsTime")) {
                        appPrefs.setKBlockAdsTime(jsonObject1.key("value").intValue());
                    }
                    if (strKeyword.equals("KRateCompulsoryTimeSec")) {
                        appPrefs.setKRateCompulsoryTimeSec(jsonObject1.key("value").intValue());
                    }
                    if (strKeyword.equals("KInterSkipLoadSec")) {
                        appPrefs.setKInterSkipLoadSec(jsonObject1.key("value").intValue());
                    }
                    if (strKeyword.equals("KInterCloseSkipPopUp")) {
                        appPrefs.setKInterCloseSkipPopUp(jsonObject1.key("value").intValue());
                    }
                    if (strKeyword.equals("KAdsAlternative")) {
                        appPrefs.setKAdsAlternative(jsonObject1.key("value").booleanValue());
                    }
                    if (strKeyword.equals("KAdsHomeBannerNative")) {
                        appPrefs.setKAdsHomeBannerNative(jsonObject1.key("value").stringValue());
                    }
                    if (strKeyword.equals("KAdsGoogleNative")) {
                        appPrefs.setKAdsGoogleNative(jsonObject1.key("value").stringValue());
                    }
                    if (strKeyword.equals("KMinimumAdBlockInSeconds")) {
                        appPrefs.setKMinimumAdBlockInSeconds(jsonObject1.key("value").intValue());
                    }
                    if (strKeyword.equals("KFullAdNativePriority")) {
                        appPrefs.setKFullAdNativePriority(jsonObject1.key("value").intValue());
                    }
                    if (strKeyword.equals("KMinimumNativeShowInSec")) {
                        appPrefs.setKMinimumNativeShowInSec(jsonObject1.key("value").intValue());
                    }
                    if (strKeyword.equals("KMinimumInterstitialShowInSec")) {
                        appPrefs.setKMinimumInterstitialShowInSec(jsonObject1.key("value").intValue());
                    }

                    if (strKeyword.equals("CountryCode")) {
                        // This value is an object whose Google and Facebook fields go to two
                        // separate preferences.
                        JSON jsonCountryCode = new JSON(jsonObject1.key("value"));
                        appPrefs.setKGoogleFilterCountry(jsonCountryCode.key("Google").stringValue());
                        appPrefs.setKFbFilterCountry(jsonCountryCode.key("Facebook").stringValue());
                    }
                    if (strKeyword.equals("KMarket")) {
                        jsonObject1 = jsonObject1.key("value");
                        // Entries with an empty BundleId are skipped and each other entry
                        // overwrites all market preferences, so the last entry with a BundleId
                        // wins. Example: entries with bundle ids x, empty, y leave y's fields
                        // stored.
                        JSON jsonarray1 = new JSON(jsonObject1.key("Apps"));
                        for (int i1 = 0; i1 < jsonarray1.count(); i1++) {
                            JSON jsonObject2 = jsonarray1.index(i1);

                            if (!jsonObject2.key("BundleId").stringValue().isEmpty()) {
                                appPrefs.setKMarketInterCnt(jsonObject2.key("InterCnt").stringValue());

                                appPrefs.setKMarketAPI(jsonObject2.key("API").stringValue());

                                appPrefs.setKMarketBundleID(jsonObject2.key("BundleId").stringValue());

                                appPrefs.setKMarkerImprSec(jsonObject2.key("ImprSec").stringValue());

                                appPrefs.setKMarketSkuName(jsonObject2.key("SkuName").stringValue());

                                appPrefs.setKMarketInterInterval(jsonObject2.key("InterInterval").stringValue());

                                appPrefs.setKSucImpMsg(jsonObject2.key("SucImpMsg").stringValue());

                                appPrefs.setKMarketPath(jsonObject2.key("FolderName").stringValue());

                                appPrefs.setKComImpMsg(jsonObject2.key("ComImpMsg").stringValue());

                                appPrefs.setKMarketType(jsonObject2.key("Type").stringValue());
                            }
                        }
                    }


                }
            }
        } catch (Throwable e) {
            // The stored default is applied once: when it is the text that failed, nothing is.
            if (!appPrefs.getKeywordDefaultData().equals(result)) {
                setData(appPrefs.getKeywordDefaultData());
            }
        }
    }

    // Interstitial ad close listener
    @Override
    public void onInterstrialAdClosed() {
        // Records the close time on the shared ad model before opening MainActivity.
        adModel.adCloseDate = Calendar.getInstance().getTime();
        openActivity();
    }

    /**
     * Static so it holds no reference to the activity; it only groups the update dialog's views
     * for setUpdateDialog.
     */
    private static class HolderDialog {

        LinearLayout exitDialog_Layout;
        TextView Al_tv_exit_heading;
        TextView Al_tv_exit;
        TextView txtOk;
        TextView txtCancel;
        FrameLayout linearExitButton;
    }

}
