/*
 * Binds UselessYouHuiQuanActivity's five view fields from their layout ids and nulls them again on
 * unbind. The one-argument constructor searches the activity window's decor view, and the other
 * searches a given root. findRequiredViewAsType throws when an id is missing or has the wrong
 * type, naming the field in its message. unbind clears the target first, so calling it a second
 * time throws IllegalStateException.
 */
package com.zaltaza.merlothealth.activity_youhuiquan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltaza.merlothealth.R;

public class UselessYouHuiQuanActivity_ViewBinding implements Unbinder {
  private UselessYouHuiQuanActivity target;

  @UiThread
  public UselessYouHuiQuanActivity_ViewBinding(UselessYouHuiQuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UselessYouHuiQuanActivity_ViewBinding(UselessYouHuiQuanActivity target, View source) {
    this.target = target;

    // The title and list use the _usel ids, while lin_error, iv_error_img and tv_error_info share
    // their ids with the other two screens' bindings.
    target.title_iv_back_yhq = Utils.findRequiredViewAsType(source, R.id.title_iv_back_yhq_usel, "field 'title_iv_back_yhq'", ImageView.class);
    target.lin_error = Utils.findRequiredViewAsType(source, R.id.lin_error, "field 'lin_error'", LinearLayout.class);
    target.mIvErrorImg = Utils.findRequiredViewAsType(source, R.id.iv_error_img, "field 'mIvErrorImg'", ImageView.class);
    target.mTvErrorInfo = Utils.findRequiredViewAsType(source, R.id.tv_error_info, "field 'mTvErrorInfo'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.yhq_list_recycler_view_usel, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UselessYouHuiQuanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_iv_back_yhq = null;
    target.lin_error = null;
    target.mIvErrorImg = null;
    target.mTvErrorInfo = null;
    target.recycler_view = null;
  }
}
