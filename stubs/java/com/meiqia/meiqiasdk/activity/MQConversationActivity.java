/* Stand-in for the Meiqia chat SDK (com.meiqia, not served): the chat screen; a chat service is not rebuilt, so it only says so. */
package com.meiqia.meiqiasdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class MQConversationActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("在线客服暂不可用");
        setContentView(text);
    }
}
