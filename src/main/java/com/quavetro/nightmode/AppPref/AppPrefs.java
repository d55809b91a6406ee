/*
 * Stores the app's settings as key/value pairs in one private SharedPreferences file named by
 * USER_PREFS, with a typed getter and setter for most keys. The constructor opens that file and
 * creates a single Editor that every setter reuses. Each setter puts one value and calls commit at
 * once, so the value is written before the setter returns and any later getter sees it. Getters
 * read the same SharedPreferences object and return a built-in default when a key was never
 * written or after removeSharedPrefData has cleared the file. Each key is read and written with
 * one Java type (String, int or boolean), and callers must keep to that type.
 */
package com.quavetro.nightmode.AppPref;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Each instance has its own Editor, but every instance opens the same named file. Instances built
 * from the same app therefore see each other's committed writes. Values put directly on the public
 * prefsEditor stay pending until the next setter on that instance commits them.
 */
public class AppPrefs {

    /**
     * All keys below live in this one file. Renaming the file would make every getter fall back to
     * its default for data written under the old name.
     */
    public static final String USER_PREFS = "USER_PREFS";

    /**
     * Every getter reads from this object. It reflects each commit made through any editor on the
     * same file name.
     */
    public SharedPreferences appSharedPrefs;

    public Context context;

    /**
     * One Editor shared by every setter and by removeSharedPrefData. An Editor collects changes
     * until commit is called, so a setter's commit also writes anything put on this editor
     * beforehand.
     */
    public SharedPreferences.Editor prefsEditor;

    /**
     * The string value, not the field name, is the key saved in the file. Changing a string leaves
     * any value already stored under the old key unread.
     */
    private String InstallDate = "InstallDate";
    private String Is_device = "Is_device";
    private String is_GiveReview = "is_GiveReview";
    private String InstallTime = "InstallTime";
    private String ShowBestHintDate = "ShowBestHintDate";
    private String KeywordCallTime = "KeywordCallTime";
    private String TodayTaskAvailable = "TodayTaskAvailable";
    private String KAPICallToday = "KAPICallToday";
    private String KeywordData = "KeywordData";
    private String KeywordDefaultData = "KeywordDefaultData";
    private String IsKeywordLoaded = "IsKeywordLoaded";
    private String KAndroidPlayStore = "KAndroidPlayStore";
    private String KAdsInterstialApp = "KAdsInterstialApp";
    private String KAdsBottomBanner = "KAdsBottomBanner";
    private String KAdsInterstitialShowIntervalInSecond = "KAdsInterstitialShowIntervalInSecond";
    private String KAndroidCurrentVersion = "KAndroidCurrentVersion";
    private String KAndroidSkipVersion = "KAndroidSkipVersion";
    private String KAndroidHardUpdate = "KAndroidHardUpdate";
    private String KMarketInterCnt = "KMarketInterCnt";
    private String KMarketAPI = "KMarketAPI";
    private String KMarketBundleID = "KMarketBundleID";
    private String KMarkerImprSec = "KMarkerImprSec";
    private String KMarketSkuName = "KMarketSkuName";
    private String KComImpMsg = "KComImpMsg";
    private String KSucImpMsg = "KSucImpMsg";
    private String KMarketPath = "KMarketPath";
    private String KMarketInterInterval = "KMarketInterInterval";
    private String KMTodayAPI = "KMTodayAPI";
    private String KInterstitialCount = "KInterstitialCount";
    private String KFbInterstrialId = "KFbInterstrialId";
    private String KFbbannerId = "KFbbannerId";
    private String KIsFbTesting = "KIsFbTesting";
    private String KIsFbPriority = "KIsFbPriority";
    private String KBlockAdsTime = "KBlockAdsTime";
    private String KAdsFbNative = "KAdsFbNative";
    private String KAdsGoogleNative = "KAdsGoogleNative";
    private String KMinimumAdBlockInSeconds = "KMinimumAdBlockInSeconds";
    private String KFullAdNativePriority = "KFullAdNativePriority";
    private String KGoogleFilterCountry = "KGoogleFilterCountry";
    private String KFbFilterCountry = "KFbFilterCountry";
    private String KTips = "KTips";
    private String KTipsHindi = "KTipsHindi";
    private String KMinimumNativeShowInSec = "KMinimumNativeShowInSec";
    private String KMinimumInterstitialShowInSec = "KMinimumInterstitialShowInSec";
    private String KAdsHomeBannerNative = "KAdsHomeBannerNative";
    private String isInterstitialGoogle = "isInterstitialGoogle";
    private String KInterSkipLoadSec = "KInterSkipLoadSec";
    private String KInterCloseSkipPopUp = "KInterCloseSkipPopUp";
    private String KMarket = "KMarket";
    /**
     * This key is stored as the string setKMarketType, not as the field's own name. Code that
     * reads the file by raw key must use that string.
     */
    private String KMarketType = "setKMarketType";
    private String KAdsAlternative = "KAdsAlternative";
    private String LastRatePopupShowDate = "LastRatePopupShowDate";
    private String KRateCompulsoryTimeSec = "KRateCompulsoryTimeSec";
    private String SkipLoadSecDate = "SkipLoadSecDate";
    private String Ads_Date = "Ads_Date";
    private String ads_disable = "ads_disable";
    private String AddReminderModel = "AddReminderModel";
    private String UserCountry = "UserCountry";
    private String UserCountryCode = "UserCountryCode";
    private String UserContinent = "UserContinent";
    private String TrainSrc = "TrainSrc";
    private String TrainDst = "TrainDst";
    private String TDay = "TDay";
    private String TMonth = "TMonth";
    private String TYear = "TYear";
    private String Classopt = "Classopt";
    private String FrvtTrain = "frvtTrain";
    private String TimeTableTrainSrc = "TimeTableTrainSrc";
    private String TimeTableTrainCode = "TimeTableTrainCode";
    private String Fare_source_name = "fare_source_name";
    private String LiveTrainN = "LiveTrainN";
    private String LiveTrainNo = "LiveTrainNo";
    private String Data_Fetching = "Data_Fetching";
    private String Pnr = "Pnr";
    private String LastUpdateApi = "LastUpdateApi";

