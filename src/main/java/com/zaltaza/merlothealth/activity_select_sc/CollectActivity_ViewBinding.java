/*
 * Binds five views from CollectActivity's layout to its fields by id when constructed, and sets
 * them back to null on unbind. The one-argument constructor searches the activity window's decor
 * view, so the ids must be in the activity's content.
 */
package com.zaltaza.merlothealth.activity_select_sc;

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

public class CollectActivity_ViewBinding implements Unbinder {
  private CollectActivity target;

  @UiThread
  public CollectActivity_ViewBinding(CollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectActivity_ViewBinding(CollectActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in its message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.find_bid_list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.find_bid_list_spring_view, "field 'mSpringView'", SpringView.class);
    target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.find_lin_error, "field 'mErrorLayout'", LinearLayout.class);
    target.mIvErrorImg = Utils.findRequiredViewAsType(source, R.id.find_iv_error_img, "field 'mIvErrorImg'", ImageView.class);
    target.mTvErrorInfo = Utils.findRequiredViewAsType(source, R.id.find_tv_error_info, "field 'mTvErrorInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes this instance unusable even if a field assignment
    // below failed.
    this.target = null;

    target.mRecyclerView = null;
    target.mSpringView = null;
    target.mErrorLayout = null;
    target.mIvErrorImg = null;
    target.mTvErrorInfo = null;
  }
}
