package com.zaltaza.merlothealth.activity_chazhaochengyuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_news_member.MemberShipActivity;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_main.CommunityTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.Store;

public class ChaZaoChengYuanActivityTest extends CommunityTestBase {

    @Test
    public void searchMembersAndOpenOne() throws Exception {
        Store.User me = signIn("13800000001", "小明");
        joinTeam(me, user("13800000002", "小红"), "0");
        joinTeam(me, user("13800000003", "小刚"), "0");

        ChaZaoChengYuanActivity search = Robolectric.buildActivity(ChaZaoChengYuanActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.sck_edit)).setText("红");
        search.findViewById(R.id.sck_image1).performClick();
        settle();
        RecyclerView found = search.findViewById(R.id.shicaiku_list_recycler_view);
        assertEquals(View.VISIBLE, found.getVisibility());
        assertEquals(1, found.getAdapter().getItemCount());
        assertEquals("小红", text(found.getChildAt(0), R.id.baby_cmd_add_text));

        tapRow(found.getChildAt(0));
        Intent member = nextStarted();
        assertEquals(MemberShipActivity.class.getName(), member.getComponent().getClassName());
        assertEquals("13800000002", member.getExtras().getString("phone"));

        ((EditText) search.findViewById(R.id.sck_edit)).setText("小李");
        search.findViewById(R.id.sck_image1).performClick();
        settle();
        assertEquals("查无此成员", toast());

        // Reopened: the history [小李, 红] as chips; a search for 小刚 appends its chip, and deleting it keeps the other two.
        ChaZaoChengYuanActivity reopened = Robolectric.buildActivity(ChaZaoChengYuanActivity.class).setup().get();
        ((EditText) reopened.findViewById(R.id.sck_edit)).setText("小刚");
        reopened.findViewById(R.id.sck_image1).performClick();
        settle();
        ViewGroup chips = reopened.findViewById(R.id.id_flowlayout);
        View chip = chips.getChildAt(2);
        assertEquals("小刚", ((TextView) chip).getText().toString());
        chip.performLongClick();
        chip.performClick();
        assertEquals("[小李, 红]", Config.getSter());
        assertEquals(3, chips.getChildCount()); // two chips and the input field
        assertEquals("小李", ((TextView) chips.getChildAt(0)).getText().toString());
        assertEquals("红", ((TextView) chips.getChildAt(1)).getText().toString());

        // A search that is part of a stored entry (小 in 小李) is a new history entry.
        ((EditText) reopened.findViewById(R.id.sck_edit)).setText("小");
        reopened.findViewById(R.id.sck_image1).performClick();
        settle();
        assertEquals("[小, 小李, 红]", Config.getSter());

        // A tag of the history below the chips tapped: it is searched, and the chips and the input field stay.
        ((ViewGroup) reopened.findViewById(R.id.id_flowlayout_two)).getChildAt(1).performClick();
        settle();
        assertEquals("红", ((EditText) reopened.findViewById(R.id.sck_edit)).getText().toString());
        found = reopened.findViewById(R.id.shicaiku_list_recycler_view);
        assertEquals(1, found.getAdapter().getItemCount());
        assertEquals("小红", text(found.getChildAt(0), R.id.baby_cmd_add_text));
        assertEquals(4, chips.getChildCount());
        assertTrue(chips.getChildAt(3) instanceof EditText);
    }

    @Test
    public void fullHistoryDropsItsOldestAndClearedHistoryStartsAnew() throws Exception {
        signIn("13800000001", "小明");
        Config.setSter("[a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10]");
        ChaZaoChengYuanActivity search = Robolectric.buildActivity(ChaZaoChengYuanActivity.class).setup().get();
        ViewGroup chips = search.findViewById(R.id.id_flowlayout);

        // Eleven entries and a new search: the oldest entry goes, the newest stays with its chip.
        ((EditText) search.findViewById(R.id.sck_edit)).setText("红");
        search.findViewById(R.id.sck_image1).performClick();
        settle();
        assertEquals("[红, a0, a1, a2, a3, a4, a5, a6, a7, a8, a9]", Config.getSter());
        assertEquals("a0", ((TextView) chips.getChildAt(0)).getText().toString());
        assertEquals("红", ((TextView) chips.getChildAt(11)).getText().toString());

        // Cleared, then searched again: one chip for the new search, followed by the input field.
        search.findViewById(R.id.sck_text_delete).performClick();
        ((EditText) search.findViewById(R.id.sck_edit)).setText("小刚");
        search.findViewById(R.id.sck_image1).performClick();
        settle();
        assertEquals("[小刚]", Config.getSter());
        assertEquals(2, chips.getChildCount());
        assertEquals("小刚", ((TextView) chips.getChildAt(0)).getText().toString());
        assertTrue(chips.getChildAt(1) instanceof EditText);
    }
}
