/*
 * Binds four required views of the details activity (the button, the back image, the tab layout
 * and the pager) into its fields by id, and nulls them on unbind, which may run only once.
 */
package com.zaltaza.merlothealth.activity_shopping_jifen;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.zaltaza.merlothealth.R;

public class JiFenDetailsActivity_ViewBinding implements Unbinder {
    private JiFenDetailsActivity target;

    public JiFenDetailsActivity_ViewBinding(JiFenDetailsActivity target) {
        // Falls back to the window's decor view as the search root, so the layout must be set
        // first.
        this(target, target.getWindow().getDecorView());
    }

    public JiFenDetailsActivity_ViewBinding(JiFenDetailsActivity target, View source) {
        this.target = target;

        target.commF_but_lidh = Utils.findRequiredViewAsType(source, R.id.commF_but_lidh, "field 'commF_but_lidh'", Button.class);
        target.title_iv_back_shopping_xq = Utils.findRequiredViewAsType(source, R.id.title_iv_back_shopping_xq, "field 'title_iv_back_shopping_xq'", ImageView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.invest_tab_layout, "field 'mTabLayout'", CommonTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.invest_view_pager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        JiFenDetailsActivity target = this.target;
        // A null target means unbind already ran, so calling it again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views.
        target.commF_but_lidh = null;
        target.title_iv_back_shopping_xq = null;
        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