    /**
     * MODE_PRIVATE limits the file to this app. The editor is taken only here, so it already
     * exists when any setter runs.
     */
    public AppPrefs(Context context) {
        this.appSharedPrefs = context.getSharedPreferences(USER_PREFS, Context.MODE_PRIVATE);
        this.prefsEditor = appSharedPrefs.edit();
        this.context = context;
    }

    /**
     * Removes every key in the USER_PREFS file, including keys that have no getter, and commits
     * synchronously. After this each getter returns its default: for example getData_Fetching
     * returns true and getKBlockAdsTime returns 7200. Android applies clear before any puts in the
     * same commit, so values put on prefsEditor but not yet committed survive the clear.
     */
    public void removeSharedPrefData() {
        prefsEditor.clear().commit();
    }

    /**
     * Returns an empty string when nothing is stored, so callers cannot tell an unset value from
     * an explicitly stored empty one.
     */
    public String getLiveTrainNo() {
        return appSharedPrefs.getString(LiveTrainNo, "");
    }

    /**
     * Like every setter here, this calls putString then commit, which blocks the calling thread
     * until the write ends. The boolean that commit returns is dropped, so a failed disk write is
     * never reported to the caller.
     */
    public void setLiveTrainNo(String Value) {
        prefsEditor.putString(LiveTrainNo, Value).commit();
    }

    public String getLastUpdateApi() {
        return appSharedPrefs.getString(LastUpdateApi, "");
    }

    public void setLastUpdateApi(String Value) {
        prefsEditor.putString(LastUpdateApi, Value).commit();
    }

    public String getLiveTrainN() {
        return appSharedPrefs.getString(LiveTrainN, "");
    }

    public void setLiveTrainN(String Value) {
        prefsEditor.putString(LiveTrainN, Value).commit();
    }

    public String getPnr() {
        return appSharedPrefs.getString(Pnr, "");
    }

    public void setPnr(String Value) {
        prefsEditor.putString(Pnr, Value).commit();
    }

    /**
     * Defaults to true, unlike most boolean flags in this file, so a fresh or cleared file reports
     * true until false is stored.
     */
    public boolean getData_Fetching() {
        return appSharedPrefs.getBoolean(Data_Fetching, true);
    }

    /**
     * Takes a boxed Boolean. Passing null throws NullPointerException when the value is unboxed
     * for putBoolean.
     */
    public void setData_Fetching(Boolean Value) {
        prefsEditor.putBoolean(Data_Fetching, Value).commit();
    }

