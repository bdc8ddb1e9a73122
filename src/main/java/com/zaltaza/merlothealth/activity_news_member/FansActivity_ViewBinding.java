/*
 * Looks up the five views that FansActivity marks with @BindView, assigns them to its fields, and
 * sets those fields back to null on unbind. The one-argument constructor searches the activity's
 * decor view; the two-argument one searches any root view it is given. findRequiredViewAsType
 * fails when an id is missing or has the wrong view type, so the layout must contain all five ids.
 */
package com.zaltaza.merlothealth.activity_news_member;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.zaltaza.merlothealth.R;

public class FansActivity_ViewBinding implements Unbinder {
  private FansActivity target;

  @UiThread
  public FansActivity_ViewBinding(FansActivity target) {
    // Searches the whole window, so it must run after the activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FansActivity_ViewBinding(FansActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.newstwo_bid_list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.newstwo_bid_list_spring_view, "field 'mSpringView'", SpringView.class);
    target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.newstwo_lin_error, "field 'mErrorLayout'", LinearLayout.class);
    target.mIvErrorImg = Utils.findRequiredViewAsType(source, R.id.newstwo_iv_error_img, "field 'mIvErrorImg'", ImageView.class);
    target.mTvErrorInfo = Utils.findRequiredViewAsType(source, R.id.newstwo_tv_error_info, "field 'mTvErrorInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FansActivity target = this.target;
    // A second unbind throws instead of passing quietly, because target was set to null the first
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSpringView = null;
    target.mErrorLayout = null;
    target.mIvErrorImg = null;
    target.mTvErrorInfo = null;
  }
}
