/*
 * Binds the six @BindView fields of ShiCaiKuActivity to their views by id, and sets them back to
 * null on unbind.
 */
package com.zaltaza.merlothealth.activity_kitchen;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltaza.merlothealth.R;

public class ShiCaiKuActivity_ViewBinding implements Unbinder {
  private ShiCaiKuActivity target;

  /**
   * Uses the window's decor view as the root, so the lookups cover the whole activity layout.
   */
  public ShiCaiKuActivity_ViewBinding(ShiCaiKuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with an exception naming the field if the id is absent or the view has
   * another type, so the layout must hold all six ids.
   */
  public ShiCaiKuActivity_ViewBinding(ShiCaiKuActivity target, View source) {
    this.target = target;

    target.sck_relat = Utils.findRequiredViewAsType(source, R.id.sck_relat, "field 'sck_relat'", RelativeLayout.class);
    target.delete_sck_image = Utils.findRequiredViewAsType(source, R.id.delete_sck_image, "field 'delete_sck_image'", ImageView.class);
    target.sck_text_delete = Utils.findRequiredViewAsType(source, R.id.sck_text_delete, "field 'sck_text_delete'", TextView.class);
    target.sck_edit = Utils.findRequiredViewAsType(source, R.id.sck_edit, "field 'sck_edit'", EditText.class);
    target.sck_image1 = Utils.findRequiredViewAsType(source, R.id.sck_image1, "field 'sck_image1'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.shicaiku_list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShiCaiKuActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no reference to these views and must not use the fields.
    target.sck_relat = null;
    target.delete_sck_image = null;
    target.sck_text_delete = null;
    target.sck_edit = null;
    target.sck_image1 = null;
    target.mRecyclerView = null;
  }
}
