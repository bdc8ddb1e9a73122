/*
 * Connects NutritionDietFragment's view fields to views in a layout and later clears them. The
 * constructor looks up each view by its id and expected class and stores it on the fragment, and
 * unbind nulls the same five fields. unbind may run only once per binding, since a second call
 * finds no target and throws.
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

public class NutritionDietFragment_ViewBinding implements Unbinder {
  private NutritionDietFragment target;

  public NutritionDietFragment_ViewBinding(NutritionDietFragment target, View source) {
    this.target = target;

    // Each lookup is required: the helper fails when the id is missing or the view has another
    // class, and the quoted field name is used in that failure message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.nutrition_list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.nutrition_list_spring_view, "field 'mSpringView'", SpringView.class);
    target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.nutrition_lin_error, "field 'mErrorLayout'", LinearLayout.class);
    target.mIvErrorImg = Utils.findRequiredViewAsType(source, R.id.nutrition_iv_error_img, "field 'mIvErrorImg'", ImageView.class);
    target.mTvErrorInfo = Utils.findRequiredViewAsType(source, R.id.nutrition_tv_error_info, "field 'mTvErrorInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    NutritionDietFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any later unbind call fail at the check above.
    this.target = null;

    target.mRecyclerView = null;
    target.mSpringView = null;
    target.mErrorLayout = null;
    target.mIvErrorImg = null;
    target.mTvErrorInfo = null;
  }
}
