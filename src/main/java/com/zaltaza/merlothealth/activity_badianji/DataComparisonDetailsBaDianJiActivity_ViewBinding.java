/*
 * Binds ten views of the activity's layout to its fields, then clears them again. The constructor
 * looks up each view by resource id under a root view and stores it on the target activity. If no
 * root is given, the window's decor view is used. unbind nulls every field and the stored target,
 * so each binding can be unbound only once.
 */
package com.zaltaza.merlothealth.activity_badianji;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltaza.merlothealth.R;

public class DataComparisonDetailsBaDianJiActivity_ViewBinding implements Unbinder {
  private DataComparisonDetailsBaDianJiActivity target;

  public DataComparisonDetailsBaDianJiActivity_ViewBinding(
      DataComparisonDetailsBaDianJiActivity target) {
    // This form searches the whole window's decor view, so the activity's content view must
    // already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public DataComparisonDetailsBaDianJiActivity_ViewBinding(
      DataComparisonDetailsBaDianJiActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted string names the field in that error.
    target.dcd_text_select = Utils.findRequiredViewAsType(source, R.id.dcd_text_select, "field 'dcd_text_select'", TextView.class);
    target.dcd_text_select_zf = Utils.findRequiredViewAsType(source, R.id.dcd_text_select_zf, "field 'dcd_text_select_zf'", TextView.class);
    target.title_iv_back_dcd = Utils.findRequiredViewAsType(source, R.id.title_iv_back_dcd, "field 'title_iv_back_dcd'", ImageView.class);
    target.title_image_dcd = Utils.findRequiredViewAsType(source, R.id.title_image_dcd, "field 'title_image_dcd'", ImageView.class);
    target.dcd_text_day = Utils.findRequiredViewAsType(source, R.id.dcd_text_day, "field 'dcd_text_day'", TextView.class);
    target.dcd_text2_zz = Utils.findRequiredViewAsType(source, R.id.dcd_text2_zz, "field 'dcd_text2_zz'", TextView.class);
    target.dcd_text3_jz = Utils.findRequiredViewAsType(source, R.id.dcd_text3_jz, "field 'dcd_text3_jz'", TextView.class);
    target.dcd_text_time1 = Utils.findRequiredViewAsType(source, R.id.dcd_text_time1, "field 'dcd_text_time1'", TextView.class);
    target.dcd_text_time2 = Utils.findRequiredViewAsType(source, R.id.dcd_text_time2, "field 'dcd_text_time2'", TextView.class);
    // The field name differs from its layout id, so the error text quotes the field rather than
    // the id.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.shicaiku_list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DataComparisonDetailsBaDianJiActivity target = this.target;
    // A second unbind call fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so this binding cannot be reused even though the
    // nulling below still runs on the local copy.
    this.target = null;

    target.dcd_text_select = null;
    target.dcd_text_select_zf = null;
    target.title_iv_back_dcd = null;
    target.title_image_dcd = null;
    target.dcd_text_day = null;
    target.dcd_text2_zz = null;
    target.dcd_text3_jz = null;
    target.dcd_text_time1 = null;
    target.dcd_text_time2 = null;
    target.mRecyclerView = null;
  }
}
