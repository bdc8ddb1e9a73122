/* Stand-in for the Meiqia chat SDK (com.meiqia, not served): the Intent of the chat screen, here a plain screen that says the chat is not available. */
package com.meiqia.meiqiasdk.util;

import android.content.Context;
import android.content.Intent;

import com.meiqia.meiqiasdk.activity.MQConversationActivity;

public class MQIntentBuilder {
    private final Context context;

    public MQIntentBuilder(Context context) {
        this.context = context;
    }

    public Intent build() {
        return new Intent(context, MQConversationActivity.class);
    }
}
