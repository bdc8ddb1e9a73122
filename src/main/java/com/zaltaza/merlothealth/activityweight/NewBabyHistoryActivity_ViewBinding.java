/*
 * Binds the views of NewBabyHistoryActivity in Butter Knife style. The constructor looks up each
 * view by its id under a root view and stores it in the matching field of the activity. unbind
 * sets those fields back to null. The one-argument constructor uses the window's decor view as
 * root, so it works only once the activity's layout has been set.
 */
package com.zaltaza.merlothealth.activityweight;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activityclassroom.tablayoututiles.ModifyTabLayout;

public class NewBabyHistoryActivity_ViewBinding implements Unbinder {
    private NewBabyHistoryActivity target;

    public NewBabyHistoryActivity_ViewBinding(NewBabyHistoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if the id is missing under source or the view has a different type.
     * Fields bound before the failing lookup stay assigned.
     */
    public NewBabyHistoryActivity_ViewBinding(NewBabyHistoryActivity target, View source) {
        this.target = target;

        target.image_back = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", ImageView.class);
        target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
        target.text_history = Utils.findRequiredViewAsType(source, R.id.text_history, "field 'text_history'", TextView.class);
        target.modiftTabLayout = Utils.findRequiredViewAsType(source, R.id.shape_modiftTabLayout, "field 'modiftTabLayout'", ModifyTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.shape_view_pager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        NewBabyHistoryActivity target = this.target;
        // target acts as the bound flag, so a second unbind fails here instead of silently nulling
        // the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binder drops the activity before clearing its fields, so it keeps no reference once
        // unbinding has started.
        this.target = null;

        target.image_back = null;
        target.text_title = null;
        target.text_history = null;
        target.modiftTabLayout = null;
        target.mViewPager = null;
    }
}
