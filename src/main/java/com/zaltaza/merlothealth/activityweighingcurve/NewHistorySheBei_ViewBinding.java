/*
 * Binds the twelve view fields of NewHistorySheBei to their layout ids, and unbind clears them
 * again. The constructors look up each id in the given source view and assign it to the activity's
 * package-visible field.
 */
package com.zaltaza.merlothealth.activityweighingcurve;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltaza.merlothealth.R;

public class NewHistorySheBei_ViewBinding implements Unbinder {
  private NewHistorySheBei target;

  public NewHistorySheBei_ViewBinding(NewHistorySheBei target) {
    // With no source given, the ids are looked up from the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NewHistorySheBei_ViewBinding(NewHistorySheBei target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // quoted field name is used in that error message.
    target.shebei_history_image1 = Utils.findRequiredViewAsType(source, R.id.shebei_history_image1, "field 'shebei_history_image1'", ImageView.class);
    target.shebei_history_image2 = Utils.findRequiredViewAsType(source, R.id.shebei_history_image2, "field 'shebei_history_image2'", ImageView.class);
    target.shebei_history_image3 = Utils.findRequiredViewAsType(source, R.id.shebei_history_image3, "field 'shebei_history_image3'", ImageView.class);
    target.shebei_text_title = Utils.findRequiredViewAsType(source, R.id.shebei_text_title, "field 'shebei_text_title'", TextView.class);
    target.shebei_text_title2 = Utils.findRequiredViewAsType(source, R.id.shebei_text_title2, "field 'shebei_text_title2'", TextView.class);
    target.shebei_text_title3 = Utils.findRequiredViewAsType(source, R.id.shebei_text_title3, "field 'shebei_text_title3'", TextView.class);
    target.shebei_history_lin1 = Utils.findRequiredViewAsType(source, R.id.shebei_history_lin1, "field 'shebei_history_lin1'", LinearLayout.class);
    target.shebei_history_lin2 = Utils.findRequiredViewAsType(source, R.id.shebei_history_lin2, "field 'shebei_history_lin2'", LinearLayout.class);
    target.shebei_history_lin3 = Utils.findRequiredViewAsType(source, R.id.shebei_history_lin3, "field 'shebei_history_lin3'", LinearLayout.class);
    target.shebei_lin = Utils.findRequiredViewAsType(source, R.id.shebei_lin, "field 'shebei_lin'", LinearLayout.class);
    target.lin_error = Utils.findRequiredViewAsType(source, R.id.lin_error, "field 'lin_error'", LinearLayout.class);
    target.myshebei_recycler = Utils.findRequiredViewAsType(source, R.id.myshebei_recycler, "field 'myshebei_recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewHistorySheBei target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the binding keeps no reference to the activity.
    this.target = null;

    target.shebei_history_image1 = null;
    target.shebei_history_image2 = null;
    target.shebei_history_image3 = null;
    target.shebei_text_title = null;
    target.shebei_text_title2 = null;
    target.shebei_text_title3 = null;
    target.shebei_history_lin1 = null;
    target.shebei_history_lin2 = null;
    target.shebei_history_lin3 = null;
    target.shebei_lin = null;
    target.lin_error = null;
    target.myshebei_recycler = null;
  }
}
