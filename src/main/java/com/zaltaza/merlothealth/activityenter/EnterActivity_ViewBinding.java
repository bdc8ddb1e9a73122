/*
 * Binds the ten view fields of EnterActivity to the views with matching ids in a layout tree, and
 * clears them again in unbind. The one-argument constructor searches the decor view of the
 * activity's window. findRequiredViewAsType fails at bind time if a view is missing or has a
 * different type, and its message names the field. unbind() may be called only once: it clears the
 * stored target first and throws on a second call.
 */
package com.zaltaza.merlothealth.activityenter;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.widget.ClearEditText;

public class EnterActivity_ViewBinding implements Unbinder {
  private EnterActivity target;

  public EnterActivity_ViewBinding(EnterActivity target) {
    // The decor view is the root of the window, so every id in the activity's layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  public EnterActivity_ViewBinding(EnterActivity target, View source) {
    this.target = target;

    target.enter_edit_phone = Utils.findRequiredViewAsType(source, R.id.enter_edit_phone, "field 'enter_edit_phone'", ClearEditText.class);
    target.enter_edit_sure_password = Utils.findRequiredViewAsType(source, R.id.enter_edit_sure_password, "field 'enter_edit_sure_password'", ClearEditText.class);
    target.enter_but_register = Utils.findRequiredViewAsType(source, R.id.enter_but_register, "field 'enter_but_register'", Button.class);
    target.enter_but_forgetpw = Utils.findRequiredViewAsType(source, R.id.enter_but_forgetpw, "field 'enter_but_forgetpw'", Button.class);
    target.enter_logon_but = Utils.findRequiredViewAsType(source, R.id.enter_logon_but, "field 'enter_logon_but'", Button.class);
    target.enter_wx_image = Utils.findRequiredViewAsType(source, R.id.enter_wx_image, "field 'enter_wx_image'", ImageView.class);
    target.register_check = Utils.findRequiredViewAsType(source, R.id.register_check, "field 'register_check'", CheckBox.class);
    target.register_text_tk = Utils.findRequiredViewAsType(source, R.id.register_text_tk, "field 'register_text_tk'", TextView.class);
    target.register_text_privacy = Utils.findRequiredViewAsType(source, R.id.register_text_privacy, "field 'register_text_privacy'", TextView.class);
    target.forget_text_ch = Utils.findRequiredViewAsType(source, R.id.forget_text_ch, "field 'forget_text_ch'", TextView.class);
  }

  @Override
  public void unbind() {
    EnterActivity target = this.target;
    // The target reference is cleared before the fields, so a second unbind fails this check and
    // does not write to a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, EnterActivity code that reads these fields, such as nullUtils reading
    // enter_edit_phone, finds null.
    target.enter_edit_phone = null;
    target.enter_edit_sure_password = null;
    target.enter_but_register = null;
    target.enter_but_forgetpw = null;
    target.enter_logon_but = null;
    target.enter_wx_image = null;
    target.register_check = null;
    target.register_text_tk = null;
    target.register_text_privacy = null;
    target.forget_text_ch = null;
  }
}
