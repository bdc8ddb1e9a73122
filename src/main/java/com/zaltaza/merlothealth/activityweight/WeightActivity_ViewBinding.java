/*
 * Binds the views of WeightActivity in Butter Knife style. The constructor resolves each view from
 * a root view by its resource id and writes it into the activity field of the same name. unbind
 * writes null back into every one of those fields and marks the binding as cleared. The
 * one-argument constructor uses the window's decor view as root, so the activity's content view
 * must already be set. The activity then works with these fields directly, so any code that reads
 * them after unbind gets null.
 */
package com.zaltaza.merlothealth.activityweight;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltaza.merlothealth.R;

public class WeightActivity_ViewBinding implements Unbinder {
    private WeightActivity target;

    /**
     * Passing the decor view means the whole window is searched, so both views included from other
     * layouts and views in the main layout can be found.
     */
    public WeightActivity_ViewBinding(WeightActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run one after another and do not depend on each other. If one throws, the fields
     * bound before it stay set and the later ones are left as they were.
     */
    public WeightActivity_ViewBinding(WeightActivity target, View source) {
        this.target = target;

        // Each lookup checks both that the id exists and that the view is an instance of the given
        // class. A view with the right id but another type throws an IllegalStateException naming
        // the field instead of being assigned.
        target.weight_app_helpe = Utils.findRequiredViewAsType(source, R.id.weight_app_helpe, "field 'weight_app_helpe'", TextView.class);
        target.user_pop_lin = Utils.findRequiredViewAsType(source, R.id.user_pop_lin, "field 'user_pop_lin'", LinearLayout.class);
        target.user_pop_image = Utils.findRequiredViewAsType(source, R.id.user_pop_image, "field 'user_pop_image'", ImageView.class);
        target.use_pop_add_text = Utils.findRequiredViewAsType(source, R.id.use_pop_add_text, "field 'use_pop_add_text'", TextView.class);
        target.use_pop_select_image = Utils.findRequiredViewAsType(source, R.id.use_pop_select_image, "field 'use_pop_select_image'", ImageView.class);
        target.pop_duoyonghu_relat = Utils.findRequiredViewAsType(source, R.id.pop_duoyonghu_relat, "field 'pop_duoyonghu_relat'", RelativeLayout.class);
        target.multiuser_relat_add = Utils.findRequiredViewAsType(source, R.id.multiuser_relat_add, "field 'multiuser_relat_add'", RelativeLayout.class);
        // Only the RecyclerView reference is bound here. No adapter or layout manager is set, so
        // the activity has to supply them before the list can show items.
        target.multiuser_recycler_view = Utils.findRequiredViewAsType(source, R.id.multiuser_recycler_view, "field 'multiuser_recycler_view'", RecyclerView.class);
        target.multiuser_image_colose = Utils.findRequiredViewAsType(source, R.id.multiuser_image_colose, "field 'multiuser_image_colose'", ImageView.class);
        target.user_pop_text_tran = Utils.findRequiredViewAsType(source, R.id.user_pop_text_tran, "field 'user_pop_text_tran'", TextView.class);
        target.weight_image_head = Utils.findRequiredViewAsType(source, R.id.weight_image_head, "field 'weight_image_head'", ImageView.class);
        target.weight_image_break = Utils.findRequiredViewAsType(source, R.id.weight_image_break, "field 'weight_image_break'", ImageView.class);
        target.weight_fragment_but_record = Utils.findRequiredViewAsType(source, R.id.weight_fragment_but_record, "field 'weight_fragment_but_record'", TextView.class);
        // CheckBox fields are bound without reading or changing their checked state; any listener
        // on them has to be registered by the activity.
        target.weightfragment_cb = Utils.findRequiredViewAsType(source, R.id.weightfragment_cb, "field 'weightfragment_cb'", CheckBox.class);
        target.fragment_weight_text_unit = Utils.findRequiredViewAsType(source, R.id.fragment_weight_text_unit, "field 'fragment_weight_text_unit'", TextView.class);
        target.weight_text_nickname = Utils.findRequiredViewAsType(source, R.id.weight_text_nickname, "field 'weight_text_nickname'", TextView.class);
        target.weight_new_text = Utils.findRequiredViewAsType(source, R.id.weight_new_text, "field 'weight_new_text'", TextView.class);
        target.weight_new_text1 = Utils.findRequiredViewAsType(source, R.id.weight_new_text1, "field 'weight_new_text1'", TextView.class);
        target.weight_fragment_text_mub = Utils.findRequiredViewAsType(source, R.id.weight_fragment_text_mub, "field 'weight_fragment_text_mub'", TextView.class);
        target.fragment_weight_lin_selectGV = Utils.findRequiredViewAsType(source, R.id.fragment_weight_lin_selectGV, "field 'fragment_weight_lin_selectGV'", LinearLayout.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.weight_text1 = Utils.findRequiredViewAsType(source, R.id.weight_text1, "field 'weight_text1'", TextView.class);
        target.in_layout_image_xz = Utils.findRequiredViewAsType(source, R.id.in_layout_image_xz, "field 'in_layout_image_xz'", LinearLayout.class);
        target.include_weight_lin2 = Utils.findRequiredViewAsType(source, R.id.include_weight_lin2, "field 'include_weight_lin2'", LinearLayout.class);
        // Both of these are looked up as Button, so the layout must declare Button views, or a
        // subclass of it, for these ids.
        target.incl_text_baogao = Utils.findRequiredViewAsType(source, R.id.incl_text_baogao, "field 'incl_text_baogao'", Button.class);
        target.inc_image_xz_clo = Utils.findRequiredViewAsType(source, R.id.inc_image_xz_clo, "field 'inc_image_xz_clo'", Button.class);
        target.weight_text2 = Utils.findRequiredViewAsType(source, R.id.weight_text2, "field 'weight_text2'", TextView.class);
        target.fragment_weight_lin_strt = Utils.findRequiredViewAsType(source, R.id.fragment_weight_lin_strt, "field 'fragment_weight_lin_strt'", LinearLayout.class);
        target.in_line_imag_sf = Utils.findRequiredViewAsType(source, R.id.in_line_imag_sf, "field 'in_line_imag_sf'", LinearLayout.class);
        target.weight_image_sf = Utils.findRequiredViewAsType(source, R.id.weight_image_sf, "field 'weight_image_sf'", ImageView.class);
        target.weight_image_clo = Utils.findRequiredViewAsType(source, R.id.weight_image_clo, "field 'weight_image_clo'", ImageView.class);
        target.include_weight_lin1 = Utils.findRequiredViewAsType(source, R.id.include_weight_lin1, "field 'include_weight_lin1'", LinearLayout.class);
        // Both toggles are bound only as CheckBox references here; nothing in this binder reads
        // their state.
        target.stop_voice_check = Utils.findRequiredViewAsType(source, R.id.stop_voice_check, "field 'stop_voice_check'", CheckBox.class);
        target.stop_unit_check = Utils.findRequiredViewAsType(source, R.id.stop_unit_check, "field 'stop_unit_check'", CheckBox.class);
        target.text_unit_weight = Utils.findRequiredViewAsType(source, R.id.text_unit_weight, "field 'text_unit_weight'", TextView.class);
    }

    /**
     * Assumes it runs after the constructor finished without throwing; otherwise target may be
     * partly bound.
     */
    @Override
    public void unbind() {
        WeightActivity target = this.target;
        // A second call throws because target was already cleared, so callers must unbind only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binder's own reference is dropped first, so the binder no longer keeps the activity
        // reachable.
        this.target = null;

        // Each of the 35 fields bound in the constructor is set back to null here, which drops the
        // activity's references to the view tree.
        target.weight_app_helpe = null;
        target.user_pop_lin = null;
        target.user_pop_image = null;
        target.use_pop_add_text = null;
        target.use_pop_select_image = null;
        target.pop_duoyonghu_relat = null;
        target.multiuser_relat_add = null;
        target.multiuser_recycler_view = null;
        target.multiuser_image_colose = null;
        target.user_pop_text_tran = null;
        target.weight_image_head = null;
        target.weight_image_break = null;
        target.weight_fragment_but_record = null;
        target.weightfragment_cb = null;
        target.fragment_weight_text_unit = null;
        target.weight_text_nickname = null;
        target.weight_new_text = null;
        target.weight_new_text1 = null;
        target.weight_fragment_text_mub = null;
        target.fragment_weight_lin_selectGV = null;
        target.image = null;
        target.weight_text1 = null;
        target.in_layout_image_xz = null;
        target.include_weight_lin2 = null;
        target.incl_text_baogao = null;
        target.inc_image_xz_clo = null;
        target.weight_text2 = null;
        target.fragment_weight_lin_strt = null;
        target.in_line_imag_sf = null;
        target.weight_image_sf = null;
        target.weight_image_clo = null;
        target.include_weight_lin1 = null;
        target.stop_voice_check = null;
        target.stop_unit_check = null;
        target.text_unit_weight = null;
    }
}