    public String getFare_source_name() {
        return appSharedPrefs.getString(Fare_source_name, "");
    }

    public void setFare_source_name(String Value) {
        prefsEditor.putString(Fare_source_name, Value).commit();
    }


    /**
     * This is the only train-related getter with a non-empty default, so an unset value still
     * returns a code string instead of an empty one.
     */
    public String getTimeTableTrainCode() {
        return appSharedPrefs.getString(TimeTableTrainCode, "12963");
    }

    public void setTimeTableTrainCode(String Value) {
        prefsEditor.putString(TimeTableTrainCode, Value).commit();
    }


    public String getTimeTableTrainSrc() {
        return appSharedPrefs.getString(TimeTableTrainSrc, "");
    }

    public void setTimeTableTrainSrc(String Value) {
        prefsEditor.putString(TimeTableTrainSrc, Value).commit();
    }

    public String getFrvtTrain() {
        return appSharedPrefs.getString(FrvtTrain, "");
    }

    public void setFrvtTrain(String Value) {
        prefsEditor.putString(FrvtTrain, Value).commit();
    }

    public String getClassopt() {
        return appSharedPrefs.getString(Classopt, "");
    }

    public void setClassopt(String Value) {
        prefsEditor.putString(Classopt, Value).commit();
    }

    /**
     * Day, month and year are kept as three separate strings. Each setter commits on its own, so a
     * reader running between the three writes can see a date that mixes old and new parts.
     */
    public String getTDay() {
        return appSharedPrefs.getString(TDay, "");
    }

    public void setTDay(String Value) {
        prefsEditor.putString(TDay, Value).commit();
    }

    public String getTMonth() {
        return appSharedPrefs.getString(TMonth, "");
    }

    public void setTMonth(String Value) {
        prefsEditor.putString(TMonth, Value).commit();
    }

    public String getTYear() {
        return appSharedPrefs.getString(TYear, "");
    }

    public void setTYear(String Value) {
        prefsEditor.putString(TYear, Value).commit();
    }

    /**
     * The source and destination are independent keys with empty defaults. A caller needing both
     * must check each one for emptiness.
     */
    public String getTrainSrc() {
        return appSharedPrefs.getString(TrainSrc, "");
    }

    public void setTrainSrc(String Value) {
        prefsEditor.putString(TrainSrc, Value).commit();
    }

    public String getTrainDst() {
        return appSharedPrefs.getString(TrainDst, "");
    }

    public void setTrainDst(String Value) {
        prefsEditor.putString(TrainDst, Value).commit();
    }


    /**
     * The default ad unit string is the same one getKAdsGoogleNative returns by default. Both
     * slots therefore share one unit until either key is written.
     */
    public String getKAdsHomeBannerNative() {
        return appSharedPrefs.getString(KAdsHomeBannerNative, "ca-app-pub-3940256099942544/2247696110");
    }

    public void setKAdsHomeBannerNative(String Value) {
        prefsEditor.putString(KAdsHomeBannerNative, Value).commit();
    }


    /**
     * Defaults to 0 here, while the keyword default JSON gives 86400 for the keyword with this
     * name. Which number applies depends on whether a caller has stored a value under this key.
     */
    public int getKMinimumInterstitialShowInSec() {
        return appSharedPrefs.getInt(KMinimumInterstitialShowInSec, 0);
    }

    public void setKMinimumInterstitialShowInSec(int Value) {
        prefsEditor.putInt(KMinimumInterstitialShowInSec, Value).commit();
    }

    /**
     * Defaults to 120 here, but the keyword default JSON carries 345600 for the keyword with this
     * name.
     */
    public int getKMinimumNativeShowInSec() {
        return appSharedPrefs.getInt(KMinimumNativeShowInSec, 120);
    }

    public void setKMinimumNativeShowInSec(int Value) {
        prefsEditor.putInt(KMinimumNativeShowInSec, Value).commit();
    }

    public String getKGoogleFilterCountry() {
        return appSharedPrefs.getString(KGoogleFilterCountry, "");
    }

    public void setKGoogleFilterCountry(String Value) {
        prefsEditor.putString(KGoogleFilterCountry, Value).commit();
    }

    public String getKFbFilterCountry() {
        return appSharedPrefs.getString(KFbFilterCountry, "");
    }

