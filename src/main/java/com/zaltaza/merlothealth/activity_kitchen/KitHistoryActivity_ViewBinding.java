/*
 * Connects KitHistoryActivity's view fields to its layout and disconnects them again. The
 * constructors look up each id under a root view, by default the activity's decor view, and store
 * the view in the matching field. unbind sets the same fields to null and works only once per
 * binding.
 */
package com.zaltaza.merlothealth.activity_kitchen;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltaza.merlothealth.R;

public class KitHistoryActivity_ViewBinding implements Unbinder {
  private KitHistoryActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set when
   * this binding is created.
   */
  public KitHistoryActivity_ViewBinding(KitHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KitHistoryActivity_ViewBinding(KitHistoryActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view is of
    // another type.
    target.kithistory_text1 = Utils.findRequiredViewAsType(source, R.id.kithistory_text1, "field 'kithistory_text1'", TextView.class);
    target.kithistory_text2 = Utils.findRequiredViewAsType(source, R.id.kithistory_text2, "field 'kithistory_text2'", TextView.class);
    target.kithistory_text3 = Utils.findRequiredViewAsType(source, R.id.kithistory_text3, "field 'kithistory_text3'", TextView.class);
    target.title_iv_back_kithistory = Utils.findRequiredViewAsType(source, R.id.title_iv_back_kithistory, "field 'title_iv_back_kithistory'", ImageView.class);
    target.title_text_kithistory = Utils.findRequiredViewAsType(source, R.id.title_text_kithistory, "field 'title_text_kithistory'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.kithistory_list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.kithistory_lin_error, "field 'mErrorLayout'", LinearLayout.class);
    target.mIvErrorImg = Utils.findRequiredViewAsType(source, R.id.kithistory_iv_error_img, "field 'mIvErrorImg'", ImageView.class);
    target.mTvErrorInfo = Utils.findRequiredViewAsType(source, R.id.kithistory_tv_error_info, "field 'mTvErrorInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    KitHistoryActivity target = this.target;
    // Clearing target first makes a second unbind throw rather than run again; fields that are not
    // bound, such as mPopupWindow, are left untouched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kithistory_text1 = null;
    target.kithistory_text2 = null;
    target.kithistory_text3 = null;
    target.title_iv_back_kithistory = null;
    target.title_text_kithistory = null;
    target.mRecyclerView = null;
    target.mErrorLayout = null;
    target.mIvErrorImg = null;
    target.mTvErrorInfo = null;
  }
}
