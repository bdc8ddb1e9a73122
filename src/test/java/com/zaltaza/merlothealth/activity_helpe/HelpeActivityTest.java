/*
 * Robolectric test that the help screen lists the questions from the stub server's help reply,
 * with each answer's HTML rendered as plain text.
 */
package com.zaltaza.merlothealth.activity_helpe;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.zaltaza.merlothealth.AppTestBase;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app_main.DeviceFixture;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HelpeActivityTest extends AppTestBase {

    /** The questions come from APP_HELP, each answer's HTML shown as text. */
    @Test
    public void helpListsTheQuestionsWithTheirAnswers() throws Exception {
        DeviceFixture.signIn(server);
        HelpeActivity help = Robolectric.buildActivity(HelpeActivity.class).setup().get();
        settle();

        // The stub reply yields six questions.
        assertEquals(6, help.mRecyclerView.getAdapter().getItemCount());
        TextView ask = help.mRecyclerView.getChildAt(0).findViewById(R.id.adapter_helpe_wenti);
        TextView answer = help.mRecyclerView.getChildAt(0).findViewById(R.id.adapter_helpe_fuwenben);
        assertEquals("如何连接体脂秤？", ask.getText().toString());
        // trim() is needed because converting HTML paragraphs to text can leave trailing newlines.
        assertEquals("打开手机蓝牙，在首页“设备”中选择体脂秤，光脚站上秤面，App 会自动连接并开始测量。", answer.getText().toString().trim());
    }
}
