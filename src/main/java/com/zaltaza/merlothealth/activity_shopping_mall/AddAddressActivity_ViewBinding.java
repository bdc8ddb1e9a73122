/*
 * Finds each view of AddAddressActivity by its id under a root view, casts it to the field's
 * declared type and assigns it to that field. unbind clears those fields again.
 */
package com.zaltaza.merlothealth.activity_shopping_mall;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.widget.ClearEditText;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content layout must already be set
   * when this runs.
   */
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddAddressActivity_ViewBinding(AddAddressActivity target, View source) {
    this.target = target;

    // The quoted field name identifies the field in the exception raised when the id is absent or
    // the view has another type.
    target.address_edit1 = Utils.findRequiredViewAsType(source, R.id.address_edit1, "field 'address_edit1'", EditText.class);
    target.edit_phone_address = Utils.findRequiredViewAsType(source, R.id.edit_phone_address, "field 'edit_phone_address'", ClearEditText.class);
    target.address_edit2 = Utils.findRequiredViewAsType(source, R.id.address_edit2, "field 'address_edit2'", EditText.class);
    target.address_edit3 = Utils.findRequiredViewAsType(source, R.id.address_edit3, "field 'address_edit3'", EditText.class);
    target.address_text_city1 = Utils.findRequiredViewAsType(source, R.id.address_text_city1, "field 'address_text_city1'", TextView.class);
    target.address_text_city2 = Utils.findRequiredViewAsType(source, R.id.address_text_city2, "field 'address_text_city2'", TextView.class);
    target.address_sure = Utils.findRequiredViewAsType(source, R.id.address_sure, "field 'address_sure'", Button.class);
  }

  @Override
  public void unbind() {
    AddAddressActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once they are no longer
    // needed.
    target.address_edit1 = null;
    target.edit_phone_address = null;
    target.address_edit2 = null;
    target.address_edit3 = null;
    target.address_text_city1 = null;
    target.address_text_city2 = null;
    target.address_sure = null;
  }
}
