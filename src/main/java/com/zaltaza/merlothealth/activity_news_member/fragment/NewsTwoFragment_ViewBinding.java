/*
 * Connects a NewsTwoFragment's @BindView fields to the widgets with matching ids inside the
 * inflated fragment view, and later releases them. The constructor fills all five fields at once
 * and fails fast if a required view is missing or has an unexpected class. unbind nulls the same
 * five fields so the fragment stops referencing the view tree.
 */
package com.zaltaza.merlothealth.activity_news_member.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.zaltaza.merlothealth.R;

public class NewsTwoFragment_ViewBinding implements Unbinder {
  private NewsTwoFragment target;

  public NewsTwoFragment_ViewBinding(NewsTwoFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.newstwo_bid_list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.newstwo_bid_list_spring_view, "field 'mSpringView'", SpringView.class);
    target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.newstwo_lin_error, "field 'mErrorLayout'", LinearLayout.class);
    target.mIvErrorImg = Utils.findRequiredViewAsType(source, R.id.newstwo_iv_error_img, "field 'mIvErrorImg'", ImageView.class);
    target.mTvErrorInfo = Utils.findRequiredViewAsType(source, R.id.newstwo_tv_error_info, "field 'mTvErrorInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsTwoFragment target = this.target;
    // Only one unbind is allowed. The stored target is cleared below, so a repeat call reaches
    // this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSpringView = null;
    target.mErrorLayout = null;
    target.mIvErrorImg = null;
    target.mTvErrorInfo = null;
  }
}
