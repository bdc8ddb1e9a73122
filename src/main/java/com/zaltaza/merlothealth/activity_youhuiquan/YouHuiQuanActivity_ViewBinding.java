/*
 * Binds YouHuiQuanActivity's six view fields from their layout ids and nulls them again on unbind.
 * The one-argument constructor searches the activity window's decor view, and the other searches
 * any given root. findRequiredViewAsType throws if an id is absent or has the wrong type, naming
 * the field. unbind clears the stored target before the fields, so calling it twice throws
 * IllegalStateException.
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

public class YouHuiQuanActivity_ViewBinding implements Unbinder {
  private YouHuiQuanActivity target;

  @UiThread
  public YouHuiQuanActivity_ViewBinding(YouHuiQuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YouHuiQuanActivity_ViewBinding(YouHuiQuanActivity target, View source) {
    this.target = target;

    target.title_iv_back_yhq = Utils.findRequiredViewAsType(source, R.id.title_iv_back_yhq, "field 'title_iv_back_yhq'", ImageView.class);
    // text_wuxiao_yhq is the one field this binding sets beyond those SelectYHQActivity's binding
    // sets.
    target.text_wuxiao_yhq = Utils.findRequiredViewAsType(source, R.id.text_wuxiao_yhq, "field 'text_wuxiao_yhq'", TextView.class);
    target.lin_error = Utils.findRequiredViewAsType(source, R.id.lin_error, "field 'lin_error'", LinearLayout.class);
    target.mIvErrorImg = Utils.findRequiredViewAsType(source, R.id.iv_error_img, "field 'mIvErrorImg'", ImageView.class);
    target.mTvErrorInfo = Utils.findRequiredViewAsType(source, R.id.tv_error_info, "field 'mTvErrorInfo'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.yhq_list_recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YouHuiQuanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_iv_back_yhq = null;
    target.text_wuxiao_yhq = null;
    target.lin_error = null;
    target.mIvErrorImg = null;
    target.mTvErrorInfo = null;
    target.recycler_view = null;
  }
}
