/*
 * Connects a WeighFragment's view fields to widgets in an inflated layout and clears them again.
 * The constructor looks up each widget by resource id under the given root View and stores it in
 * the fragment. unbind() nulls those fields and the held fragment reference. Construction must
 * come first, and unbind() succeeds only once per instance.
 */
package com.zaltaza.merlothealth.app_main;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltaza.merlothealth.R;

/**
 * ButterKnife Unbinder for WeighFragment; the fragment keeps this object and calls unbind() on it
 * to release the looked-up views.
 */
public class WeighFragment_ViewBinding implements Unbinder {
    private WeighFragment target;

    /**
     * All lookups run in order inside the constructor. Any missing id or incompatible widget type
     * throws an IllegalStateException naming the quoted field, leaving earlier fields set and
     * later ones unset.
     */
    public WeighFragment_ViewBinding(WeighFragment target, View source) {
        this.target = target;

        // The requested class only has to be a supertype of the widget in the layout, so a
        // TextView lookup also accepts a Button or CheckBox at this id. A narrower class such as
        // Button would throw if the layout held a plain TextView.
        target.weight_fragment_but_record = Utils.findRequiredViewAsType(source, R.id.weight_fragment_but_record, "field 'weight_fragment_but_record'", TextView.class);
        target.weightfragment_cb = Utils.findRequiredViewAsType(source, R.id.weightfragment_cb, "field 'weightfragment_cb'", CheckBox.class);
        target.fragment_weight_text_unit = Utils.findRequiredViewAsType(source, R.id.fragment_weight_text_unit, "field 'fragment_weight_text_unit'", TextView.class);
        target.weight_text_nickname = Utils.findRequiredViewAsType(source, R.id.weight_text_nickname, "field 'weight_text_nickname'", TextView.class);
        target.weight_text_wd = Utils.findRequiredViewAsType(source, R.id.weight_text_wd, "field 'weight_text_wd'", TextView.class);
        target.weight_text_city = Utils.findRequiredViewAsType(source, R.id.weight_text_city, "field 'weight_text_city'", TextView.class);
        target.weight_text_weather = Utils.findRequiredViewAsType(source, R.id.weight_text_weather, "field 'weight_text_weather'", TextView.class);
        target.weight_new_text = Utils.findRequiredViewAsType(source, R.id.weight_new_text, "field 'weight_new_text'", TextView.class);
        target.weight_new_text1 = Utils.findRequiredViewAsType(source, R.id.weight_new_text1, "field 'weight_new_text1'", TextView.class);
        target.weight_fragment_text_mub = Utils.findRequiredViewAsType(source, R.id.weight_fragment_text_mub, "field 'weight_fragment_text_mub'", TextView.class);
        target.fragment_weight_lin_selectGV = Utils.findRequiredViewAsType(source, R.id.fragment_weight_lin_selectGV, "field 'fragment_weight_lin_selectGV'", LinearLayout.class);
        target.weight_imghead = Utils.findRequiredViewAsType(source, R.id.weight_imghead, "field 'weight_imghead'", ImageView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.weight_text1 = Utils.findRequiredViewAsType(source, R.id.weight_text1, "field 'weight_text1'", TextView.class);
        target.in_layout_image_xz = Utils.findRequiredViewAsType(source, R.id.in_layout_image_xz, "field 'in_layout_image_xz'", LinearLayout.class);
        target.include_weight_lin2 = Utils.findRequiredViewAsType(source, R.id.include_weight_lin2, "field 'include_weight_lin2'", LinearLayout.class);
        // These two are bound as Button, so the layout must declare a Button or a subclass at
        // these ids, and the fragment fields must be typed Button or a supertype of it.
        target.incl_text_baogao = Utils.findRequiredViewAsType(source, R.id.incl_text_baogao, "field 'incl_text_baogao'", Button.class);
        target.inc_image_xz_clo = Utils.findRequiredViewAsType(source, R.id.inc_image_xz_clo, "field 'inc_image_xz_clo'", Button.class);
        target.weight_text2 = Utils.findRequiredViewAsType(source, R.id.weight_text2, "field 'weight_text2'", TextView.class);
        target.fragment_weight_lin_strt = Utils.findRequiredViewAsType(source, R.id.fragment_weight_lin_strt, "field 'fragment_weight_lin_strt'", LinearLayout.class);
        target.in_line_imag_sf = Utils.findRequiredViewAsType(source, R.id.in_line_imag_sf, "field 'in_line_imag_sf'", LinearLayout.class);
        target.weight_image_sf = Utils.findRequiredViewAsType(source, R.id.weight_image_sf, "field 'weight_image_sf'", ImageView.class);
        target.weight_image_clo = Utils.findRequiredViewAsType(source, R.id.weight_image_clo, "field 'weight_image_clo'", ImageView.class);
        target.include_weight_lin1 = Utils.findRequiredViewAsType(source, R.id.include_weight_lin1, "field 'include_weight_lin1'", LinearLayout.class);
        target.weight_text_name = Utils.findRequiredViewAsType(source, R.id.weight_text_name, "field 'weight_text_name'", TextView.class);
        // Only the CheckBox references are stored; their checked state is neither read nor set
        // here.
        target.stop_voice_check = Utils.findRequiredViewAsType(source, R.id.stop_voice_check, "field 'stop_voice_check'", CheckBox.class);
        target.stop_unit_check = Utils.findRequiredViewAsType(source, R.id.stop_unit_check, "field 'stop_unit_check'", CheckBox.class);
        target.text_unit_weight = Utils.findRequiredViewAsType(source, R.id.text_unit_weight, "field 'text_unit_weight'", TextView.class);
    }

    @Override
    public void unbind() {
        WeighFragment target = this.target;
        // Rejects a repeated unbind(): the target is nulled on the first call, so a later call
        // finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor has to be nulled here. A binding added above
        // without a matching line keeps that view referenced after unbind().
        target.weight_fragment_but_record = null;
        target.weightfragment_cb = null;
        target.fragment_weight_text_unit = null;
        target.weight_text_nickname = null;
        target.weight_text_wd = null;
        target.weight_text_city = null;
        target.weight_text_weather = null;
        target.weight_new_text = null;
        target.weight_new_text1 = null;
        target.weight_fragment_text_mub = null;
        target.fragment_weight_lin_selectGV = null;
        target.weight_imghead = null;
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
        target.weight_text_name = null;
        target.stop_voice_check = null;
        target.stop_unit_check = null;
        target.text_unit_weight = null;
    }
}
