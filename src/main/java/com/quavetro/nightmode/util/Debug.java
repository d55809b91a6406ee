package com.quavetro.nightmode.util;

/**
 * Logging wrapper. Every method does nothing when isDebugMode is false.
 */
public class Debug {

    /**
     * This one flag gates all four levels. While it is true, everything is logged.
     */
    private static boolean isDebugMode = true;

    /**
     * log custom error message.
     * @param tag: error tag
     * @param message: error message
     * */
    public static void e(String tag, String message){
        if (isDebugMode)
            android.util.Log.e(tag, message);
    }


    /**
     * log custom info message.
     * @param tag: info tag
     * @param message: info message
     * */
    public static void i(String tag, String message){
        if (isDebugMode)
            android.util.Log.i(tag, message);
    }


    /**
     * log custom warning message.
     * @param tag: warning tag
     * @param message: warning message
     * */
    public static void w(String tag, String message){
        if (isDebugMode)
            android.util.Log.w(tag, message);
    }

    /**
     * log custom debug message.
     * @param tag: debug tag
     * @param message: debug message
     * */
    public static void d(String tag, String message){
        if (isDebugMode)
            android.util.Log.d(tag, message);
    }


}
