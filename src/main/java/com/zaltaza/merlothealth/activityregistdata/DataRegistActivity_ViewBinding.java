/*
 * Connects the views in a DataRegistActivity's layout to the activity's fields, and later releases
 * them. Construction looks up each view by id under a root view and fails at once if any is absent
 * or of the wrong class. unbind nulls the same fields and may run only once per binding.
 */
package com.zaltaza.merlothealth.activityregistdata;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltaza.merlothealth.R;

public class DataRegistActivity_ViewBinding implements Unbinder {
    private DataRegistActivity target;

    public DataRegistActivity_ViewBinding(DataRegistActivity target) {
        // Searches the whole window's decor view, so the activity's layout must already be set
        // when this runs or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public DataRegistActivity_ViewBinding(DataRegistActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is not found under source or the view is not of the given
        // class; the quoted text names the field in that error.
        target.dataregister_image = Utils.findRequiredViewAsType(source, R.id.dataregister_image, "field 'dataregister_image'", ImageView.class);
        target.dataregist_lin_name = Utils.findRequiredViewAsType(source, R.id.dataregist_lin_name, "field 'dataregist_lin_name'", LinearLayout.class);
        target.dataregist_lin1_people = Utils.findRequiredViewAsType(source, R.id.dataregist_lin1_people, "field 'dataregist_lin1_people'", LinearLayout.class);
        target.dataregist_text_sex = Utils.findRequiredViewAsType(source, R.id.dataregist_text_sex, "field 'dataregist_text_sex'", TextView.class);
        target.dataregist_lin2_time = Utils.findRequiredViewAsType(source, R.id.dataregist_lin2_time, "field 'dataregist_lin2_time'", LinearLayout.class);
        target.dataregist_text_sr = Utils.findRequiredViewAsType(source, R.id.dataregist_text_sr, "field 'dataregist_text_sr'", TextView.class);
        target.dataregist_lin3_cm = Utils.findRequiredViewAsType(source, R.id.dataregist_lin3_cm, "field 'dataregist_lin3_cm'", LinearLayout.class);
        target.dataregist_text_cm = Utils.findRequiredViewAsType(source, R.id.dataregist_text_cm, "field 'dataregist_text_cm'", TextView.class);
        target.dataregist_lin4_kg = Utils.findRequiredViewAsType(source, R.id.dataregist_lin4_kg, "field 'dataregist_lin4_kg'", LinearLayout.class);
        target.dataregist_text_kg = Utils.findRequiredViewAsType(source, R.id.dataregist_text_kg, "field 'dataregist_text_kg'", TextView.class);
        target.dataregist_text_bc = Utils.findRequiredViewAsType(source, R.id.dataregist_text_bc, "field 'dataregist_text_bc'", TextView.class);
        target.dataregist_text_phone = Utils.findRequiredViewAsType(source, R.id.dataregist_text_phone, "field 'dataregist_text_phone'", TextView.class);
        target.dataregist_text_nickname = Utils.findRequiredViewAsType(source, R.id.dataregist_text_nickname, "field 'dataregist_text_nickname'", TextView.class);
    }

    @Override
    public void unbind() {
        DataRegistActivity target = this.target;
        // Clearing target before nulling the fields is what makes a second unbind throw here
        // instead of repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the activity's references to its views, so they are not kept
        // after the binding is released.
        target.dataregister_image = null;
        target.dataregist_lin_name = null;
        target.dataregist_lin1_people = null;
        target.dataregist_text_sex = null;
        target.dataregist_lin2_time = null;
        target.dataregist_text_sr = null;
        target.dataregist_lin3_cm = null;
        target.dataregist_text_cm = null;
        target.dataregist_lin4_kg = null;
        target.dataregist_text_kg = null;
        target.dataregist_text_bc = null;
        target.dataregist_text_phone = null;
        target.dataregist_text_nickname = null;
    }
}
