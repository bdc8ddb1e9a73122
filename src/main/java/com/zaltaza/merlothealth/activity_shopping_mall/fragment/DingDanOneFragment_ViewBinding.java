/*
 * Links DingDanOneFragment's five view fields to views looked up by id under the given root view,
 * and unlinks them again. Each lookup goes through Utils.findRequiredViewAsType, which fails with
 * a message naming the field if the view is missing or of the wrong type. unbind nulls the fields
 * and the stored target, so after it the fragment must not touch those views.
 */
package com.zaltaza.merlothealth.activity_shopping_mall.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.zaltaza.merlothealth.R;

public class DingDanOneFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private DingDanOneFragment target;

  public DingDanOneFragment_ViewBinding(DingDanOneFragment target, View source) {
    this.target = target;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, 
        R.id.collecttwo_bid_list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSpringView = Utils.findRequiredViewAsType(source, 
        R.id.collecttwo_bid_list_spring_view, "field 'mSpringView'", SpringView.class);
    target.mErrorLayout = Utils.findRequiredViewAsType(source, 
        R.id.collecttwo_lin_error, "field 'mErrorLayout'", LinearLayout.class);
    target.mIvErrorImg = Utils.findRequiredViewAsType(source, 
        R.id.collecttwo_iv_error_img, "field 'mIvErrorImg'", ImageView.class);
    target.mTvErrorInfo = Utils.findRequiredViewAsType(source, 
        R.id.collecttwo_tv_error_info, "field 'mTvErrorInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    DingDanOneFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSpringView = null;
    target.mErrorLayout = null;
    target.mIvErrorImg = null;
    target.mTvErrorInfo = null;
  }
}
