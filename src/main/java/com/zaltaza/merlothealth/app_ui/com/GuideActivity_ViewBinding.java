/*
 * Binds GuideActivity.guide_view to the view with id guide_view, found under a given root view.
 * The one-argument constructor uses the window's decor view as that root. unbind clears both the
 * field and the stored target.
 */
package com.zaltaza.merlothealth.app_ui.com;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.widget.SimpleGuiderView;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  public GuideActivity_ViewBinding(GuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GuideActivity_ViewBinding(GuideActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is missing or has another type, so a
    // layout mismatch surfaces here.
    target.guide_view = Utils.findRequiredViewAsType(source, R.id.guide_view, "field 'guide_view'", SimpleGuiderView.class);
  }

  @Override
  public void unbind() {
    GuideActivity target = this.target;
    // A second unbind call throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guide_view = null;
  }
}
