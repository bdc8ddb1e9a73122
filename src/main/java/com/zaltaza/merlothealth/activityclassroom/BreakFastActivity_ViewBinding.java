/*
 * Finds the activity's five views by id inside a source view and assigns them to its fields, then
 * nulls those fields and the target on unbind.
 */
package com.zaltaza.merlothealth.activityclassroom;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.zaltaza.merlothealth.R;

public class BreakFastActivity_ViewBinding implements Unbinder {
  private BreakFastActivity target;

  public BreakFastActivity_ViewBinding(BreakFastActivity target) {
    // Uses the window's decor view as the source, so the layout must already be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public BreakFastActivity_ViewBinding(BreakFastActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is of another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.breakfast_list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.breakfast_list_spring_view, "field 'mSpringView'", SpringView.class);
    target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.breakfast_lin_error, "field 'mErrorLayout'", LinearLayout.class);
    target.mIvErrorImg = Utils.findRequiredViewAsType(source, R.id.breakfast_iv_error_img, "field 'mIvErrorImg'", ImageView.class);
    target.mTvErrorInfo = Utils.findRequiredViewAsType(source, R.id.breakfast_tv_error_info, "field 'mTvErrorInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    BreakFastActivity target = this.target;
    // Unbinding twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once unbound.
    target.mRecyclerView = null;
    target.mSpringView = null;
    target.mErrorLayout = null;
    target.mIvErrorImg = null;
    target.mTvErrorInfo = null;
  }
}
