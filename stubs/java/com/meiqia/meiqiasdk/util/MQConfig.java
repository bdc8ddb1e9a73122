/*
 * Stand-in for the Meiqia chat SDK (com.meiqia, not served). A chat service is not rebuilt:
 * init reaches no network and answers onFailure (no chat service here); the UI settings are kept.
 */
package com.meiqia.meiqiasdk.util;

import android.content.Context;

import com.meiqia.core.callback.OnInitCallback;

public class MQConfig {
    public static void init(Context context, String appKey, OnInitCallback callback) {
        if (callback != null) callback.onFailure(-1, "no chat service");
    }

    public static class ui {
        public enum MQTitleGravity {
            LEFT, CENTER
        }

        public static MQTitleGravity titleGravity = MQTitleGravity.CENTER;
        public static int backArrowIconResId;
    }
}
