/*
 * Binds the five view fields of a HealthInformationFragment from its root view and later releases
 * them. Each id is looked up in source and cast to the field's type; unbind nulls the same fields
 * and is allowed only once per binding.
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

public class HealthInformationFragment_ViewBinding implements Unbinder {
  private HealthInformationFragment target;

  public HealthInformationFragment_ViewBinding(HealthInformationFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if source lacks the id or the view has
    // another type. The layout must hold every one of these ids.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.shape_list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.shape_list_spring_view, "field 'mSpringView'", SpringView.class);
    target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.shape_lin_error, "field 'mErrorLayout'", LinearLayout.class);
    target.mIvErrorImg = Utils.findRequiredViewAsType(source, R.id.shape_iv_error_img, "field 'mIvErrorImg'", ImageView.class);
    target.mTvErrorInfo = Utils.findRequiredViewAsType(source, R.id.shape_tv_error_info, "field 'mTvErrorInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    HealthInformationFragment target = this.target;
    // target is cleared just below this check, so calling unbind again fails with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSpringView = null;
    target.mErrorLayout = null;
    target.mIvErrorImg = null;
    target.mTvErrorInfo = null;
  }
}
