package com.zaltaza.merlothealth.activity_chazhaochengyuan;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_news_member.MemberShipActivity;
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
    }
}
