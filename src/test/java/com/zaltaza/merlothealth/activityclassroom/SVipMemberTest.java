/*
 * Checks the SVIP screen before and after activation. A non-member's link opens the catalogue with
 * kcType "21". There the purchase text and the second, locked row are tried; entering an issued
 * code then sets the SVIP flag, after which the same row plays its own video. Finally the
 * catalogue's list request is made to fail, and the play button stays in place with nothing to
 * play.
 */
package com.zaltaza.merlothealth.activityclassroom;

import static com.zaltaza.merlothealth.activityclassroom.ClassroomTests.layOut;
import static com.zaltaza.merlothealth.activityclassroom.ClassroomTests.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.AppTestBase;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app.Config;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.Call;
import stubserver.Store;

public class SVipMemberTest extends AppTestBase {

    @Test
    public void lockedMasterVideoOpensOnlyAfterActivation() {
        Store.User user = server.store().addUser("13800000004", "123456");
        Config.setRegToken(server.store().signIn(user));
        SVIPMemberActivity screen = Robolectric.buildActivity(SVIPMemberActivity.class).setup().get();
        settle();
        // Config reports SVIP as the string "false" before activation.
        assertEquals("false", Config.getSVip());
        screen.findViewById(R.id.vip_loser_text1).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals("21", next.getStringExtra("kcType"));

        SVIPCcourseCatalogueActivity catalogue = Robolectric.buildActivity(SVIPCcourseCatalogueActivity.class, next).setup().get();
        settle();
        catalogue.findViewById(R.id.catalogue_sq_text).performClick();
        assertEquals("3", shadowOf(catalogue).getNextStartedActivity().getStringExtra("selectStart"));
        RecyclerView list = catalogue.findViewById(R.id.coursevideo_list_recycler_view);
        layOut(list);
        // Before activation, tapping the second row leaves the player on the first video's URL.
        tapRow(list.getChildAt(1));
        assertEquals("https://video.classroom.example/v2101.mp4", catalogue.course_videoplayer.url);

        // A code the stub store accepts. After activation, Config.getSVip reads "true".
        catalogue.edit_jihuoma.setText("SVIP5R8TZQ");
        catalogue.button_jihuo.performClick();
        settle();
        assertEquals("true", Config.getSVip());
        // Laid out again so the rows are rebound with member state before the second tap.
        layOut(list);
        tapRow(list.getChildAt(1));
        settle();
        assertEquals("https://video.classroom.example/v2102.mp4", catalogue.course_videoplayer.url);

        // opened again as a member when the list cannot be had: play has nothing to play
        server.on("/Svipketang/kcinfo", call -> Call.fail(500, "服务器繁忙"));
        screen.findViewById(R.id.vip_lose_see).performClick();
        SVIPCcourseCatalogueActivity failed = Robolectric.buildActivity(SVIPCcourseCatalogueActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        settle();
        failed.findViewById(R.id.course_start).performClick();
        // course_start stays visible after the tap because no list loaded and nothing started.
        assertEquals(View.VISIBLE, failed.findViewById(R.id.course_start).getVisibility());
    }
}
