/*
 * Wires ShapeTwoFragment's five @BindView fields to views found by id in the inflated layout and
 * nulls them again on unbind. Every lookup is required, so a missing or wrongly typed view fails
 * the constructor.
 */
package com.zaltaza.merlothealth.activityclassroom.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.zaltaza.merlothealth.R;

public class ShapeTwoFragment_ViewBinding implements Unbinder {
  private ShapeTwoFragment target;

  public ShapeTwoFragment_ViewBinding(ShapeTwoFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, and the quoted
    // field name appears in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.shape_list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.shape_list_spring_view, "field 'mSpringView'", SpringView.class);
    target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.shape_lin_error, "field 'mErrorLayout'", LinearLayout.class);
    target.mIvErrorImg = Utils.findRequiredViewAsType(source, R.id.shape_iv_error_img, "field 'mIvErrorImg'", ImageView.class);
    target.mTvErrorInfo = Utils.findRequiredViewAsType(source, R.id.shape_tv_error_info, "field 'mTvErrorInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    ShapeTwoFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSpringView = null;
    target.mErrorLayout = null;
    target.mIvErrorImg = null;
    target.mTvErrorInfo = null;
  }
}
