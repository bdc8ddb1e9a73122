/*
 * Binds a HistoryActivity's views into its fields by resource id and clears them again on unbind.
 * The one-argument constructor searches the activity window's decor view, so the layout must
 * already be set. The two-argument constructor searches any given root. Each lookup is required: a
 * missing id or a view of another type stops binding. unbind may run once per binding.
 */
package com.zaltaza.merlothealth.activityhistory;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.zaltaza.merlothealth.R;

public class HistoryActivity_ViewBinding implements Unbinder {
  private HistoryActivity target;

  public HistoryActivity_ViewBinding(HistoryActivity target) {
    // Delegates to the two-argument constructor with the decor view as the search root, so every
    // id below is looked up in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public HistoryActivity_ViewBinding(HistoryActivity target, View source) {
    this.target = target;

    target.title_iv_back_history = Utils.findRequiredViewAsType(source, R.id.title_iv_back_history, "field 'title_iv_back_history'", ImageView.class);
    target.title_text_history = Utils.findRequiredViewAsType(source, R.id.title_text_history, "field 'title_text_history'", TextView.class);
    target.title_text_duibi_history = Utils.findRequiredViewAsType(source, R.id.title_text_duibi_history, "field 'title_text_duibi_history'", TextView.class);
    target.lin_error = Utils.findRequiredViewAsType(source, R.id.lin_error, "field 'lin_error'", LinearLayout.class);
    target.mIvErrorImg = Utils.findRequiredViewAsType(source, R.id.iv_error_img, "field 'mIvErrorImg'", ImageView.class);
    target.mTvErrorInfo = Utils.findRequiredViewAsType(source, R.id.tv_error_info, "field 'mTvErrorInfo'", TextView.class);
    // The ids differ from the field names here: recycler_view and mSpringView take the
    // invest_bid_list ids.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.invest_bid_list_recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.invest_bid_list_spring_view, "field 'mSpringView'", SpringView.class);
  }

  @Override
  public void unbind() {
    HistoryActivity target = this.target;
    // Reading and nulling target first makes a second unbind call throw instead of silently
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_iv_back_history = null;
    target.title_text_history = null;
    target.title_text_duibi_history = null;
    target.lin_error = null;
    target.mIvErrorImg = null;
    target.mTvErrorInfo = null;
    target.recycler_view = null;
    target.mSpringView = null;
  }
}
