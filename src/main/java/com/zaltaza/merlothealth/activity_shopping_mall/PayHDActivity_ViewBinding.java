/*
 * Connects PayHDActivity to its layout. The two-argument constructor looks up each of the nine
 * views by id in the source view, checks its type, and stores it in the matching activity field.
 * unbind sets all nine fields to null and drops the activity reference, so the views can be
 * released once the screen is gone.
 */
package com.zaltaza.merlothealth.activity_shopping_mall;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltaza.merlothealth.R;

public class PayHDActivity_ViewBinding implements Unbinder {
  private PayHDActivity target;

  public PayHDActivity_ViewBinding(PayHDActivity target) {
    // With only the activity given, the window's decor view is searched, so the layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PayHDActivity_ViewBinding(PayHDActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, and the message
    // names the field that failed.
    target.pay_hd_image_back = Utils.findRequiredViewAsType(source, R.id.pay_hd_image_back, "field 'pay_hd_image_back'", ImageView.class);
    target.pay_hd_image_success = Utils.findRequiredViewAsType(source, R.id.pay_hd_image_success, "field 'pay_hd_image_success'", ImageView.class);
    target.pay_hd_image_fail = Utils.findRequiredViewAsType(source, R.id.pay_hd_image_fail, "field 'pay_hd_image_fail'", ImageView.class);
    target.pay_hd_text_success_fail = Utils.findRequiredViewAsType(source, R.id.pay_hd_text_success_fail, "field 'pay_hd_text_success_fail'", TextView.class);
    target.pay_hd_text1 = Utils.findRequiredViewAsType(source, R.id.pay_hd_text1, "field 'pay_hd_text1'", TextView.class);
    target.pay_hd_text2 = Utils.findRequiredViewAsType(source, R.id.pay_hd_text2, "field 'pay_hd_text2'", TextView.class);
    target.pay_hd_text3 = Utils.findRequiredViewAsType(source, R.id.pay_hd_text3, "field 'pay_hd_text3'", TextView.class);
    target.pay_hd_but1 = Utils.findRequiredViewAsType(source, R.id.pay_hd_but1, "field 'pay_hd_but1'", Button.class);
    target.pay_hd_but2 = Utils.findRequiredViewAsType(source, R.id.pay_hd_but2, "field 'pay_hd_but2'", Button.class);
  }

  @Override
  public void unbind() {
    PayHDActivity target = this.target;
    // The reference is cleared before the fields, so a second call fails here with an exception
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pay_hd_image_back = null;
    target.pay_hd_image_success = null;
    target.pay_hd_image_fail = null;
    target.pay_hd_text_success_fail = null;
    target.pay_hd_text1 = null;
    target.pay_hd_text2 = null;
    target.pay_hd_text3 = null;
    target.pay_hd_but1 = null;
    target.pay_hd_but2 = null;
  }
}
