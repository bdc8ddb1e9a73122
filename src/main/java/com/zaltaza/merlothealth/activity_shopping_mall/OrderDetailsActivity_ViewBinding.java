/*
 * Connects OrderDetailsActivity to its layout. The constructor finds the list view by id and
 * stores it in the activity's mRecyclerView field, and unbind clears that field and breaks the
 * link to the activity.
 */
package com.zaltaza.merlothealth.activity_shopping_mall;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltaza.merlothealth.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  private OrderDetailsActivity target;

  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // Without an explicit source view, the window's decor view is searched, so the layout must
    // already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target, View source) {
    this.target = target;

    // If the id is missing or the view is not a RecyclerView, this throws, and the message names
    // the field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.orderdetails_list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
