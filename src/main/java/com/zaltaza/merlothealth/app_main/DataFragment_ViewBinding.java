/*
 * Binds the DataFragment view fields and later releases them. The constructor looks up each id in
 * the source view and assigns it to the matching field, failing when a view is missing or has the
 * wrong type. unbind sets every field back to null so the fragment no longer holds the views. Both
 * methods must list the same fields as the @BindView annotations in DataFragment, so a new binding
 * needs a line in each.
 */
package com.zaltaza.merlothealth.app_main;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app_main.utils.ReboundScrollView;

public class DataFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private DataFragment target;

  public DataFragment_ViewBinding(DataFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is missing from the
    // layout or the view cannot be cast to the given class.
    target.data_fragment_but_record = Utils.findRequiredViewAsType(source, R.id.data_fragment_but_record, "field 'data_fragment_but_record'", ImageButton.class);
    target.data_fragment_text_mub = Utils.findRequiredViewAsType(source, R.id.data_fragment_text_mub, "field 'data_fragment_text_mub'", TextView.class);
    target.data_text_name = Utils.findRequiredViewAsType(source, R.id.data_text_name, "field 'data_text_name'", TextView.class);
    target.data_text_wd = Utils.findRequiredViewAsType(source, R.id.data_text_wd, "field 'data_text_wd'", TextView.class);
    target.data_text_weather = Utils.findRequiredViewAsType(source, R.id.data_text_weather, "field 'data_text_weather'", TextView.class);
    target.data_text_city = Utils.findRequiredViewAsType(source, R.id.data_text_city, "field 'data_text_city'", TextView.class);
    target.data_weight_home_text = Utils.findRequiredViewAsType(source, R.id.data_weight_home_text, "field 'data_weight_home_text'", TextView.class);
    target.data_weight_home_text1 = Utils.findRequiredViewAsType(source, R.id.data_weight_home_text1, "field 'data_weight_home_text1'", TextView.class);
    target.sc = Utils.findRequiredViewAsType(source, R.id.sc, "field 'sc'", ReboundScrollView.class);
    target.dataf_text_sfpf = Utils.findRequiredViewAsType(source, R.id.dataf_text_sfpf, "field 'dataf_text_sfpf'", TextView.class);
    target.dataf_text_sfpf_z = Utils.findRequiredViewAsType(source, R.id.dataf_text_sfpf_z, "field 'dataf_text_sfpf_z'", TextView.class);
    target.dataf_text_sfpf_bim = Utils.findRequiredViewAsType(source, R.id.dataf_text_sfpf_bim, "field 'dataf_text_sfpf_bim'", TextView.class);
    target.dataf_text_sfpf_bim_duan = Utils.findRequiredViewAsType(source, R.id.dataf_text_sfpf_bim_duan, "field 'dataf_text_sfpf_bim_duan'", TextView.class);
    target.dataf_text_tx = Utils.findRequiredViewAsType(source, R.id.dataf_text_tx, "field 'dataf_text_tx'", TextView.class);
    target.dataf_image_tx = Utils.findRequiredViewAsType(source, R.id.dataf_image_tx, "field 'dataf_image_tx'", ImageView.class);
    // These two fields are package-private, which works because this class is in the same package
    // as DataFragment.
    target.start_weight_data = Utils.findRequiredViewAsType(source, R.id.start_weight_data, "field 'start_weight_data'", TextView.class);
    target.start_weight_data_one = Utils.findRequiredViewAsType(source, R.id.start_weight_data_one, "field 'start_weight_data_one'", TextView.class);
    target.data_unit = Utils.findRequiredViewAsType(source, R.id.data_unit, "field 'data_unit'", TextView.class);
    target.datafragment_cb = Utils.findRequiredViewAsType(source, R.id.datafragment_cb, "field 'datafragment_cb'", CheckBox.class);
  }

  @Override
  public void unbind() {
    DataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so the guard above trips on any later call.
    this.target = null;

    target.data_fragment_but_record = null;
    target.data_fragment_text_mub = null;
    target.data_text_name = null;
    target.data_text_wd = null;
    target.data_text_weather = null;
    target.data_text_city = null;
    target.data_weight_home_text = null;
    target.data_weight_home_text1 = null;
    target.sc = null;
    target.dataf_text_sfpf = null;
    target.dataf_text_sfpf_z = null;
    target.dataf_text_sfpf_bim = null;
    target.dataf_text_sfpf_bim_duan = null;
    target.dataf_text_tx = null;
    target.dataf_image_tx = null;
    target.start_weight_data = null;
    target.start_weight_data_one = null;
    target.data_unit = null;
    target.datafragment_cb = null;
  }
}
