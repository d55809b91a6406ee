/*
 * Static helpers that set view margins, do HH:mm time arithmetic, pick a step count from elapsed
 * minutes, format and parse dates, URL-encode text, check connectivity and hide the soft keyboard.
 * Time parsing goes through toDateConvert, which returns null on bad input. getDurationCount
 * builds on toDateConvert and calls getMinBtTwoTimes only to log its value. Parsers use an English
 * locale, so month and day names do not depend on the device language.
 */
package com.quavetro.nightmode.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.quavetro.nightmode.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class Utility {

    public static void setMargin(View view, int left, int right, int top, int bottom) {

        Debug.e("kdhd","-------dskjbdjsd");
            // Throws ClassCastException unless the view's layout params support margins; the
            // arguments are reordered into the left, top, right, bottom order that setMargins
            // expects.
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            view.setLayoutParams(p);

    }


    //get the minutes part (without days and hours) of the difference between two HH:mm times
    public static long getMinBtTwoTimes(String startTime, String finalTime) {
        Log.e("dateeCalled", "---start date--" + startTime + "====end date===" + finalTime);

        long different = 0;
        long dayRemainder = 0;
        long hmins = 0;
        int busyDays = 0;
        int hours = 0;
        Date startDate = null;
        Date finalDate = null;

        // Both times parse onto the same base day, so for times within 00:00–23:59 the gap is
        // under a day and busyDays is 0; bad text gives null and a NullPointerException below.
        startDate = toDateConvert(startTime, "HH:mm");
        finalDate = toDateConvert(finalTime, "HH:mm");

        Log.e("getMinBtTwo", " start --- " + startDate + " end----- " + finalDate);
        different = finalDate.getTime() - startDate.getTime();

        busyDays = (int) (different / (24 * 60 * 60 * 1000));
        dayRemainder = different - (24 * 60 * 60 * 1000 * busyDays);

        //split the remaining difference into hours and mins
        hours = (int) (dayRemainder / (60 * 60 * 1000));

        // Example: 08:15 to 10:50 is 155 minutes, so hours is 2 and 35 is returned; reversed,
        // hours is -2 and -35 is returned, because the division truncates toward zero.
        hmins = (dayRemainder - (60 * 60 * 1000 * hours)) / 60000;

        Log.e("datee", "---dayss--" + busyDays + "=======" + (hours < 0 ? -hours : hours) + "------" + hmins);

        return hmins;
    }

    /**
     * Returns null when parsing fails; getMinBtTwoTimes and getDurationCount use the result
     * without a check, so bad text throws in those methods.
     */
    public static Date toDateConvert(String timeToFormat, String dateFormate) {
        SimpleDateFormat format = new SimpleDateFormat(dateFormate, Locale.ENGLISH);
        Date date = null;
        try {
            date = format.parse(timeToFormat);
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        return date;

    }


    public static int getDurationCount(int brightness_volume_per_min, long notificationTime, String prvSavedDate) {

        Log.e("xxxxx----" + brightness_volume_per_min, "xxxxx----" + notificationTime + "=====" + prvSavedDate);

        long timeForHalf = 0;
        int eachHalfCount = 0;
        int oneHalfCount = 0;
        int result = 0;


        // Both divisions truncate: with brightness_volume_per_min 20 and notificationTime 30,
        // timeForHalf is 10, eachHalfCount 5 and oneHalfCount 10; a notificationTime of 31 still
        // gives a timeForHalf of 10.
        timeForHalf = notificationTime / 3;
        eachHalfCount = brightness_volume_per_min / 4;
        oneHalfCount = 2 * eachHalfCount;
        Log.e("dklhsfjkh----" + timeForHalf, "msmbn----" + eachHalfCount);


        Calendar cal = Calendar.getInstance();

        //convert formated date
        String currentTime = new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(cal.getTime());

        Log.e("hkhkhkf", "kljdljlf------" + currentTime);

        // prvSavedDate must be "HH:mm" text. value is the whole gap in minutes; a saved time later
        // in the day than now was on the previous day.
        Log.e("jkhjkhkh----", "klsjljd-----" + Utility.getMinBtTwoTimes(prvSavedDate, currentTime));

        // Example: a saved time of 23:50 and a current time of 00:20 give -1410, which becomes 30
        // after the wrap.
        long value = (toDateConvert(currentTime, "HH:mm").getTime() - toDateConvert(prvSavedDate, "HH:mm").getTime()) / 60000;
        if (value < 0) {
            value += 24 * 60;
        }

        result = (value < timeForHalf) ? -1 : (value == timeForHalf) ? 0 : 1;
        // Values from timeForHalf up to just under twice it get oneHalfCount. Everything else gets
        // eachHalfCount: with the numbers above, minutes 10–19 give 10 and 0–9 give 5.
        result = (timeForHalf <= value && value < (timeForHalf * 2)) ? oneHalfCount : eachHalfCount;
        // From twice timeForHalf through notificationTime, the result becomes eachHalfCount times
        // 2.5, truncated; with eachHalfCount 5 that is 12 for minutes 20–30, while 31 and beyond
        // keep 5.
        result = ((timeForHalf * 2) <= value && value <= notificationTime) ? (int) (eachHalfCount * 2.5) : result;

        Log.e("rrrrrrrrr----", "klsjljd-----" + result);


        return result;
    }

    //get current date time
    public static String getCorrentTime(Context context) {
        // The pattern comes from the currentDateFormat string resource, so changing that resource
        // changes the output.
        String pattern = context.getResources().getString(R.string.currentDateFormat);
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.ENGLISH);
        Calendar cal = Calendar.getInstance();
        return sdf.format(cal.getTime());
    }

    //converts the parameter into the improved format for a url
    public static String urlEncode(String s) {
        try {
            // Uses form encoding, so spaces become plus signs rather than the %20 that DataUrls
            // produces.
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.wtf("wtf", "UTF-8 should always be supported", e);
            // The checked exception is rethrown unchecked so that callers need no try block.
            throw new RuntimeException("URLEncoder.encode() failed for " + s);
        }
    }

    //check network connection enabled or not
    public static boolean isNetworkAvailable(Context context) {
        final ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
        // A network that is still connecting counts as available, and having no active network
        // gives false.
        return activeNetwork != null && (activeNetwork.isConnectedOrConnecting());
    }

    //return formated data ex. yyyy-mm-dd to dd MMM
    public static String getFormatedDateString(String date, String dateFormat, String outputDateFormat) {

        Debug.e("gyyuguyg--" + date, "kflkh---" + dateFormat + "jhjhgujg---" + outputDateFormat);
        String outputFormatedDate = "";

        DateFormat inputFormat = new SimpleDateFormat(dateFormat, Locale.ENGLISH);
        DateFormat outputFormat = new SimpleDateFormat(outputDateFormat, Locale.ENGLISH);

        try
        {
            // On a parse failure, the empty string set above is returned instead of an exception
            // being thrown.
            outputFormatedDate = outputFormat.format(inputFormat.parse(date));
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }
        return outputFormatedDate;
    }

    //String date to java date
    public static Date StringtoDateConvert(String timeToFormat, String dateFormate) {
        SimpleDateFormat format = new SimpleDateFormat(dateFormate, Locale.ENGLISH);
        Date date = null;
        try {
            date = format.parse(timeToFormat);
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        // Unlike toDateConvert, this method never returns null: text that cannot be parsed yields
        // the current time.
        if (date == null) {
            date = Calendar.getInstance().getTime();
        }
        return date;

    }

    //to hide soft keyboard
    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // With nothing focused, a new unattached View is used so that the token lookup below does
        // not dereference null.
        if (view == null) {
            view = new View(activity);
        }
        inputMethodManager.hideSoftInputFromWindow(
                view.getWindowToken(), 0);
    }


}
