/*
 * Binds three views of a KeFuActivity, two TextViews and one ImageView, into its fields by
 * resource id and type, and nulls those fields again on unbind. The one-argument constructor
 * searches the activity window's decor view. The two-argument constructor can take any view tree
 * as the search root.
 */
package com.zaltaza.merlothealth.activity_shopping_mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltaza.merlothealth.R;

public class KeFuActivity_ViewBinding implements Unbinder {
  private KeFuActivity target;

  public KeFuActivity_ViewBinding(KeFuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KeFuActivity_ViewBinding(KeFuActivity target, View source) {
    this.target = target;

    target.kefu_text4 = Utils.findRequiredViewAsType(source, R.id.kefu_text4, "field 'kefu_text4'", TextView.class);
    target.kefu_image = Utils.findRequiredViewAsType(source, R.id.kefu_image, "field 'kefu_image'", ImageView.class);
    target.kefu_text6 = Utils.findRequiredViewAsType(source, R.id.kefu_text6, "field 'kefu_text6'", TextView.class);
  }

  @Override
  public void unbind() {
    KeFuActivity target = this.target;
    // A second unbind call throws here, because the first call set target to null before clearing
    // the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kefu_text4 = null;
    target.kefu_image = null;
    target.kefu_text6 = null;
  }
}
