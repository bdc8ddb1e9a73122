/*
 * Checks the featured tab of the community screen, reached through the second child of the
 * community tab bar. Its list must show a header and two featured posts. A post is liked and
 * unliked there, then liked on its detail screen. A pull-up at the bottom must add nothing, and
 * the two VIP pictures must open the VIP and SVIP member screens.
 */
package com.zaltaza.merlothealth.app_main.child_fragment;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_select_pinglun.PingLunActivity;
import com.zaltaza.merlothealth.activityclassroom.SVIPMemberActivity;
import com.zaltaza.merlothealth.activityclassroom.VipMemberActivity;
import com.zaltaza.merlothealth.app_main.CommunityFragment;
import com.zaltaza.merlothealth.app_main.CommunityTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SiftFragmentTest extends CommunityTestBase {

    @Test
    public void featuredFeedShowsFeaturedPostsAndOpensVipPages() throws Exception {
        signIn("13800000001", "小明");
        CommunityFragment community = new CommunityFragment();
        FragmentActivity activity = host(community);
        ((ViewGroup) activity.findViewById(R.id.invest_tab_layout)).getChildAt(1).performClick();
        settle();
        Fragment sift = null;
        // Keeps the last SiftFragment among the community fragment's children. sift stays null,
        // and the next line throws, if that tab was never added.
        for (Fragment f : community.getChildFragmentManager().getFragments()) {
            if (f instanceof SiftFragment) sift = f;
        }
        RecyclerView list = sift.getView().findViewById(R.id.find_bid_list_recycler_view);
        // Position 0 is the header and the two posts sit at 1 and 2.
        assertEquals(1 + 2, list.getAdapter().getItemCount());   // header and the two featured posts
        View post = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("健康小助手", text(post, R.id.find_item_name_text));
        // liked and unliked here, liked in its details
        post.findViewById(R.id.item_check_zan).performClick();
        settle();
        // The second click leaves the post unliked, so the like on the detail screen brings the
        // count to 1 rather than 2.
        post.findViewById(R.id.item_check_zan).performClick();
        settle();
        post.findViewById(R.id.item_text_pinglun).performClick();
        PingLunActivity details = Robolectric.buildActivity(PingLunActivity.class, nextStarted()).setup().get();
        settle();
        details.findViewById(R.id.ac_pl_check_zan).performClick();
        settle();
        assertEquals("1", text(details.getWindow().getDecorView(), R.id.ac_pl_check_zan));

        RecyclerView vip = sift.getView().findViewById(R.id.sift_head_list_recycler_view);
        // pulled up at the bottom: no further featured post, the VIP pictures stay two
        list.scrollToPosition(2);
        settle();
        // Pulling up at the last post must not change the VIP list's item count of two.
        pullUp(sift.getView().findViewById(R.id.find_bid_list_spring_view));
        assertEquals(2, vip.getAdapter().getItemCount());
        // Scrolls back to the top so that the VIP pictures are laid out before they are tapped.
        list.scrollToPosition(0);
        settle();
        tapRow(vip.getChildAt(0));
        assertEquals(VipMemberActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The second picture is scrolled into place and taken by adapter position, because
        // getChildAt indexes only the views currently attached.
        vip.scrollToPosition(1);
        settle();
        tapRow(vip.findViewHolderForAdapterPosition(1).itemView);
        assertEquals(SVIPMemberActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
