/*
 * Binds the views of BreakfastForDetailsActivity's layout to its fields. The constructors look up
 * each required id under a root view and store it on the target, and unbind() sets those fields
 * back to null.
 */
package com.zaltaza.merlothealth.activityclassroom;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.zaltaza.merlothealth.R;

public class BreakfastForDetailsActivity_ViewBinding implements Unbinder {
  private BreakfastForDetailsActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be in
   * place or the required lookups fail.
   */
  public BreakfastForDetailsActivity_ViewBinding(BreakfastForDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BreakfastForDetailsActivity_ViewBinding(BreakfastForDetailsActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is absent under source or the view is not
    // of the given class; the quoted field name only labels that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.breakfast2_list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.breakfast2_list_spring_view, "field 'mSpringView'", SpringView.class);
    target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.breakfast2_lin_error, "field 'mErrorLayout'", LinearLayout.class);
    target.mIvErrorImg = Utils.findRequiredViewAsType(source, R.id.breakfast2_iv_error_img, "field 'mIvErrorImg'", ImageView.class);
    target.mTvErrorInfo = Utils.findRequiredViewAsType(source, R.id.breakfast2_tv_error_info, "field 'mTvErrorInfo'", TextView.class);
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.breakfast2_ll_search, "field 'll_search'", LinearLayout.class);
    target.courses_imagebut = Utils.findRequiredViewAsType(source, R.id.breakfast2_imagebut, "field 'courses_imagebut'", ImageButton.class);
  }

  @Override
  public void unbind() {
    BreakfastForDetailsActivity target = this.target;
    // A second unbind() throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSpringView = null;
    target.mErrorLayout = null;
    target.mIvErrorImg = null;
    target.mTvErrorInfo = null;
    target.ll_search = null;
    target.courses_imagebut = null;
  }
}
