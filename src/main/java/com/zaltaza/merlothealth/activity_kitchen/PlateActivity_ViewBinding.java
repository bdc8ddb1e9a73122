/*
 * Assigns PlateActivity's bound view fields by looking each one up by id in a source view, and
 * sets them back to null in unbind. The one-argument constructor uses the activity window's decor
 * view as that source, so the activity's content must be set first.
 */
package com.zaltaza.merlothealth.activity_kitchen;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltaza.merlothealth.R;

public class PlateActivity_ViewBinding implements Unbinder {
  private PlateActivity target;

  @UiThread
  public PlateActivity_ViewBinding(PlateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlateActivity_ViewBinding(PlateActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not the requested class;
    // the quoted field name is used in that error message.
    target.plates_relat_delete = Utils.findRequiredViewAsType(source, R.id.plates_relat_delete, "field 'plates_relat_delete'", RelativeLayout.class);
    target.plate_lin_bottom = Utils.findRequiredViewAsType(source, R.id.plate_lin_bottom, "field 'plate_lin_bottom'", LinearLayout.class);
    target.plates_select_text1 = Utils.findRequiredViewAsType(source, R.id.plates_select_text1, "field 'plates_select_text1'", TextView.class);
    target.plates_select_text2 = Utils.findRequiredViewAsType(source, R.id.plates_select_text2, "field 'plates_select_text2'", TextView.class);
    target.plates_select_text3 = Utils.findRequiredViewAsType(source, R.id.plates_select_text3, "field 'plates_select_text3'", TextView.class);
    // mRecyclerView1 is not assigned here; PlateActivity finds it in its footer view itself.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.shicaiku_list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlateActivity target = this.target;
    // A second unbind call fails here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.plates_relat_delete = null;
    target.plate_lin_bottom = null;
    target.plates_select_text1 = null;
    target.plates_select_text2 = null;
    target.plates_select_text3 = null;
    target.mRecyclerView = null;
  }
}