    public void setKFbFilterCountry(String Value) {
        prefsEditor.putString(KFbFilterCountry, Value).commit();
    }

    public int getKFullAdNativePriority() {
        return appSharedPrefs.getInt(KFullAdNativePriority, 1);
    }

    public void setKFullAdNativePriority(int Value) {
        prefsEditor.putInt(KFullAdNativePriority, Value).commit();
    }

    /**
     * 24 * 60 * 60 evaluates to 86400. The keyword default JSON holds 1728000 for this keyword,
     * which is twenty times that value.
     */
    public int getKMinimumAdBlockInSeconds() {
        return appSharedPrefs.getInt(KMinimumAdBlockInSeconds, 24 * 60 * 60);
    }

    public void setKMinimumAdBlockInSeconds(int Value) {
        prefsEditor.putInt(KMinimumAdBlockInSeconds, Value).commit();
    }

    public String getUserContinent() {
        return appSharedPrefs.getString(UserContinent, "");
    }

    public void setUserContinent(String Value) {
        prefsEditor.putString(UserContinent, Value).commit();
    }

    public String getUserCountry() {
        return appSharedPrefs.getString(UserCountry, "");
    }

    public void setUserCountry(String Value) {
        prefsEditor.putString(UserCountry, Value).commit();
    }

    public String getUserCountryCode() {
        return appSharedPrefs.getString(UserCountryCode, "");
    }

    public void setUserCountryCode(String Value) {
        prefsEditor.putString(UserCountryCode, Value).commit();
    }

    /**
     * Defaults to false, so an unset or cleared flag reads the same as one explicitly set to
     * false.
     */
    public boolean getIs_device() {
        return appSharedPrefs.getBoolean(Is_device, false);
    }

    public void setIs_device(boolean Value) {
        prefsEditor.putBoolean(Is_device, Value).commit();
    }

    public boolean getIs_GiveReview() {
        return appSharedPrefs.getBoolean(is_GiveReview, false);
    }

    public void setIs_GiveReview(boolean Value) {
        prefsEditor.putBoolean(is_GiveReview, Value).commit();
    }

    public String getInstallTime() {
        return appSharedPrefs.getString(InstallTime, "");
    }

    public void setInstallTime(String Value) {
        prefsEditor.putString(InstallTime, Value).commit();
    }

    public String getShowBestHintDate() {
        return appSharedPrefs.getString(ShowBestHintDate, "");
    }

    public void setShowBestHintDate(String Value) {
        prefsEditor.putString(ShowBestHintDate, Value).commit();
    }

    public String getKeywordCallTime() {
        return appSharedPrefs.getString(KeywordCallTime, "");
    }

    public void setKeywordCallTime(String Value) {
        prefsEditor.putString(KeywordCallTime, Value).commit();
    }

    public boolean getTodayTaskAvailable() {
        return appSharedPrefs.getBoolean(TodayTaskAvailable, false);
    }

    public void setTodayTaskAvailable(boolean Value) {
        prefsEditor.putBoolean(TodayTaskAvailable, Value).commit();
    }

    /**
     * The defaults of this getter and getKAndroidCurrentVersion (0 and 1) match the values the
     * keyword default JSON lists for the same keywords.
     */
    public int getKAndroidHardUpdate() {
        return appSharedPrefs.getInt(KAndroidHardUpdate, 0);
    }

    public void setKAndroidHardUpdate(int Value) {
        prefsEditor.putInt(KAndroidHardUpdate, Value).commit();
    }

    public int getKAndroidCurrentVersion() {
        return appSharedPrefs.getInt(KAndroidCurrentVersion, 1);
    }

    public void setKAndroidCurrentVersion(int Value) {
        prefsEditor.putInt(KAndroidCurrentVersion, Value).commit();
    }

    public int getKAndroidSkipVersion() {
        return appSharedPrefs.getInt(KAndroidSkipVersion, 0);
    }

    public void setKAndroidSkipVersion(int Value) {
        prefsEditor.putInt(KAndroidSkipVersion, Value).commit();
    }

    public String getKAPICallToday() {
        return appSharedPrefs.getString(KAPICallToday, "");
    }

    public void setKAPICallToday(String Value) {
        prefsEditor.putString(KAPICallToday, Value).commit();
    }

