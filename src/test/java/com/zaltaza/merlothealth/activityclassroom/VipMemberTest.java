/*
 * Checks the VIP screen: its first fragment takes an activation code. A wrong code leaves Config's
 * VIP flag at "false", and an issued one sets it to "true" and shows the see link. That link opens
 * the catalogue with kcType "11". There, as a member, the second of three rows plays its own
 * video, shows its row image, and hides the purchase text. A catalogue whose list request fails
 * keeps its play button visible with nothing to play.
 */
package com.zaltaza.merlothealth.activityclassroom;

import static com.zaltaza.merlothealth.activityclassroom.ClassroomTests.layOut;
import static com.zaltaza.merlothealth.activityclassroom.ClassroomTests.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.AppTestBase;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activityclassroom.fragment.VipLoseFragment;
import com.zaltaza.merlothealth.app.Config;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.Call;
import stubserver.Store;

public class VipMemberTest extends AppTestBase {

    @Test
    public void wrongCodeIsRefusedIssuedCodeOpensTheLockedVideos() {
        Store.User user = server.store().addUser("13800000003", "123456");
        Config.setRegToken(server.store().signIn(user));
        VipMemberActivity screen = Robolectric.buildActivity(VipMemberActivity.class).setup().get();
        settle();
        assertEquals("false", Config.getVip());
        // The fragment holding the code field and the activate button is the first one the
        // activity's support manager holds.
        VipLoseFragment lose = (VipLoseFragment) screen.getSupportFragmentManager().getFragments().get(0);

        screen.findViewById(R.id.vip_loser_text2).performClick();
        // A code the stub store does not know; activation is refused and the flag is unchanged.
        lose.edit_jihuoma.setText("VIP0000000");
        lose.button_jihuo.performClick();
        settle();
        assertEquals("false", Config.getVip());
        // A code the stub store issues; after settle, the flag reads "true".
        lose.edit_jihuoma.setText("VIP8K2QF7M");
        lose.button_jihuo.performClick();
        settle();
        assertEquals("true", Config.getVip());
        View see = screen.findViewById(R.id.vip_lose_see);
        assertEquals(View.VISIBLE, see.getVisibility());

        see.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals("11", next.getStringExtra("kcType"));
        CcourseCatalogueActivity catalogue = Robolectric.buildActivity(CcourseCatalogueActivity.class, next).setup().get();
        settle();
        RecyclerView list = catalogue.findViewById(R.id.coursevideo_list_recycler_view);
        layOut(list);
        assertEquals(3, list.getAdapter().getItemCount());
        // tapRow clears the throttle, and settle lets the play request answer before the URL is
        // read.
        tapRow(list.getChildAt(1));
        settle();
        assertEquals("https://video.classroom.example/v1102.mp4", catalogue.course_videoplayer.url);
        // Re-laid out so the tapped row shows the state it was rebound with.
        layOut(list);
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.adapter_cc_image).getVisibility());
        assertNotEquals(View.VISIBLE, catalogue.findViewById(R.id.catalogue_sq_text).getVisibility());

        // the list cannot be had: the member's play button has nothing to play
        server.on("/Vipketang/kcinfo", call -> Call.fail(500, "服务器繁忙"));
        // Reuses the same intent, so only the failing list differs from the first catalogue.
        CcourseCatalogueActivity failed = Robolectric.buildActivity(CcourseCatalogueActivity.class, next).setup().get();
        settle();
        failed.findViewById(R.id.course_start).performClick();
        assertEquals(View.VISIBLE, failed.findViewById(R.id.course_start).getVisibility());
    }
}
