/*
 * Binds ten views from KitChenFragment's layout to its fields by id, and clears them again through
 * ButterKnife's Unbinder contract.
 */
package com.zaltaza.merlothealth.app_main.child_fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltaza.merlothealth.R;

public class KitChenFragment_ViewBinding implements Unbinder {
    private KitChenFragment target;

    /**
     * Each lookup searches source for the id and casts the view to the given class.
     * Utils.findRequiredViewAsType throws IllegalStateException naming the field when the view is
     * absent or has another widget type, so the layout must hold all ten ids with matching
     * classes.
     */
    public KitChenFragment_ViewBinding(KitChenFragment target, View source) {
        this.target = target;

        target.kitchen_select_but = Utils.findRequiredViewAsType(source, R.id.kitchen_select_but, "field 'kitchen_select_but'", Button.class);
        target.kitchen_te_sdsr = Utils.findRequiredViewAsType(source, R.id.kitchen_te_sdsr, "field 'kitchen_te_sdsr'", TextView.class);
        target.kitchen_edit = Utils.findRequiredViewAsType(source, R.id.kitchen_edit, "field 'kitchen_edit'", EditText.class);
        target.kit_text_gl = Utils.findRequiredViewAsType(source, R.id.kit_text_gl, "field 'kit_text_gl'", TextView.class);
        target.kitfragment_sblj = Utils.findRequiredViewAsType(source, R.id.kitfragment_sblj, "field 'kitfragment_sblj'", TextView.class);
        target.kitfragment_text1 = Utils.findRequiredViewAsType(source, R.id.kitfragment_text1, "field 'kitfragment_text1'", TextView.class);
        target.kitfragment_text2 = Utils.findRequiredViewAsType(source, R.id.kitfragment_text2, "field 'kitfragment_text2'", TextView.class);
        target.kitfragment_text3 = Utils.findRequiredViewAsType(source, R.id.kitfragment_text3, "field 'kitfragment_text3'", TextView.class);
        target.text_kitchen_ckgd = Utils.findRequiredViewAsType(source, R.id.text_kitchen_ckgd, "field 'text_kitchen_ckgd'", TextView.class);
        target.kitchenfragmeng_text_pc = Utils.findRequiredViewAsType(source, R.id.kitchenfragmeng_text_pc, "field 'kitchenfragmeng_text_pc'", TextView.class);

    }

    @Override
    public void unbind() {
        // Unbinding can happen only once: target is nulled before the fields are cleared, so a
        // second call finds null and throws. Clearing the fields leaves the fragment holding none
        // of the views after its layout is gone.
        KitChenFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.kitchen_select_but = null;
        target.kitchen_te_sdsr = null;
        target.kitchen_edit = null;
        target.kit_text_gl = null;
        target.kitfragment_sblj = null;
        target.kitfragment_text1 = null;
        target.kitfragment_text2 = null;
        target.kitfragment_text3 = null;
        target.text_kitchen_ckgd = null;
        target.kitchenfragmeng_text_pc = null;

    }
}