    /**
     * Defaults to empty, unlike getKeywordDefaultData, which falls back to a full JSON document
     * when unset.
     */
    public String getKeywordData() {
        return appSharedPrefs.getString(KeywordData, "");
    }

    public void setKeywordData(String Value) {
        prefsEditor.putString(KeywordData, Value).commit();
    }

    /**
     * The default is a JSON object holding a boolean status, a message and a data array of
     * keyword, value and description objects. Every value in it is a string, even numbers and
     * flags such as "120" and "false", so it must be parsed before passing to the int and boolean
     * setters here. The KMarket entry's value is itself escaped JSON text holding an Apps array.
     * Each app's fields (BundleId, FolderName, InterCnt, ImprSec, SkuName, ComImpMsg, SucImpMsg,
     * InterInterval) line up with the KMarket getters below.
     */
    public String getKeywordDefaultData() {
        return appSharedPrefs.getString(KeywordDefaultData, "{\"status\":true,\"message\":\"Successfully Data Received.\",\"data\":[{\"keyword\":\"KAndroidHardUpdate\",\"value\":\"0\",\"description\":\"\"},{\"keyword\":\"KPlayStoreHomepage\",\"value\":\"https://play.google.com/store/search?q=UIDAI+Support\",\"description\":\"\"},{\"keyword\":\"KAdsInterstialApp\",\"value\":\"\",\"description\":\"\"},{\"keyword\":\"KAdsInterstitialShowIntervalInSecond\",\"value\":\"120\",\"description\":\"\"},{\"keyword\":\"CountryCode\",\"value\":\"{ \\\"Google\\\":\\\"\\\", \\\"Facebook\\\":\\\"ASIA\\\"}\",\"description\":\"\"},{\"keyword\":\"KMinimumInterstitialShowInSec\",\"value\":\"86400\",\"description\":\"\"},{\"keyword\":\"KFbInterstrialId\",\"value\":\"\",\"description\":\"\"},{\"keyword\":\"KBlockAdsTime\",\"value\":\"7200\",\"description\":\"\"},{\"keyword\":\"KIsFbPriority\",\"value\":\"false\",\"description\":\"\"},{\"keyword\":\"KRateCompulsoryTimeSec\",\"value\":\"86400\",\"description\":\"\"},{\"keyword\":\"KAdsGoogleNative\",\"value\":\"ca-app-pub-3940256099942544/2247696110\",\"description\":\"\"},{\"keyword\":\"KAndroidCurrentVersion\",\"value\":\"1\",\"description\":\"\"},{\"keyword\":\"KIsFbTesting\",\"value\":\"false\",\"description\":\"\"},{\"keyword\":\"KAndroidPlayStore\",\"value\":\"Hey! Try this awesome app Eyes Protector at https://play.google.com/store/apps/details?id=com.quavetro.nightmode. This is the best app has been shared with you for free.\",\"description\":\"\"},{\"keyword\":\"KMinimumAdBlockInSeconds\",\"value\":\"1728000\",\"description\":\"\"},{\"keyword\":\"KMarket\",\"value\":\"{ \\\"Apps\\\" : [ {\\\"BundleId\\\" : \\\"\\\", \\\"Type\\\" : \\\"Click\\\" , \\\"FolderName\\\" : \\\"sampleapps\\\" , \\\"API\\\" : \\\"https://money.sampleapps.example:4000/v1/companyApplication\\\" , \\\"InterCnt\\\" : \\\"5\\\" , \\\"ImprSec\\\" : \\\"20\\\" , \\\"SkuName\\\" : \\\"android_NightMode1\\\" , \\\"ComImpMsg\\\" : \\\"Task Successfully Complete.\\\" , \\\"SucImpMsg\\\" : \\\"your impression complete.you can visit appropriate ads and complete your task.\\\" ,\\\"InterInterval\\\" : \\\"20\\\" }, {\\\"BundleId\\\" : \\\"com.easy.manage.wallet\\\", \\\"Type\\\" : \\\"Download\\\" , \\\"FolderName\\\" : \\\"managewallet\\\" , \\\"API\\\" : \\\"\\\" , \\\"InterCnt\\\" : \\\"\\\" , \\\"ImprSec\\\" : \\\"\\\" , \\\"SkuName\\\" : \\\"\\\" , \\\"ComImpMsg\\\" : \\\"\\\" , \\\"SucImpMsg\\\" : \\\"\\\" , \\\"InterInterval\\\" : \\\"\\\" } ] }\",\"description\":\"\"},{\"keyword\":\"KMinimumNativeShowInSec\",\"value\":\"345600\",\"description\":\"\"},{\"keyword\":\"KAdsBottomBanner\",\"value\":\"\",\"description\":\"\"}]}");
    }

