/*
 * Finds the four views that IntegralTaskActivity marks with @BindView, starting from the
 * activity's decor view unless a root is given, and stores them in its fields; unbind sets those
 * fields back to null. findRequiredViewAsType throws when an id is missing or its view has another
 * type.
 */
package com.zaltaza.merlothealth.activity_shopping_jifen;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltaza.merlothealth.R;

public class IntegralTaskActivity_ViewBinding implements Unbinder {
  private IntegralTaskActivity target;

  public IntegralTaskActivity_ViewBinding(IntegralTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id is looked up under source, so the given root must contain the whole activity layout.
   */
  public IntegralTaskActivity_ViewBinding(IntegralTaskActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.integralT_list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.integralT_lin_error, "field 'mErrorLayout'", LinearLayout.class);
    target.mIvErrorImg = Utils.findRequiredViewAsType(source, R.id.integralT_iv_error_img, "field 'mIvErrorImg'", ImageView.class);
    target.mTvErrorInfo = Utils.findRequiredViewAsType(source, R.id.integralT_tv_error_info, "field 'mTvErrorInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    IntegralTaskActivity target = this.target;
    // Clearing target first makes a second unbind throw rather than null the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mErrorLayout = null;
    target.mIvErrorImg = null;
    target.mTvErrorInfo = null;
  }
}
