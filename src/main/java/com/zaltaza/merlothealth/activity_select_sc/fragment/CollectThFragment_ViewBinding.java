/*
 * Fills CollectThFragment's five view fields from its inflated layout, looking them up by the
 * collecttwo ids, and clears them again. The constructor binds everything at once. unbind must
 * follow it, once, before the views are discarded.
 */
package com.zaltaza.merlothealth.activity_select_sc.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.zaltaza.merlothealth.R;

public class CollectThFragment_ViewBinding implements Unbinder {
  private CollectThFragment target;

  public CollectThFragment_ViewBinding(CollectThFragment target, View source) {
    this.target = target;

    // Each lookup is required: an absent id or a view of the wrong class makes ButterKnife throw
    // with the quoted field name, so the layout must contain every id.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.collecttwo_bid_list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.collecttwo_bid_list_spring_view, "field 'mSpringView'", SpringView.class);
    target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.collecttwo_lin_error, "field 'mErrorLayout'", LinearLayout.class);
    target.mIvErrorImg = Utils.findRequiredViewAsType(source, R.id.collecttwo_iv_error_img, "field 'mIvErrorImg'", ImageView.class);
    target.mTvErrorInfo = Utils.findRequiredViewAsType(source, R.id.collecttwo_tv_error_info, "field 'mTvErrorInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    CollectThFragment target = this.target;
    // Calling unbind twice throws here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling goes through the local copy, as this.target is already cleared.
    target.mRecyclerView = null;
    target.mSpringView = null;
    target.mErrorLayout = null;
    target.mIvErrorImg = null;
    target.mTvErrorInfo = null;
  }
}