    public void setKeywordDefaultData(String Value) {
        prefsEditor.putString(KeywordDefaultData, Value).commit();
    }

    public boolean getIsKeywordLoaded() {
        return appSharedPrefs.getBoolean(IsKeywordLoaded, false);
    }

    public void setIsKeywordLoaded(boolean Value) {
        prefsEditor.putBoolean(IsKeywordLoaded, Value).commit();
    }

    /**
     * Defaults to 60, while the keyword default JSON gives 120 for this keyword.
     */
    public int getKAdsInterstitialShowIntervalInSecond() {
        return appSharedPrefs.getInt(KAdsInterstitialShowIntervalInSecond, 60);
    }

    public void setKAdsInterstitialShowIntervalInSecond(int Value) {
        prefsEditor.putInt(KAdsInterstitialShowIntervalInSecond, Value).commit();
    }

    /**
     * Has a non-empty default, whereas the keyword default JSON leaves this keyword's value empty.
     * An empty string stored through the setter replaces this default.
     */
    public String getKAdsBottomBanner() {
        return appSharedPrefs.getString(KAdsBottomBanner, "ca-app-pub-3940256099942544/6300978111");
    }

    public void setKAdsBottomBanner(String Value) {
        prefsEditor.putString(KAdsBottomBanner, Value).commit();
    }

    /**
     * The default share text here differs from the KAndroidPlayStore text in the keyword default
     * JSON.
     */
    public String getKAndroidPlayStore() {
        return appSharedPrefs.getString(KAndroidPlayStore, "I am using Eyes Protector. great app to help you Download app https://play.google.com/store/apps/details?id=");
    }

    public void setKAndroidPlayStore(String Value) {
        prefsEditor.putString(KAndroidPlayStore, Value).commit();
    }

    public String getKAdsInterstialApp() {
        return appSharedPrefs.getString(KAdsInterstialApp, "ca-app-pub-3940256099942544/1033173712");
    }

    public void setKAdsInterstialApp(String Value) {
        prefsEditor.putString(KAdsInterstialApp, Value).commit();
    }

    /**
     * Default text matches ComImpMsg of the first app in the keyword default JSON's KMarket entry.
     */
    public String getKComImpMsg() {
        return appSharedPrefs.getString(KComImpMsg, "Task Successfully Complete.");
    }

    public void setKComImpMsg(String Value) {
        prefsEditor.putString(KComImpMsg, Value).commit();
    }

    /**
     * Holds a number as text; the default "20" matches the first app's ImprSec in the JSON.
     * Parsing it with Integer.parseInt would throw NumberFormatException on empty text, such as
     * the second app's empty ImprSec.
     */
    public String getKMarkerImprSec() {
        return appSharedPrefs.getString(KMarkerImprSec, "20");
    }

    public void setKMarkerImprSec(String Value) {
        prefsEditor.putString(KMarkerImprSec, Value).commit();
    }

    public String getKMarketAPI() {
        return appSharedPrefs.getString(KMarketAPI, "");
    }

    public void setKMarketAPI(String Value) {
        prefsEditor.putString(KMarketAPI, Value).commit();
    }

    /**
     * Default matches the BundleId of the second app in the KMarket JSON. getKMarketSkuName and
     * getKMarketInterCnt default to the first app's values instead.
     */
    public String getKMarketBundleID() {
        return appSharedPrefs.getString(KMarketBundleID, "com.easy.manage.wallet");
    }

    public void setKMarketBundleID(String Value) {
        prefsEditor.putString(KMarketBundleID, Value).commit();
    }

    /**
     * A count kept as String with default "5", matching the first app's InterCnt. Callers must
     * convert it before doing arithmetic.
     */
    public String getKMarketInterCnt() {
        return appSharedPrefs.getString(KMarketInterCnt, "5");
    }

    public void setKMarketInterCnt(String Value) {
        prefsEditor.putString(KMarketInterCnt, Value).commit();
    }

