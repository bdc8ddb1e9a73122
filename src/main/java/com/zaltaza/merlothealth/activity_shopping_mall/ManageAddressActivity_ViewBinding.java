/*
 * Binds the RecyclerView of a ManageAddressActivity by id into mRecyclerView and nulls it on
 * unbind. The one-argument constructor searches the window's decor view. findRequiredViewAsType
 * gets a field description for its error if the view is missing or of another type.
 */
package com.zaltaza.merlothealth.activity_shopping_mall;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltaza.merlothealth.R;

public class ManageAddressActivity_ViewBinding implements Unbinder {
  private ManageAddressActivity target;

  public ManageAddressActivity_ViewBinding(ManageAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ManageAddressActivity_ViewBinding(ManageAddressActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.manageaddress_list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ManageAddressActivity target = this.target;
    // Makes a second unbind call fail instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
