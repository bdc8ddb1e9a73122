/*
 * Assigns PlatesActivity's view fields by id from a source view and clears them again in unbind,
 * in the same way as the PlateActivity binding. The first five lookups and the list use the same
 * ids as PlateActivity's binding, so both layouts must provide those views. Each class passed for
 * a lookup has to match that field's declared type in PlatesActivity.
 */
package com.zaltaza.merlothealth.activity_kitchen;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltaza.merlothealth.R;

public class PlatesActivity_ViewBinding implements Unbinder {
  private PlatesActivity target;

  @UiThread
  public PlatesActivity_ViewBinding(PlatesActivity target) {
    // Uses the window decor view as the root for all lookups, so the content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlatesActivity_ViewBinding(PlatesActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another class, naming the quoted
    // field in the message. One missing view stops the whole binding, leaving the later fields
    // unassigned.
    target.plates_relat_delete = Utils.findRequiredViewAsType(source, R.id.plates_relat_delete, "field 'plates_relat_delete'", RelativeLayout.class);
    target.plate_lin_bottom = Utils.findRequiredViewAsType(source, R.id.plate_lin_bottom, "field 'plate_lin_bottom'", LinearLayout.class);
    target.plates_select_text1 = Utils.findRequiredViewAsType(source, R.id.plates_select_text1, "field 'plates_select_text1'", TextView.class);
    target.plates_select_text2 = Utils.findRequiredViewAsType(source, R.id.plates_select_text2, "field 'plates_select_text2'", TextView.class);
    target.plates_select_text3 = Utils.findRequiredViewAsType(source, R.id.plates_select_text3, "field 'plates_select_text3'", TextView.class);
    target.plate_text1 = Utils.findRequiredViewAsType(source, R.id.plate_text1, "field 'plate_text1'", TextView.class);
    target.plate_text2 = Utils.findRequiredViewAsType(source, R.id.plate_text2, "field 'plate_text2'", TextView.class);
    target.plate_text3 = Utils.findRequiredViewAsType(source, R.id.plate_text3, "field 'plate_text3'", TextView.class);
    target.check_quanxuan_liates = Utils.findRequiredViewAsType(source, R.id.check_quanxuan_liates, "field 'check_quanxuan_liates'", CheckBox.class);
    target.title_iv_back_plate = Utils.findRequiredViewAsType(source, R.id.title_iv_back_plate, "field 'title_iv_back_plate'", ImageView.class);
    // The view with this id must be a CheckBox or a subclass of it; a plain TextView would fail
    // the type check.
    target.title_text_plate_gl = Utils.findRequiredViewAsType(source, R.id.title_text_plate_gl, "field 'title_text_plate_gl'", CheckBox.class);
    target.delete_plates_text = Utils.findRequiredViewAsType(source, R.id.delete_plates_text, "field 'delete_plates_text'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.shicaiku_list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatesActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so this binding no longer holds the activity after
    // unbind.
    this.target = null;

    // Every field assigned in the constructor is nulled here, so none of these activity fields
    // still references a view after unbind.
    target.plates_relat_delete = null;
    target.plate_lin_bottom = null;
    target.plates_select_text1 = null;
    target.plates_select_text2 = null;
    target.plates_select_text3 = null;
    target.plate_text1 = null;
    target.plate_text2 = null;
    target.plate_text3 = null;
    target.check_quanxuan_liates = null;
    target.title_iv_back_plate = null;
    target.title_text_plate_gl = null;
    target.delete_plates_text = null;
    target.mRecyclerView = null;
  }
}
