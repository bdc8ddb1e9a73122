/*
 * Checks the category screen, which is opened with kctype and optional title, picture and
 * description extras. A populated category shows its title and course list, and tapping a row
 * starts the details screen with that course's newkid and the category's kctype. A category with
 * no courses shows the error panel with "暂无数据".
 */
package com.zaltaza.merlothealth.activityclassroom;

import static com.zaltaza.merlothealth.activityclassroom.ClassroomTests.layOut;
import static com.zaltaza.merlothealth.activityclassroom.ClassroomTests.tapRow;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.AppTestBase;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app.Config;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.Store;

public class NewClassifyActivityTest extends AppTestBase {

    @Test
    public void categoryListsItsCoursesAndOpensOne() {
        Store.User user = server.store().addUser("13800000005", "123456");
        Config.setRegToken(server.store().signIn(user));
        // An empty pic still yields a working screen; the title extra is what the header shows.
        Intent intent = new Intent(app, NewClassifyActivity.class).putExtra("kctype", "4")
                .putExtra("kctitle", "运动健身").putExtra("pic", "").putExtra("dec", "在家就能练的动作");
        NewClassifyActivity screen = Robolectric.buildActivity(NewClassifyActivity.class, intent).setup().get();
        settle();

        assertEquals("运动健身", ((TextView) screen.findViewById(R.id.ac_newclass_text_title)).getText().toString());
        RecyclerView list = screen.findViewById(R.id.shape_list_recycler_view);
        // Laying out creates the rows, so child 1 is adapter position 1 here because the list
        // starts at its top.
        layOut(list);
        assertEquals(2, list.getAdapter().getItemCount());
        View second = list.getChildAt(1);
        assertEquals("睡前拉伸", ((TextView) second.findViewById(R.id.newclassify_text_item)).getText().toString());
        // Goes through tapRow so the once-a-second tap throttle does not swallow the click.
        tapRow(second);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(BreakfastForDetailsVideoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("402", next.getStringExtra("newkid"));
        assertEquals("4", next.getStringExtra("kctype"));
    }

    @Test
    public void anEmptyCategorySaysSo() {
        Store.User user = server.store().addUser("13800000007", "123456");
        Config.setRegToken(server.store().signIn(user));
        // Category 9 has no courses in the store, and no title or description extras are given.
        Intent intent = new Intent(app, NewClassifyActivity.class).putExtra("kctype", "9");
        NewClassifyActivity screen = Robolectric.buildActivity(NewClassifyActivity.class, intent).setup().get();
        settle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.shape_lin_error).getVisibility());
        assertEquals("暂无数据", ((TextView) screen.findViewById(R.id.shape_tv_error_info)).getText().toString());
    }
}
