/*
 * Fills the @BindView fields of ShoppingCarActivity by finding each view id in a source view with
 * a type check, and sets them back to null in unbind. The one-argument constructor uses the
 * window's decor view as the source, so the content layout must already be set. The header views
 * are not handled here; initLayout finds them in its own inflated header.
 */
package com.zaltaza.merlothealth.activity_shopping_mall;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltaza.merlothealth.R;

public class ShoppingCarActivity_ViewBinding implements Unbinder {
  private ShoppingCarActivity target;

  public ShoppingCarActivity_ViewBinding(ShoppingCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShoppingCarActivity_ViewBinding(ShoppingCarActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, and the quoted field
    // name identifies which binding failed.
    target.spCar_lin = Utils.findRequiredViewAsType(source, R.id.spCar_lin, "field 'spCar_lin'", LinearLayout.class);
    target.spCar_text_money = Utils.findRequiredViewAsType(source, R.id.spCar_text_money, "field 'spCar_text_money'", TextView.class);
    target.spCar_but = Utils.findRequiredViewAsType(source, R.id.spCar_but, "field 'spCar_but'", Button.class);
    target.carGl_check1 = Utils.findRequiredViewAsType(source, R.id.carGl_check1, "field 'carGl_check1'", CheckBox.class);
    target.title_iv_back_car = Utils.findRequiredViewAsType(source, R.id.title_iv_back_car, "field 'title_iv_back_car'", ImageView.class);
    target.title_text_car_gl = Utils.findRequiredViewAsType(source, R.id.title_text_car_gl, "field 'title_text_car_gl'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.carGl_list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShoppingCarActivity target = this.target;
    // Unbinding works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spCar_lin = null;
    target.spCar_text_money = null;
    target.spCar_but = null;
    target.carGl_check1 = null;
    target.title_iv_back_car = null;
    target.title_text_car_gl = null;
    target.mRecyclerView = null;
  }
}
