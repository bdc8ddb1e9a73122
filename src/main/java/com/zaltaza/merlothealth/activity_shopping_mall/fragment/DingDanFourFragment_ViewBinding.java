/*
 * Binds the order list fragment's RecyclerView, SpringView and error views from the source view by
 * resource id, and unbind releases them again. The two methods share the target field, so unbind
 * works once and a second call throws.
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

public class DingDanFourFragment_ViewBinding implements Unbinder {
  private DingDanFourFragment target;

  public DingDanFourFragment_ViewBinding(DingDanFourFragment target, View source) {
    this.target = target;

    // Butterknife's findRequiredViewAsType throws if an id is absent or its view has a different
    // class, so the layout must provide all five.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.collecttwo_bid_list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.collecttwo_bid_list_spring_view, "field 'mSpringView'", SpringView.class);
    target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.collecttwo_lin_error, "field 'mErrorLayout'", LinearLayout.class);
    target.mIvErrorImg = Utils.findRequiredViewAsType(source, R.id.collecttwo_iv_error_img, "field 'mIvErrorImg'", ImageView.class);
    target.mTvErrorInfo = Utils.findRequiredViewAsType(source, R.id.collecttwo_tv_error_info, "field 'mTvErrorInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    DingDanFourFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind fails at the null check above.
    this.target = null;

    target.mRecyclerView = null;
    target.mSpringView = null;
    target.mErrorLayout = null;
    target.mIvErrorImg = null;
    target.mTvErrorInfo = null;
  }
}
