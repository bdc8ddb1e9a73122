/*
 * Tests the classroom home fragment, hosted in a bare FragmentActivity and loaded from the test
 * server. The first test signs in a new user, commits the fragment and settles. It then lays out
 * the lists with `layOut` and taps a course, a VIP row, the first banner, the customer-service
 * button and the more-courses entry. For each tap it checks the started activity's class and
 * extras, and any values written to Config. The second test loads with a token the server does not
 * know.
 */
package com.zaltaza.merlothealth.app_main;

import static com.zaltaza.merlothealth.activityclassroom.ClassroomTests.layOut;
import static com.zaltaza.merlothealth.activityclassroom.ClassroomTests.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.AppTestBase;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activityclassroom.BreakfastForDetailsVideoActivity;
import com.zaltaza.merlothealth.activityclassroom.NewClassifyActivity;
import com.zaltaza.merlothealth.activityclassroom.SVIPMemberActivity;
import com.zaltaza.merlothealth.activity_shopping_mall.CommodityDetailsActivity;
import com.zaltaza.merlothealth.activity_shopping_mall.KeFuActivity;
import com.zaltaza.merlothealth.activityenter.EnterActivity;
import com.zaltaza.merlothealth.app.Config;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.Store;

public class ClassRoomThFragmentTest extends AppTestBase {

    @Test
    public void homeShowsCoursesAndOpensThem() {
        // A new user is created, and the token from signing in is stored so the fragment's
        // requests are authorised.
        Store.User user = server.store().addUser("13800000001", "123456");
        Config.setRegToken(server.store().signIn(user));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // `commitNow` creates the fragment's view at once, so `settle` then finishes its loading
        // requests.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ClassRoomThFragment()).commitNow();
        settle();

        // Loading the home also writes the string that Config keeps as StringImage, which must
        // include this entry.
        assertTrue(Config.getStringImage().contains("β我的体脂报告"));
        RecyclerView list = host.findViewById(R.id.classroom_list_recycler_view);
        // in the screen's own layout pass, the first category's course grid has a height
        assertTrue(list.findViewById(R.id.mGridViewPager).getHeight() > 0);
        // The list is laid out again through `ClassroomTests.layOut` before its row titles are
        // read.
        layOut(list);
        TextView title = list.findViewById(R.id.item_classroom_title_text);
        assertEquals("减脂课程", title.getText().toString());

        View kefu = host.findViewById(R.id.main_drag_view);
        // A press and release at the same point, with no movement between, is sent to the drag
        // view.
        kefu.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        kefu.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(KeFuActivity.class.getName(), next.getComponent().getClassName());
        // The customer-service screen is opened with `selectStart` "1".
        assertEquals("1", next.getStringExtra("selectStart"));

        RecyclerView vip = host.findViewById(R.id.classroom_head_list_recycler_view);
        layOut(vip);
        // The second row of the head list opens the VIP member screen.
        tapRow(vip.getChildAt(1));
        assertEquals(SVIPMemberActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        // the first banner names a product
        ViewGroup banner = (ViewGroup) ((ViewGroup) host.findViewById(R.id.id_banner)).getChildAt(0);
        layOut(banner);
        banner.getChildAt(0).performClick();
        assertEquals(CommodityDetailsActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // Tapping the banner stores its product id in Config as well as starting the product
        // screen.
        assertEquals("101", Config.getShoppingID());

        host.findViewById(R.id.newclassroom_th).performClick();
        next = shadowOf(host).getNextStartedActivity();
        assertEquals(NewClassifyActivity.class.getName(), next.getComponent().getClassName());
        // The more-courses entry opens the category screen with `kctype` "3".
        assertEquals("3", next.getStringExtra("kctype"));

        // the first course of the first category's grid
        View course = (View) list.findViewById(R.id.item_classroomchild_text1).getParent();
        assertEquals("减脂入门第一课", ((TextView) course.findViewById(R.id.item_classroomchild_text1)).getText().toString());
        tapRow(course);
        next = shadowOf(host).getNextStartedActivity();
        assertEquals(BreakfastForDetailsVideoActivity.class.getName(), next.getComponent().getClassName());
        // The course's id travels to the video screen as `newkid`.
        assertEquals("101", next.getStringExtra("newkid"));
    }

    @Test
    public void anExpiredSignInGoesToLoginAndMarksTheHomeForReloading() {
        // The server does not recognise this token, so the home's load is rejected as an expired
        // sign-in.
        Config.setRegToken("expired");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ClassRoomThFragment()).commitNow();
        settle();
        // "true" in KTJK marks the home for reloading once the user signs in again.
        assertEquals("true", Config.getKTJK());
        assertEquals(EnterActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
