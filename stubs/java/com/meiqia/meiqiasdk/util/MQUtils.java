/* Stand-in for the Meiqia chat SDK (com.meiqia, not served): shows a short message. */
package com.meiqia.meiqiasdk.util;

import android.content.Context;
import android.widget.Toast;

public class MQUtils {
    public static void show(Context context, int textResId) {
        Toast.makeText(context, textResId, Toast.LENGTH_SHORT).show();
    }
}
