/*
 * Fills FenXiaoActivity's three view fields by looking up their IDs under a source view, and
 * unbind sets them back to null. The one-argument constructor uses the activity window's decor
 * view as the source, so it works once the layout is set.
 */
package com.zaltaza.merlothealth.activity_fenxiao;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.zaltaza.merlothealth.R;

public class FenXiaoActivity_ViewBinding implements Unbinder {
    private FenXiaoActivity target;

    public FenXiaoActivity_ViewBinding(FenXiaoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FenXiaoActivity_ViewBinding(FenXiaoActivity target, View source) {
        this.target = target;

        // The description string names the field in the error raised when the ID is missing or the
        // view has another type.
        target.ac_fx_text = Utils.findRequiredViewAsType(source, R.id.ac_fx_text, "field 'ac_fx_text'", TextView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.collect_tab_layout, "field 'mTabLayout'", CommonTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.collect_view_pager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        FenXiaoActivity target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ac_fx_text = null;
        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