    /**
     * Defaults to "15000", while the InterInterval of the first app in the KMarket JSON is "20".
     * The two sources do not agree on this value.
     */
    public String getKMarketInterInterval() {
        return appSharedPrefs.getString(KMarketInterInterval, "15000");
    }

    public void setKMarketInterInterval(String Value) {
        prefsEditor.putString(KMarketInterInterval, Value).commit();
    }

    /**
     * Default matches FolderName of the second app in the KMarket JSON, pairing it with the
     * default bundle id.
     */
    public String getKMarketPath() {
        return appSharedPrefs.getString(KMarketPath, "managewallet");
    }

    public void setKMarketPath(String Value) {
        prefsEditor.putString(KMarketPath, Value).commit();
    }

    /**
     * Default matches SkuName of the first app in the KMarket JSON.
     */
    public String getKMarketSkuName() {
        return appSharedPrefs.getString(KMarketSkuName, "android_NightMode1");
    }

    public void setKMarketSkuName(String Value) {
        prefsEditor.putString(KMarketSkuName, Value).commit();
    }

    /**
     * Default text matches SucImpMsg of the first app in the KMarket JSON.
     */
    public String getKSucImpMsg() {
        return appSharedPrefs.getString(KSucImpMsg, "your impression complete.you can visit appropriate ads and complete your task.");
    }

    public void setKSucImpMsg(String Value) {
        prefsEditor.putString(KSucImpMsg, Value).commit();
    }

    public String getKMTodayAPI() {
        return appSharedPrefs.getString(KMTodayAPI, "");
    }

    public void setKMTodayAPI(String Value) {
        prefsEditor.putString(KMTodayAPI, Value).commit();
    }

    /**
     * A count stored as String with default "0". Raising it takes a get, a parse, an add and a set
     * as separate steps, so two callers doing this at the same time can lose an update.
     */
    public String getKInterstitialCount() {
        return appSharedPrefs.getString(KInterstitialCount, "0");
    }

    public void setKInterstitialCount(String Value) {
        prefsEditor.putString(KInterstitialCount, Value).commit();
    }

    public String getKFbbannerId() {
        return appSharedPrefs.getString(KFbbannerId, "");
    }

    public void setKFbbannerId(String Value) {
        prefsEditor.putString(KFbbannerId, Value).commit();
    }

    /**
     * Has a non-empty literal default, while the keyword default JSON leaves KFbInterstrialId
     * empty.
     */
    public String getKFbInterstrialId() {
        return appSharedPrefs.getString(KFbInterstrialId, "YOUR_PLACEMENT_ID");
    }

    public void setKFbInterstrialId(String Value) {
        prefsEditor.putString(KFbInterstrialId, Value).commit();
    }

    /**
     * Defaults to false, which matches the keyword default JSON's value for this keyword.
     */
    public boolean getKIsFbPriority() {
        return appSharedPrefs.getBoolean(KIsFbPriority, false);
    }

    public void setKIsFbPriority(boolean Value) {
        prefsEditor.putBoolean(KIsFbPriority, Value).commit();
    }

    public boolean getKIsFbTesting() {
        return appSharedPrefs.getBoolean(KIsFbTesting, false);
    }

    public void setKIsFbTesting(boolean Value) {
        prefsEditor.putBoolean(KIsFbTesting, Value).commit();
    }

    /**
     * Defaults to true, so the getter reads true until false is stored.
     */
    public boolean getIsInterstitialGoogle() {
        return appSharedPrefs.getBoolean(isInterstitialGoogle, true);
    }

    public void setIsInterstitialGoogle(boolean Value) {
        prefsEditor.putBoolean(isInterstitialGoogle, Value).commit();
    }


    /**
     * 60 * 60 * 2 evaluates to 7200, the same number the keyword default JSON gives for
     * KBlockAdsTime.
     */
    public int getKBlockAdsTime() {
        return appSharedPrefs.getInt(KBlockAdsTime, 60 * 60 * 2);
    }

    public void setKBlockAdsTime(int Value) {
        prefsEditor.putInt(KBlockAdsTime, Value).commit();
    }

    /**
     * 60 * 60 * 24 evaluates to 86400, matching KRateCompulsoryTimeSec in the keyword default
     * JSON.
     */
    public int getKRateCompulsoryTimeSec() {
        return appSharedPrefs.getInt(KRateCompulsoryTimeSec, 60 * 60 * 24);
    }

