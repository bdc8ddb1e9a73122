/*
 * Finds the error panel, its image and text, the SpringView and the RecyclerView of
 * ClassifyActivity by id, casts each to its field's type and assigns it. unbind clears them again.
 */
package com.zaltaza.merlothealth.activity_shopping_mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.zaltaza.merlothealth.R;

public class ClassifyActivity_ViewBinding implements Unbinder {
  private ClassifyActivity target;

  /**
   * Uses the window's decor view as the root, so the content layout must already be set.
   */
  public ClassifyActivity_ViewBinding(ClassifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClassifyActivity_ViewBinding(ClassifyActivity target, View source) {
    this.target = target;

    // The quoted name identifies the field in the exception raised if the id is missing or the
    // view has another type.
    target.lin_error = Utils.findRequiredViewAsType(source, R.id.lin_error, "field 'lin_error'", LinearLayout.class);
    target.mIvErrorImg = Utils.findRequiredViewAsType(source, R.id.iv_error_img, "field 'mIvErrorImg'", ImageView.class);
    target.mTvErrorInfo = Utils.findRequiredViewAsType(source, R.id.tv_error_info, "field 'mTvErrorInfo'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.invest_bid_list_recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.invest_bid_list_spring_view, "field 'mSpringView'", SpringView.class);
  }

  @Override
  public void unbind() {
    ClassifyActivity target = this.target;
    // Throws on a second call, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lin_error = null;
    target.mIvErrorImg = null;
    target.mTvErrorInfo = null;
    target.recycler_view = null;
    target.mSpringView = null;
  }
}
