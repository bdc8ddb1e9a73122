/*
 * Checks MyVideoAdapter's episode check boxes on a bare RecyclerView holding three rows. check
 * taps a box, settles, and lays the list out again so the rows show their rebound state. checked
 * joins the three states into one string for comparison. The tests require that only one episode
 * is checked at a time, and that a rebind after several choices shows just the last one.
 */
package com.zaltaza.merlothealth.activityclassroom.adapter;

import static com.zaltaza.merlothealth.activityclassroom.ClassroomTests.layOut;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.AppTestBase;
import com.zaltaza.merlothealth.R;

import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class MyVideoAdapterTest extends AppTestBase {
    private RecyclerView list;
    private MyVideoAdapter adapter;

    @Before
    public void showThreeEpisodes() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        // Starts from an empty map and a count of 3, giving rows at positions 0, 1 and 2.
        adapter = new MyVideoAdapter(new HashMap<>(), 3);
        list.setAdapter(adapter);
        screen.setContentView(list);
        // Without this layout, findViewHolderForAdapterPosition gives null and box would fail.
        layOut(list);
    }

    private CheckBox box(int position) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.myvideo_check);
    }

    private void check(int position) {
        box(position).performClick();
        settle();
        layOut(list);
    }

    private String checked() {
        // For example, with only the first box checked this gives "truefalsefalse".
        return "" + box(0).isChecked() + box(1).isChecked() + box(2).isChecked();
    }

    /** Episode 1, 2, then 1 again: after the rows are bound anew only episode 1 shows checked. */
    @Test
    public void rebindShowsTheLastChoice() {
        check(0);
        check(1);
        // Forces every row to be bound anew between the choices, so the choice must come from the
        // adapter's state rather than from the views.
        adapter.notifyDataSetChanged();
        layOut(list);
        check(0);
        adapter.notifyDataSetChanged();
        layOut(list);
        assertEquals("truefalsefalse", checked());
    }

    /** Checking episode 2 while episode 1 is checked unchecks episode 1. */
    @Test
    public void oneEpisodeAtATime() {
        check(0);
        check(1);
        assertEquals("falsetruefalse", checked());
    }
}
