/*
 * Binds KitActivity's twelve view fields from a root view, and nulls them when unbind is called.
 * The activity gets its views from the constructor and releases them through unbind, which can be
 * called only once.
 */
package com.zaltaza.merlothealth.activityweight;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltaza.merlothealth.R;

public class KitActivity_ViewBinding implements Unbinder {
  private KitActivity target;

  /**
   * Defaults the root to the activity's decor view, so the lookups cover the whole window.
   */
  public KitActivity_ViewBinding(KitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id throws, and the quoted string names the field in the
   * message.
   */
  public KitActivity_ViewBinding(KitActivity target, View source) {
    this.target = target;

    target.kitweight_image_break = Utils.findRequiredViewAsType(source, R.id.kitweight_image_break, "field 'kitweight_image_break'", ImageView.class);
    target.kitchen_select_but = Utils.findRequiredViewAsType(source, R.id.kitchen_select_but, "field 'kitchen_select_but'", Button.class);
    target.kitchen_te_sdsr = Utils.findRequiredViewAsType(source, R.id.kitchen_te_sdsr, "field 'kitchen_te_sdsr'", TextView.class);
    target.kitchen_edit = Utils.findRequiredViewAsType(source, R.id.kitchen_edit, "field 'kitchen_edit'", EditText.class);
    target.kit_text_gl = Utils.findRequiredViewAsType(source, R.id.kit_text_gl, "field 'kit_text_gl'", TextView.class);
    target.kitac_sblj = Utils.findRequiredViewAsType(source, R.id.kitac_sblj, "field 'kitac_sblj'", TextView.class);
    target.kitfragment_text1 = Utils.findRequiredViewAsType(source, R.id.kitfragment_text1, "field 'kitfragment_text1'", TextView.class);
    target.kitfragment_text2 = Utils.findRequiredViewAsType(source, R.id.kitfragment_text2, "field 'kitfragment_text2'", TextView.class);
    target.kitfragment_text3 = Utils.findRequiredViewAsType(source, R.id.kitfragment_text3, "field 'kitfragment_text3'", TextView.class);
    target.text_kitchen_ckgd = Utils.findRequiredViewAsType(source, R.id.text_kitchen_ckgd, "field 'text_kitchen_ckgd'", TextView.class);
    target.kitchenfragmeng_text_pc = Utils.findRequiredViewAsType(source, R.id.kitchenfragmeng_text_pc, "field 'kitchenfragmeng_text_pc'", TextView.class);
    target.kitcheng_cp = Utils.findRequiredViewAsType(source, R.id.kitcheng_cp, "field 'kitcheng_cp'", TextView.class);
  }

  /**
   * A second call throws IllegalStateException, because target is cleared before the fields are.
   */
  @Override
  public void unbind() {
    KitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, every bound KitActivity view field is null until a new binding is created.
    target.kitweight_image_break = null;
    target.kitchen_select_but = null;
    target.kitchen_te_sdsr = null;
    target.kitchen_edit = null;
    target.kit_text_gl = null;
    target.kitac_sblj = null;
    target.kitfragment_text1 = null;
    target.kitfragment_text2 = null;
    target.kitfragment_text3 = null;
    target.text_kitchen_ckgd = null;
    target.kitchenfragmeng_text_pc = null;
    target.kitcheng_cp = null;
  }
}
