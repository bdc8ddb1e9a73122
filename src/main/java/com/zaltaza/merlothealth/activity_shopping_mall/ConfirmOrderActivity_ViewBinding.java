/*
 * Looks up ConfirmOrderActivity's two text views, the payment button and the order list by id and
 * assigns them to its fields; when no root view is given, the window's decor view is used. unbind
 * sets them to null once, and a second call throws IllegalStateException.
 */
package com.zaltaza.merlothealth.activity_shopping_mall;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltaza.merlothealth.R;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  private ConfirmOrderActivity target;

  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target, View source) {
    this.target = target;

    target.confirm_text1 = Utils.findRequiredViewAsType(source, R.id.confirm_text1, "field 'confirm_text1'", TextView.class);
    target.but_payment = Utils.findRequiredViewAsType(source, R.id.but_payment, "field 'but_payment'", Button.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.confirmO_list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirm_text1 = null;
    target.but_payment = null;
    target.mRecyclerView = null;
  }
}
