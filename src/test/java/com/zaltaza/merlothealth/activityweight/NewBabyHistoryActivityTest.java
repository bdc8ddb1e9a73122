/*
 * Robolectric tests for the baby growth-history screen, run against the test `server` from
 * AppTestBase. Each test signs in, creates a baby and its records through the Babies helpers, and
 * puts the baby id in Config before the activity is built. It then calls settle and reads the
 * fragment pages: page 0 is the record list, and pages 1 to 3 are the weight, length and head
 * charts. `curve` pulls the plotted values out of a chart page so they can be compared with the
 * expected daily means. The second test switches the shadow network off and on to check that a
 * failed load-more is retried.
 */
package com.zaltaza.merlothealth.activityweight;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.zaltaza.merlothealth.AppTestBase;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activityweight.fragment.BabyHistoryOneFragment;
import com.zaltaza.merlothealth.app.Config;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class NewBabyHistoryActivityTest extends AppTestBase {

    /**
     * Returns the Y values of the first data set of the `dynamic_chart1` chart, in entry order.
     * The page must already have a view and its chart must already have data, or `getView` or
     * `getLineData` fails.
     */
    private static float[] curve(Fragment page) {
        LineChart chart = page.getView().findViewById(R.id.dynamic_chart1);
        List<Entry> entries = chart.getLineData().getDataSets().get(0).getEntries();
        float[] values = new float[entries.size()];
        for (int i = 0; i < values.length; i++) values[i] = entries.get(i).getY();
        return values;
    }

    /** The records list (one is deleted) and the curves of weight, length and head, a day a point. */
    @Test
    public void growthHistoryAndCurves() throws Exception {
        Babies.signIn(server);
        Config.setBooleUnitText(true);
        // The birth time is 60 days before now, in epoch seconds, so every record comes well after
        // the birth.
        String bid = Babies.addBaby(server, "小米", System.currentTimeMillis() / 1000 - 60L * 86400);
        Babies.post(server, "/Baby/babytizhi", "bid", bid, "weight", "5.10", "height", "57.0", "head", "38.0");
        Babies.post(server, "/Baby/babytizhi", "bid", bid, "weight", "5.60", "height", "58.5", "head", "38.4");
        Babies.post(server, "/Baby/babytizhi", "bid", bid, "weight", "5.80", "height", "58.9", "head", "38.6");
        // Moves the first stored record (5.10, 57.0, 38.0) back one day while the other two stay
        // on today. This split is what gives each chart exactly two daily points below.
        server.store().records("baby").get(0).put("ctime", String.valueOf(System.currentTimeMillis() / 1000 - 86400));
        // The intent carries only the nickname, so the baby id is set in Config before the
        // activity is built.
        Config.setNewBabyHistoryBid(bid);
        NewBabyHistoryActivity screen = Robolectric.buildActivity(NewBabyHistoryActivity.class,
                new Intent(app, NewBabyHistoryActivity.class).putExtra("nickname", "小米")).setup().get();
        settle();
        List<Fragment> pages = screen.getSupportFragmentManager().getFragments();
        assertEquals("小米", screen.text_title.getText().toString());

        // The fragment manager lists the pages in order: the record list first, then the weight,
        // length and head charts.
        BabyHistoryOneFragment records = (BabyHistoryOneFragment) pages.get(0);
        RecyclerView list = records.getView().findViewById(R.id.baby_list_recycler_view);
        assertEquals(3, list.getAdapter().getItemCount());
        // Position 0 holds the newest record, so its first text shows 5.80.
        RecyclerView.ViewHolder newest = list.findViewHolderForAdapterPosition(0);
        assertEquals("5.80", ((TextView) newest.itemView.findViewById(R.id.boby_history_text1)).getText().toString());
        // Tapping the row's second text and then `pop_kit` removes that record, as the two counts
        // below confirm, both on screen and in the server store.
        newest.itemView.findViewById(R.id.baby_history_text2).performClick();
        records.pop_kit.performClick();
        settle();
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(2, server.store().records("baby").size());

        // a point a day, oldest first: yesterday's record, then the mean of today's two
        assertArrayEquals(new float[]{5.10f, 5.70f}, curve(pages.get(1)), 0.001f);
        // Length: yesterday is 57.0, and today is (58.5 + 58.9) / 2 = 58.7. Weight above follows
        // the same rule: (5.60 + 5.80) / 2 = 5.70.
        assertArrayEquals(new float[]{57.0f, 58.7f}, curve(pages.get(2)), 0.001f);
        // Head: yesterday is 38.0, and today is (38.4 + 38.6) / 2 = 38.5.
        assertArrayEquals(new float[]{38.0f, 38.5f}, curve(pages.get(3)), 0.001f);
    }

    /** A second page of records that failed to load while offline comes when more is loaded again. */
    @Test
    public void morePagesAfterNetworkError() throws Exception {
        Babies.signIn(server);
        String bid = Babies.addBaby(server, "小米", System.currentTimeMillis() / 1000 - 60L * 86400);
        // Eleven records with weights 5.10 to 5.20 leave exactly one record beyond the first page
        // of ten.
        for (int i = 0; i < 11; i++) {
            Babies.post(server, "/Baby/babytizhi", "bid", bid, "weight", "5." + (10 + i), "height", "57.0", "head", "38.0");
        }
        Config.setNewBabyHistoryBid(bid);
        NewBabyHistoryActivity screen = Robolectric.buildActivity(NewBabyHistoryActivity.class,
                new Intent(app, NewBabyHistoryActivity.class).putExtra("nickname", "小米")).setup().get();
        settle();
        View records = screen.getSupportFragmentManager().getFragments().get(0).getView();
        RecyclerView list = records.findViewById(R.id.baby_list_recycler_view);
        assertEquals(10, list.getAdapter().getItemCount());

        ConnectivityManager net = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so it can be restored after the offline attempt.
        NetworkInfo online = net.getActiveNetworkInfo();
        // With no active network, the next load-more request fails.
        shadowOf(net).setActiveNetworkInfo(null);
        // Scrolls to the end of the list before pulling up, so the pull acts as a request for the
        // next page.
        list.scrollBy(0, 100000);
        BabyCmdActivityTest.pullUp(records.findViewById(R.id.baby_list_spring_view));
        settle();
        shadowOf(net).setActiveNetworkInfo(online);
        // With the network back, a second pull-up must fetch the page that failed. A count of 11
        // shows that page was neither skipped (10) nor added twice (12).
        BabyCmdActivityTest.pullUp(records.findViewById(R.id.baby_list_spring_view));
        settle();
        assertEquals(11, list.getAdapter().getItemCount());
    }
}
