/*
 * Binds ProfilActivity's fields to views found by ID under a root view, and unbind() clears them
 * again. The constructor looks up every view, failing as soon as one ID is missing or has the
 * wrong type. unbind() may run only once. After it runs, the activity's view fields are null and
 * must not be used.
 */
package com.zaltaza.merlothealth.activityprofil;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltaza.merlothealth.R;

public class ProfilActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. Null afterwards marks the bindings as cleared.
   */
  private ProfilActivity target;

  public ProfilActivity_ViewBinding(ProfilActivity target) {
    // Uses the window's decor view as the root, so every ID below must exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public ProfilActivity_ViewBinding(ProfilActivity target, View source) {
    this.target = target;

    // If the ID is missing or the view is not the given class, findRequiredViewAsType throws with
    // the quoted field description in the message.
    target.profit_image_log = Utils.findRequiredViewAsType(source, R.id.profit_image_log, "field 'profit_image_log'", ImageView.class);
    target.profil_lin1_people = Utils.findRequiredViewAsType(source, R.id.profil_lin1_people, "field 'profil_lin1_people'", LinearLayout.class);
    target.profil_lin2_time = Utils.findRequiredViewAsType(source, R.id.profil_lin2_time, "field 'profil_lin2_time'", LinearLayout.class);
    target.profil_lin3_cm = Utils.findRequiredViewAsType(source, R.id.profil_lin3_cm, "field 'profil_lin3_cm'", LinearLayout.class);
    target.profil_lin4_kg = Utils.findRequiredViewAsType(source, R.id.profil_lin4_kg, "field 'profil_lin4_kg'", LinearLayout.class);
    target.profil_lin5_xg = Utils.findRequiredViewAsType(source, R.id.profil_lin5_xg, "field 'profil_lin5_xg'", LinearLayout.class);
    target.profil_text_sr = Utils.findRequiredViewAsType(source, R.id.profil_text_sr, "field 'profil_text_sr'", TextView.class);
    target.profil_text_sr_new = Utils.findRequiredViewAsType(source, R.id.profil_text_sr_new, "field 'profil_text_sr_new'", TextView.class);
    target.profil_text_phone = Utils.findRequiredViewAsType(source, R.id.profil_text_phone, "field 'profil_text_phone'", TextView.class);
    target.profil_text_sex = Utils.findRequiredViewAsType(source, R.id.profil_text_sex, "field 'profil_text_sex'", TextView.class);
    target.profil_text_sex_new = Utils.findRequiredViewAsType(source, R.id.profil_text_sex_new, "field 'profil_text_sex_new'", TextView.class);
    target.profil_text_cm = Utils.findRequiredViewAsType(source, R.id.profil_text_cm, "field 'profil_text_cm'", TextView.class);
    target.profil_text_cm_new = Utils.findRequiredViewAsType(source, R.id.profil_text_cm_new, "field 'profil_text_cm_new'", TextView.class);
    target.profil_text_kg = Utils.findRequiredViewAsType(source, R.id.profil_text_kg, "field 'profil_text_kg'", TextView.class);
    target.profil_text_kg_new = Utils.findRequiredViewAsType(source, R.id.profil_text_kg_new, "field 'profil_text_kg_new'", TextView.class);
    // This field is bound as an EditText, so the layout's view for this ID must be an EditText or
    // a subclass of it.
    target.profit_text_nickname = Utils.findRequiredViewAsType(source, R.id.profit_text_nickname, "field 'profit_text_nickname'", EditText.class);
    target.profil_text_bc = Utils.findRequiredViewAsType(source, R.id.profil_text_bc, "field 'profil_text_bc'", TextView.class);
    // The logout text view is bound here like the other views.
    target.tvAccountLogout = Utils.findRequiredViewAsType(source, R.id.tvAccountLogout, "field 'tvAccountLogout'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied locally before the field is nulled, so a second unbind finds null and
    // throws instead of clearing twice.
    ProfilActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to its views, so they aren't held after
    // unbinding.
    target.profit_image_log = null;
    target.profil_lin1_people = null;
    target.profil_lin2_time = null;
    target.profil_lin3_cm = null;
    target.profil_lin4_kg = null;
    target.profil_lin5_xg = null;
    target.profil_text_sr = null;
    target.profil_text_sr_new = null;
    target.profil_text_phone = null;
    target.profil_text_sex = null;
    target.profil_text_sex_new = null;
    target.profil_text_cm = null;
    target.profil_text_cm_new = null;
    target.profil_text_kg = null;
    target.profil_text_kg_new = null;
    target.profit_text_nickname = null;
    target.profil_text_bc = null;
    target.tvAccountLogout = null;
  }
}
