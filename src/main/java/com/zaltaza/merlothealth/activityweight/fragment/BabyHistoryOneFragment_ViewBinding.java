/*
 * Finds the error panel, list and pull-to-refresh views of BabyHistoryOneFragment's layout by id
 * and assigns them to its fields, and unbind later sets those fields back to null. Lookups run in
 * the constructor on the UI thread and throw with the field name if an id is missing or has
 * another view type. unbind works once per instance.
 */
package com.zaltaza.merlothealth.activityweight.fragment;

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

public class BabyHistoryOneFragment_ViewBinding implements Unbinder {
  private BabyHistoryOneFragment target;

  @UiThread
  public BabyHistoryOneFragment_ViewBinding(BabyHistoryOneFragment target, View source) {
    this.target = target;

    target.lin_error = Utils.findRequiredViewAsType(source, R.id.lin_error_baby, "field 'lin_error'", LinearLayout.class);
    target.mIvErrorImg = Utils.findRequiredViewAsType(source, R.id.iv_error_img_baby, "field 'mIvErrorImg'", ImageView.class);
    target.mTvErrorInfo = Utils.findRequiredViewAsType(source, R.id.tv_error_info_baby, "field 'mTvErrorInfo'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.baby_list_recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.baby_list_spring_view, "field 'mSpringView'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BabyHistoryOneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first means a second unbind finds null and throws instead of touching a
    // released fragment.
    this.target = null;

    target.lin_error = null;
    target.mIvErrorImg = null;
    target.mTvErrorInfo = null;
    target.recycler_view = null;
    target.mSpringView = null;
  }
}
