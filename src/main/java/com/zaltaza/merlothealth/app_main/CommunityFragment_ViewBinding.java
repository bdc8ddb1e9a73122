/*
 * Sets CommunityFragment's button, tab layout and view pager fields from the inflated layout, and
 * unbind clears them again.
 */
package com.zaltaza.merlothealth.app_main;

import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.zaltaza.merlothealth.R;

public class CommunityFragment_ViewBinding implements Unbinder {
    private CommunityFragment target;

    public CommunityFragment_ViewBinding(CommunityFragment target, View source) {
        this.target = target;

        // Throws if any of the three ids is missing from source or its view has another type.
        target.community_fabu_but = Utils.findRequiredViewAsType(source, R.id.community_fabu_but, "field 'community_fabu_but'", Button.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.invest_tab_layout, "field 'mTabLayout'", CommonTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.invest_view_pager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        CommunityFragment target = this.target;
        // Works only once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.community_fabu_but = null;
        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
