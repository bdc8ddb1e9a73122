/*
 * Connects CommoditySearchActivity's six view fields to the views with matching ids under a root
 * view; when only the activity is given, the root is the window's decor view.
 * Utils.findRequiredViewAsType fails with an exception if an id is missing or has the wrong type.
 * unbind sets the same fields to null, and a second call throws IllegalStateException.
 */
package com.zaltaza.merlothealth.activity_shopping_mall;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltaza.merlothealth.R;

public class CommoditySearchActivity_ViewBinding implements Unbinder {
  private CommoditySearchActivity target;

  public CommoditySearchActivity_ViewBinding(CommoditySearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommoditySearchActivity_ViewBinding(CommoditySearchActivity target, View source) {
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
    CommoditySearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sck_relat = null;
    target.delete_sck_image = null;
    target.sck_text_delete = null;
    target.sck_edit = null;
    target.sck_image1 = null;
    target.mRecyclerView = null;
  }
}
