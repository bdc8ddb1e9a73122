package com.zaltaza.merlothealth.activity_kitchen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zaltaza.merlothealth.AppTestBase;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activityweight.KitActivity;
import com.zaltaza.merlothealth.app.Config;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import cn.net.zalvotia.pabulumlibrary.pabulum.PabulumService;

public class ShiCaiKuActivityTest extends AppTestBase {

    @Before
    public void signIn() {
        Config.setRegToken(server.store().signIn(server.store().addUser("13800000035", "secret1")));
    }

    private ShiCaiKuActivity search(String keyword) {
        ShiCaiKuActivity library = Robolectric.buildActivity(ShiCaiKuActivity.class).setup().get();
        library.sck_edit.setText(keyword);
        settle();
        return library;
    }

    /** Search the library, open a food's nutrients and confirm it: the open kitchen scale shows it. */
    @Test
    public void searchAndPickFood() throws Exception {
        // no scale running: PabulumService is not bound until the app starts it (as in KitActivityTest)
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, PabulumService.class));
        ActivityController<KitActivity> kit = Robolectric.buildActivity(KitActivity.class).setup();
        kit.get().kitchen_edit.setText("100");
        kit.pause();
        ShiCaiKuActivity library = search("土豆");
        assertEquals(1, library.mRecyclerView.getAdapter().getItemCount());
        library.mRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(library).getNextStartedActivity();
        assertEquals("马铃薯(土豆)", open.getStringExtra("title"));

        YingYangChengFenActivity food = Robolectric.buildActivity(YingYangChengFenActivity.class, open).setup().get();
        View energyRow = food.mRecyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("77", ((TextView) energyRow.findViewById(R.id.adapter_text_yycf_num)).getText().toString());
        food.title_text_sure.performClick();

        Intent back = shadowOf(food).getNextStartedActivity();
        assertEquals(KitActivity.class.getName(), back.getComponent().getClassName());
        // singleTask: the open kitchen scale takes the intent and comes to the front
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, app.getPackageManager().getActivityInfo(back.getComponent(), 0).launchMode);
        kit.newIntent(back).resume();
        assertEquals("马铃薯(土豆)", kit.get().kitchen_select_but.getText().toString());
        assertEquals("77.0", kit.get().kitfragment_text1.getText().toString());
        assertEquals("[土豆]", Config.getKitChenSC());
    }

    /** A food with no parentheses in its name keeps its nutrients; a name not in the library lists nothing; clearing the box goes back to the recent searches without asking the server; cleared searches stay cleared. */
    @Test
    public void plainNameNoMatchAndEmptySearch() {
        ShiCaiKuActivity library = search("苹果");
        library.mRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(library).getNextStartedActivity();
        YingYangChengFenActivity food = Robolectric.buildActivity(YingYangChengFenActivity.class, open).setup().get();
        food.title_text_sure.performClick();
        assertEquals("54", Config.getKitChenYYCF().replaceAll(".*energy=([0-9.]+).*", "$1"));

        library.sck_edit.setText("榴莲");
        settle();
        assertEquals(View.VISIBLE, library.mRecyclerView.getVisibility());
        assertEquals(0, library.mRecyclerView.getAdapter().getItemCount());

        library.sck_edit.setText("");
        settle();
        assertEquals(View.GONE, library.mRecyclerView.getVisibility());
        assertEquals(View.VISIBLE, library.sck_relat.getVisibility());
        assertEquals("[榴莲, 苹果]", Config.getKitChenSC());

        // a recent search tapped below the tags is searched again; the tags and the input stay
        ShiCaiKuActivity reopened = Robolectric.buildActivity(ShiCaiKuActivity.class).setup().get();
        ((ViewGroup) reopened.findViewById(R.id.id_flowlayout_two)).getChildAt(1).performClick();
        settle();
        assertEquals("苹果", reopened.sck_edit.getText().toString());
        assertEquals(1, reopened.mRecyclerView.getAdapter().getItemCount());
        ViewGroup tags = reopened.findViewById(R.id.id_flowlayout);
        assertEquals(3, tags.getChildCount());
        assertTrue(tags.getChildAt(2) instanceof EditText);

        library.sck_text_delete.performClick();
        library.sck_edit.setText("土豆");
        settle();
        assertEquals("[土豆]", Config.getKitChenSC());
    }
}