    public void setKRateCompulsoryTimeSec(int Value) {
        prefsEditor.putInt(KRateCompulsoryTimeSec, Value).commit();
    }

    /**
     * 60 * 60 * 24 * 7 evaluates to 604800. This key has no entry in the keyword default JSON, so
     * this default applies until a value is stored.
     */
    public int getKInterSkipLoadSec() {
        return appSharedPrefs.getInt(KInterSkipLoadSec, 60 * 60 * 24 * 7);
    }

    public void setKInterSkipLoadSec(int Value) {
        prefsEditor.putInt(KInterSkipLoadSec, Value).commit();
    }

    /**
     * An int with default 0, stored and read only as int. Calling getString on this key would
     * throw ClassCastException.
     */
    public int getKInterCloseSkipPopUp() {
        return appSharedPrefs.getInt(KInterCloseSkipPopUp, 0);
    }

    public void setKInterCloseSkipPopUp(int Value) {
        prefsEditor.putInt(KInterCloseSkipPopUp, Value).commit();
    }

    public boolean getKAdsAlternative() {
        return appSharedPrefs.getBoolean(KAdsAlternative, false);
    }

    public void setKAdsAlternative(boolean Value) {
        prefsEditor.putBoolean(KAdsAlternative, Value).commit();
    }

    /**
     * Stored as free text with an empty default. Its date format is set only by whoever calls the
     * setter, so every reader must parse the same format.
     */
    public String getLastRatePopupShowDate() {
        return appSharedPrefs.getString(LastRatePopupShowDate, "");
    }

    public void setLastRatePopupShowDate(String Value) {
        prefsEditor.putString(LastRatePopupShowDate, Value).commit();
    }

    public String getSkipLoadSecDate() {
        return appSharedPrefs.getString(SkipLoadSecDate, "");
    }

    public void setSkipLoadSecDate(String Value) {
        prefsEditor.putString(SkipLoadSecDate, Value).commit();
    }

    /**
     * Defaults to empty. The built-in KMarket JSON exists only inside getKeywordDefaultData's
     * default, so this key is empty until it is set.
     */
    public String getKMarket() {
        return appSharedPrefs.getString(KMarket, "");
    }

    public void setKMarket(String Value) {
        prefsEditor.putString(KMarket, Value).commit();
    }

    /**
     * Reads the key string setKMarketType, as set on its field.
     */
    public String getKMarketType() {
        return appSharedPrefs.getString(KMarketType, "");
    }

    public void setKMarketType(String Value) {
        prefsEditor.putString(KMarketType, Value).commit();
    }

    public String getKAdsGoogleNative() {
        return appSharedPrefs.getString(KAdsGoogleNative, "ca-app-pub-3940256099942544/2247696110");
    }

    public void setKAdsGoogleNative(String Value) {
        prefsEditor.putString(KAdsGoogleNative, Value).commit();
    }

    /**
     * Empty until first set. The format of the text is set by callers, as with the other date
     * keys.
     */
    public String getInstallDate() {
        return appSharedPrefs.getString(InstallDate, "");
    }

    public void setInstallDate(String Value) {
        prefsEditor.putString(InstallDate, Value).commit();
    }

    /**
     * Kept as one plain string with an empty default. Any structure inside it is built and parsed
     * by callers.
     */
    public String getAddReminderModel() {
        return appSharedPrefs.getString(AddReminderModel, "");
    }

    public void setAddReminderModel(String Value) {
        prefsEditor.putString(AddReminderModel, Value).commit();
    }

    /**
     * An int with default 0, unlike the boolean flags elsewhere in this file. Callers compare it
     * as a number.
     */
    public int getAds_disable() {
        return appSharedPrefs.getInt(ads_disable, 0);
    }

    public void setAds_disable(int Value) {
        prefsEditor.putInt(ads_disable, Value).commit();
    }

    /**
     * Empty until set, and cleared back to empty by removeSharedPrefData along with every other
     * key.
     */
    public String getAds_Date() {
        return appSharedPrefs.getString(Ads_Date, "");
    }

    public void setAds_Date(String Value) {
        prefsEditor.putString(Ads_Date, Value).commit();
    }

}
