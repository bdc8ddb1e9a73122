/*
 * Finds the five views that IntegralRecordActivity marks with @BindView and writes them into its
 * fields, then sets them back to null on unbind. The one-argument constructor searches from the
 * activity's window decor view. findRequiredViewAsType throws if an id is absent or its view has
 * another type, so a layout that lacks any of these ids fails when binding rather than later.
 */
package com.zaltaza.merlothealth.activity_shopping_jifen;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.zaltaza.merlothealth.R;

public class IntegralRecordActivity_ViewBinding implements Unbinder {
  private IntegralRecordActivity target;

  public IntegralRecordActivity_ViewBinding(IntegralRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IntegralRecordActivity_ViewBinding(IntegralRecordActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.integralR_list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.integralR_list_spring_view, "field 'mSpringView'", SpringView.class);
    target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.integralR_lin_error, "field 'mErrorLayout'", LinearLayout.class);
    target.mIvErrorImg = Utils.findRequiredViewAsType(source, R.id.integralR_iv_error_img, "field 'mIvErrorImg'", ImageView.class);
    target.mTvErrorInfo = Utils.findRequiredViewAsType(source, R.id.integralR_tv_error_info, "field 'mTvErrorInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    IntegralRecordActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of silently
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSpringView = null;
    target.mErrorLayout = null;
    target.mIvErrorImg = null;
    target.mTvErrorInfo = null;
  }
}
