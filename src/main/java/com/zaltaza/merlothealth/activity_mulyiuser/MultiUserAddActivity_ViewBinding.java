/*
 * Connects the fields of MultiUserAddActivity to the views of its layout, and later disconnects
 * them, following the Butter Knife Unbinder pattern. One constructor binds against the activity's
 * window decor view. The other takes any root view, looks up each id with findRequiredViewAsType
 * and casts the view to the field's type. unbind may be called once: afterwards every bound field
 * is null, and a second call throws.
 */
package com.zaltaza.merlothealth.activity_mulyiuser;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltaza.merlothealth.R;

public class MultiUserAddActivity_ViewBinding implements Unbinder {
    private MultiUserAddActivity target;

    /**
     * Searches the decor view, so the activity's content must already be set, or the required
     * lookups find nothing and throw.
     */
    public MultiUserAddActivity_ViewBinding(MultiUserAddActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MultiUserAddActivity_ViewBinding(MultiUserAddActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another class. The quoted string
        // names the field in that error.
        target.profit_image_log = Utils.findRequiredViewAsType(source, R.id.profit_image_log, "field 'profit_image_log'", ImageView.class);
        target.profil_lin1_people = Utils.findRequiredViewAsType(source, R.id.profil_lin1_people, "field 'profil_lin1_people'", LinearLayout.class);
        target.profil_lin2_time = Utils.findRequiredViewAsType(source, R.id.profil_lin2_time, "field 'profil_lin2_time'", LinearLayout.class);
        target.profil_lin3_cm = Utils.findRequiredViewAsType(source, R.id.profil_lin3_cm, "field 'profil_lin3_cm'", LinearLayout.class);
        target.profil_lin4_kg = Utils.findRequiredViewAsType(source, R.id.profil_lin4_kg, "field 'profil_lin4_kg'", LinearLayout.class);
        target.profil_text_sr = Utils.findRequiredViewAsType(source, R.id.profil_text_sr, "field 'profil_text_sr'", TextView.class);
        target.profil_text_sr_new = Utils.findRequiredViewAsType(source, R.id.profil_text_sr_new, "field 'profil_text_sr_new'", TextView.class);
        target.profil_text_sex = Utils.findRequiredViewAsType(source, R.id.profil_text_sex, "field 'profil_text_sex'", TextView.class);
        target.profil_text_sex_new = Utils.findRequiredViewAsType(source, R.id.profil_text_sex_new, "field 'profil_text_sex_new'", TextView.class);
        target.profil_text_cm = Utils.findRequiredViewAsType(source, R.id.profil_text_cm, "field 'profil_text_cm'", TextView.class);
        target.profil_text_cm_new = Utils.findRequiredViewAsType(source, R.id.profil_text_cm_new, "field 'profil_text_cm_new'", TextView.class);
        target.profil_text_kg = Utils.findRequiredViewAsType(source, R.id.profil_text_kg, "field 'profil_text_kg'", TextView.class);
        target.profil_text_kg_new = Utils.findRequiredViewAsType(source, R.id.profil_text_kg_new, "field 'profil_text_kg_new'", TextView.class);
        // The nickname is the only field bound as an EditText, so that layout id must be an
        // editable view for the cast check to pass.
        target.profit_text_nickname = Utils.findRequiredViewAsType(source, R.id.profit_text_nickname, "field 'profit_text_nickname'", EditText.class);
        target.profil_text_bc = Utils.findRequiredViewAsType(source, R.id.profil_text_bc, "field 'profil_text_bc'", TextView.class);
        target.multi_text_desc = Utils.findRequiredViewAsType(source, R.id.multi_text_desc, "field 'multi_text_desc'", TextView.class);
    }

    @Override
    public void unbind() {
        MultiUserAddActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes any later unbind fail at the check above instead of
        // running again.
        this.target = null;

        // Dropping these references lets the views be collected even while the activity object is
        // still held.
        target.profit_image_log = null;
        target.profil_lin1_people = null;
        target.profil_lin2_time = null;
        target.profil_lin3_cm = null;
        target.profil_lin4_kg = null;
        target.profil_text_sr = null;
        target.profil_text_sr_new = null;
        target.profil_text_sex = null;
        target.profil_text_sex_new = null;
        target.profil_text_cm = null;
        target.profil_text_cm_new = null;
        target.profil_text_kg = null;
        target.profil_text_kg_new = null;
        target.profit_text_nickname = null;
        target.profil_text_bc = null;
        target.multi_text_desc = null;
    }
}
