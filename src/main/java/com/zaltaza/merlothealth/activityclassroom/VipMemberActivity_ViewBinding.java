/*
 * ButterKnife binding for VipMemberActivity: the constructor finds the tab bar and the pager by id
 * and stores them in the activity's fields, and unbind sets them back to null.
 */
package com.zaltaza.merlothealth.activityclassroom;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.zaltaza.merlothealth.R;

public class VipMemberActivity_ViewBinding implements Unbinder {
    private VipMemberActivity target;

    public VipMemberActivity_ViewBinding(VipMemberActivity target) {
        // Searches from the window's decor view, so the views are found only once the activity's
        // layout is set.
        this(target, target.getWindow().getDecorView());
    }

    public VipMemberActivity_ViewBinding(VipMemberActivity target, View source) {
        this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.collect_tab_layout, "field 'mTabLayout'", CommonTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.collect_view_pager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        VipMemberActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
