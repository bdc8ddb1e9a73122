package com.zaltaza.merlothealth.activity_badianji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.AppTestBase;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_badianji.fragment.BaDianJiCurveFragment;
import com.zaltaza.merlothealth.activity_badianji.fragment.BaDianJiTimeFragment;
import com.zaltaza.merlothealth.app_main.DeviceFixture;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class BaDianJiCurveAndTimeActivityTest extends AppTestBase {

    @Before
    public void signedIn() throws Exception {
        DeviceFixture.signIn(server);
    }

    private static <T extends Fragment> T fragment(BaDianJiCurveAndTimeActivity screen, Class<T> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError(type.getSimpleName());
    }

    /** Job 28: today's records, their curve, and two of them compared. */
    @Test
    public void historyCurvesAndComparison() throws Exception {
        EightElectrodeFixture.weigh(server, 70.5, 520, 450, "1");
        EightElectrodeFixture.weigh(server, 69.0, 530, 460, "1");
        BaDianJiCurveAndTimeActivity screen = Robolectric.buildActivity(BaDianJiCurveAndTimeActivity.class).setup().get();
        settle();

        RecyclerView list = fragment(screen, BaDianJiTimeFragment.class).getView().findViewById(R.id.dc_list_recycler_view);
        assertEquals(3, list.getAdapter().getItemCount());
        BaDianJiCurveFragment curve = fragment(screen, BaDianJiCurveFragment.class);
        assertEquals(1, curve.mChart2.getVisibility() == View.GONE ? 1 : 0);

        screen.findViewById(R.id.xinlv_ct_text_duibi).performClick();
        Intent compare = shadowOf(screen).getNextStartedActivity();
        BaDianJiHistoryDuiBiActivity duibi = Robolectric.buildActivity(BaDianJiHistoryDuiBiActivity.class, compare).setup().get();
        settle();
        duibi.findViewById(R.id.cancle_duibi).performClick();
        RecyclerView rows = duibi.findViewById(R.id.dc_list_recycler_view);
        for (int k = 0; k < 2; k++) {
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 4000);
            rows.getChildAt(k).findViewById(R.id.adapter_datacom_lin).performClick();
            settle();
        }
        duibi.findViewById(R.id.dc_but).performClick();
        Intent details = shadowOf(duibi).getNextStartedActivity();
        assertEquals(DataComparisonDetailsBaDianJiActivity.class.getName(), details.getComponent().getClassName());
        DataComparisonDetailsBaDianJiActivity detailsScreen = Robolectric.buildActivity(DataComparisonDetailsBaDianJiActivity.class, details).setup().get();
        settle();
        assertTrue(detailsScreen.dcd_text2_zz.getText().toString().contains("1.5"));
    }
}
