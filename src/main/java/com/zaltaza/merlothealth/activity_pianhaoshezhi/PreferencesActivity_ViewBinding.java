/*
 * Binds each annotated settings-screen field to its view by id and clears those fields again. The
 * constructor finds every view under the given root and casts it to the field's type; a missing id
 * or a wrong type makes the lookup throw, with the field named in the message. unbind nulls the
 * same fields and can run only once.
 */
package com.zaltaza.merlothealth.activity_pianhaoshezhi;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.iielse.switchbutton.SwitchView;
import com.zaltaza.merlothealth.R;

public class PreferencesActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private PreferencesActivity target;

  /**
   * Uses the window's decor view as the root, so the content view must already be set.
   */
  public PreferencesActivity_ViewBinding(PreferencesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PreferencesActivity_ViewBinding(PreferencesActivity target, View source) {
    this.target = target;

    // Each lookup stands alone; any field set here must also be set to null in unbind.
    target.preferences_sv_wift = Utils.findRequiredViewAsType(source, R.id.preferences_sv_wift, "field 'preferences_sv_wift'", SwitchView.class);
    target.preferences_sv_music = Utils.findRequiredViewAsType(source, R.id.preferences_sv_music, "field 'preferences_sv_music'", SwitchView.class);
    target.radio_time_man = Utils.findRequiredViewAsType(source, R.id.radio_time_man, "field 'radio_time_man'", RadioButton.class);
    target.radio_time_woman = Utils.findRequiredViewAsType(source, R.id.radio_time_woman, "field 'radio_time_woman'", RadioButton.class);
    target.radio_phsz_jin = Utils.findRequiredViewAsType(source, R.id.radio_phsz_jin, "field 'radio_phsz_jin'", RadioButton.class);
    target.radio_phsz_kg = Utils.findRequiredViewAsType(source, R.id.radio_phsz_kg, "field 'radio_phsz_kg'", RadioButton.class);
    target.prefer_xgmima_lin = Utils.findRequiredViewAsType(source, R.id.prefer_xgmima_lin, "field 'prefer_xgmima_lin'", LinearLayout.class);
    target.phsz_text = Utils.findRequiredViewAsType(source, R.id.phsz_text, "field 'phsz_text'", TextView.class);
    target.preferene_colose = Utils.findRequiredViewAsType(source, R.id.preferene_colose, "field 'preferene_colose'", Button.class);
    target.prefer_qchc_lin = Utils.findRequiredViewAsType(source, R.id.prefer_qchc_lin, "field 'prefer_qchc_lin'", LinearLayout.class);
    target.banben_text = Utils.findRequiredViewAsType(source, R.id.banben_text, "field 'banben_text'", TextView.class);
    target.prefer_glshdz_lin = Utils.findRequiredViewAsType(source, R.id.prefer_glshdz_lin, "field 'prefer_glshdz_lin'", LinearLayout.class);
    target.pop_text_yhxy = Utils.findRequiredViewAsType(source, R.id.pop_text_yhxy, "field 'pop_text_yhxy'", TextView.class);
    target.pop_text_yszc = Utils.findRequiredViewAsType(source, R.id.pop_text_yszc, "field 'pop_text_yszc'", TextView.class);
    target.preferene_yonghuxieyi_yszc = Utils.findRequiredViewAsType(source, R.id.preferene_yonghuxieyi_yszc, "field 'preferene_yonghuxieyi_yszc'", LinearLayout.class);
    target.tvIcp = Utils.findRequiredViewAsType(source, R.id.tvIcp, "field 'tvIcp'", TextView.class);
  }

  @Override
  public void unbind() {
    PreferencesActivity target = this.target;
    // A second unbind throws instead of quietly nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so this binding no longer holds the
    // activity.
    this.target = null;

    target.preferences_sv_wift = null;
    target.preferences_sv_music = null;
    target.radio_time_man = null;
    target.radio_time_woman = null;
    target.radio_phsz_jin = null;
    target.radio_phsz_kg = null;
    target.prefer_xgmima_lin = null;
    target.phsz_text = null;
    target.preferene_colose = null;
    target.prefer_qchc_lin = null;
    target.banben_text = null;
    target.prefer_glshdz_lin = null;
    target.pop_text_yhxy = null;
    target.pop_text_yszc = null;
    target.preferene_yonghuxieyi_yszc = null;
    target.tvIcp = null;
  }
}
