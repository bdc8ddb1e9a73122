/*
 * Routes log output to android.util.Log and System.out, and every call writes only while the DEBUG
 * switch is true. E also splits long messages into pieces and passes each piece to e.
 */
package com.zaltaza.merlothealth.utils;

import android.util.Log;

public class ApinLog {

    /**
     * Every method checks this flag, and E checks it through e. Setting it false silences all
     * output from this class.
     */
    private static final boolean DEBUG = true;

    public static void v(String TAG, String Message) {
        if (DEBUG)
            Log.v(TAG, Message);
    }

    public static void v(String TAG, String Message, Throwable ex) {
        if (DEBUG)
            Log.v(TAG, Message, ex);
    }

    public static void d(String TAG, String Message) {
        if (DEBUG)
            Log.d(TAG, Message);
    }

    public static void d(String TAG, String Message, Throwable ex) {
        if (DEBUG)
            Log.d(TAG, Message, ex);
    }

    public static void i(String TAG, String Message) {
        if (DEBUG)
            Log.i(TAG, Message);
    }

    public static void i(String TAG, String Message, Throwable ex) {
        if (DEBUG)
            Log.i(TAG, Message, ex);
    }

    public static void w(String TAG, String Message) {
        if (DEBUG)
            Log.w(TAG, Message);
    }

    public static void w(String TAG, String Message, Throwable ex) {
        if (DEBUG)
            Log.w(TAG, Message, ex);
    }

    public static void w(String TAG, Throwable ex) {
        if (DEBUG)
            Log.w(TAG, ex);
    }


    public static void e(String TAG, String Message) {
        if (DEBUG)
            Log.e(TAG, Message);
    }

    public static void e(String TAG, String Message, Throwable ex) {
        if (DEBUG)
            Log.e(TAG, Message, ex);
    }

    public static void systemOut(String Message) {
        if (DEBUG)
            System.out.println(Message);
    }


    /**
     * Chunk size used by E. Messages longer than this are split into pieces.
     */
    private static final int LOG_MAXLENGTH = 4000;

    /**
     * Logs the total length first, then each chunk. Example: 9000 characters gives chunkCount 2
     * and chunks [0,4000), [4000,8000) and [8000,9000). At exactly 8000 characters the last pass
     * logs an empty third chunk. A null logContent throws at length().
     */
    public static void E(final String tag, final String logContent) {

        if (logContent.length() > LOG_MAXLENGTH) {
            e(tag, "长度" + logContent.length());
            int chunkCount = logContent.length() / LOG_MAXLENGTH;     // integer division
            for (int i = 0; i <= chunkCount; i++) {
                int max = LOG_MAXLENGTH * (i + 1);
                // The final chunk runs to the end of the string, because max would pass its
                // length.
                if (max >= logContent.length()) {
                    e(tag, "chunk " + i + " of " + chunkCount + ":" + logContent.substring(LOG_MAXLENGTH * i));
                } else {
                    e(tag, "chunk " + i + " of " + chunkCount + ":" + logContent.substring(LOG_MAXLENGTH * i, max));
                }
            }
        } else {
            e(tag, logContent);
        }
    }


}
