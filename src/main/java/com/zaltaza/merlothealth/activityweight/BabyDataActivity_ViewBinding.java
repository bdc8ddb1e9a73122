/*
 * Finds the views of BabyDataActivity's layout by id and assigns them to the activity's fields,
 * and unbind later nulls those same fields. The one-argument constructor searches the window's
 * decor view, and the two-argument one does the lookups under any given root. Each lookup requires
 * the view to exist and to have the requested type. A second unbind throws IllegalStateException.
 */
package com.zaltaza.merlothealth.activityweight;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.widget.ClearEditText;

public class BabyDataActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind.
     */
    private BabyDataActivity target;

    public BabyDataActivity_ViewBinding(BabyDataActivity target) {
        // The content view must already be set, or the required lookups under the decor view fail.
        this(target, target.getWindow().getDecorView());
    }

    public BabyDataActivity_ViewBinding(BabyDataActivity target, View source) {
        this.target = target;

        // profit_text_nickname is bound as the app's ClearEditText, so the layout element with
        // this id must be that type.
        target.profit_text_nickname = Utils.findRequiredViewAsType(source, R.id.profit_text_nickname, "field 'profit_text_nickname'", ClearEditText.class);
        target.profit_image_log = Utils.findRequiredViewAsType(source, R.id.profit_image_log, "field 'profit_image_log'", ImageView.class);
        target.radio_guanxi1 = Utils.findRequiredViewAsType(source, R.id.radio_guanxi1, "field 'radio_guanxi1'", RadioButton.class);
        target.radio_guanxi2 = Utils.findRequiredViewAsType(source, R.id.radio_guanxi2, "field 'radio_guanxi2'", RadioButton.class);
        target.radio_guanxi3 = Utils.findRequiredViewAsType(source, R.id.radio_guanxi3, "field 'radio_guanxi3'", RadioButton.class);
        target.radio_guanxi4 = Utils.findRequiredViewAsType(source, R.id.radio_guanxi4, "field 'radio_guanxi4'", RadioButton.class);
        target.profil_lin1_people = Utils.findRequiredViewAsType(source, R.id.profil_lin1_people, "field 'profil_lin1_people'", LinearLayout.class);
        target.profil_text_sex_new = Utils.findRequiredViewAsType(source, R.id.profil_text_sex_new, "field 'profil_text_sex_new'", TextView.class);
        target.profil_lin2_time = Utils.findRequiredViewAsType(source, R.id.profil_lin2_time, "field 'profil_lin2_time'", LinearLayout.class);
        target.profil_text_sr_new = Utils.findRequiredViewAsType(source, R.id.profil_text_sr_new, "field 'profil_text_sr_new'", TextView.class);
        target.profil_text_bc = Utils.findRequiredViewAsType(source, R.id.profil_text_bc, "field 'profil_text_bc'", TextView.class);
    }

    @Override
    public void unbind() {
        BabyDataActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this.target first is what makes a repeated unbind throw instead of running
        // twice.
        this.target = null;

        target.profit_text_nickname = null;
        target.profit_image_log = null;
        target.radio_guanxi1 = null;
        target.radio_guanxi2 = null;
        target.radio_guanxi3 = null;
        target.radio_guanxi4 = null;
        target.profil_lin1_people = null;
        target.profil_text_sex_new = null;
        target.profil_lin2_time = null;
        target.profil_text_sr_new = null;
        target.profil_text_bc = null;
    }
}
