/*
 * Binds CopyImageActivity's view fields by looking up each id under a root view, and clears them
 * again on unbind. The constructor fills the activity's fields, which initLayout and initData then
 * use. unbind may run once only.
 */
package com.zaltaza.merlothealth.activityweight;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltaza.merlothealth.R;

public class CopyImageActivity_ViewBinding implements Unbinder {
  private CopyImageActivity target;

  /**
   * Uses the window's decor view as the root, so any view in the activity layout can be found.
   */
  public CopyImageActivity_ViewBinding(CopyImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws if a view is missing, and the quoted field name is used in that
   * message. Either all 18 fields are assigned or the constructor fails.
   */
  public CopyImageActivity_ViewBinding(CopyImageActivity target, View source) {
    this.target = target;

    target.copy_image_break = Utils.findRequiredViewAsType(source, R.id.copy_image_break, "field 'copy_image_break'", ImageView.class);
    target.copy_text_sd = Utils.findRequiredViewAsType(source, R.id.copy_text_sd, "field 'copy_text_sd'", TextView.class);
    target.copy_text_share_wx = Utils.findRequiredViewAsType(source, R.id.copy_text_share_wx, "field 'copy_text_share_wx'", TextView.class);
    target.copy_text1 = Utils.findRequiredViewAsType(source, R.id.copy_text1, "field 'copy_text1'", TextView.class);
    target.copy_text2 = Utils.findRequiredViewAsType(source, R.id.copy_text2, "field 'copy_text2'", TextView.class);
    target.copy_head_image = Utils.findRequiredViewAsType(source, R.id.copy_head_image, "field 'copy_head_image'", ImageView.class);
    target.AL_time = Utils.findRequiredViewAsType(source, R.id.AL_time, "field 'AL_time'", TextView.class);
    target.AL_time_baby = Utils.findRequiredViewAsType(source, R.id.AL_time_baby, "field 'AL_time_baby'", TextView.class);
    target.AL_baby_text1 = Utils.findRequiredViewAsType(source, R.id.AL_baby_text1, "field 'AL_baby_text1'", TextView.class);
    target.AL_baby_text2 = Utils.findRequiredViewAsType(source, R.id.AL_baby_text2, "field 'AL_baby_text2'", TextView.class);
    target.AL_baby_text3 = Utils.findRequiredViewAsType(source, R.id.AL_baby_text3, "field 'AL_baby_text3'", TextView.class);
    target.AL_baby_duibi_time = Utils.findRequiredViewAsType(source, R.id.AL_baby_duibi_time, "field 'AL_baby_duibi_time'", TextView.class);
    target.babycmd_text1 = Utils.findRequiredViewAsType(source, R.id.babycmd_text1, "field 'babycmd_text1'", TextView.class);
    target.babycmd_text2 = Utils.findRequiredViewAsType(source, R.id.babycmd_text2, "field 'babycmd_text2'", TextView.class);
    target.babycmd_text3 = Utils.findRequiredViewAsType(source, R.id.babycmd_text3, "field 'babycmd_text3'", TextView.class);
    target.Al_text_bottom1 = Utils.findRequiredViewAsType(source, R.id.Al_text_bottom1, "field 'Al_text_bottom1'", TextView.class);
    target.copy_image_sy = Utils.findRequiredViewAsType(source, R.id.copy_image_sy, "field 'copy_image_sy'", ImageView.class);
    target.copy_babycmd_linBottom = Utils.findRequiredViewAsType(source, R.id.copy_babycmd_linBottom, "field 'copy_babycmd_linBottom'", LinearLayout.class);
  }

  /**
   * Clears the stored target first, so a second call throws instead of silently doing nothing.
   */
  @Override
  public void unbind() {
    CopyImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's bound views are null, so code such as putBit or the click
    // handlers must not run.
    target.copy_image_break = null;
    target.copy_text_sd = null;
    target.copy_text_share_wx = null;
    target.copy_text1 = null;
    target.copy_text2 = null;
    target.copy_head_image = null;
    target.AL_time = null;
    target.AL_time_baby = null;
    target.AL_baby_text1 = null;
    target.AL_baby_text2 = null;
    target.AL_baby_text3 = null;
    target.AL_baby_duibi_time = null;
    target.babycmd_text1 = null;
    target.babycmd_text2 = null;
    target.babycmd_text3 = null;
    target.Al_text_bottom1 = null;
    target.copy_image_sy = null;
    target.copy_babycmd_linBottom = null;
  }
}
