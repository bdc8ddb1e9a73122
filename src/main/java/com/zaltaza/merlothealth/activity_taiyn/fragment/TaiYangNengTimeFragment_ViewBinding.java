/*
 * Binds the title bar, the list and the error-panel views of a TaiYangNengTimeFragment layout into
 * the fragment's fields, then unbinds them once through ButterKnife's Unbinder. Binding must run
 * against the fragment's inflated root, and unbind clears each field so the fragment no longer
 * refers to those views.
 */
package com.zaltaza.merlothealth.activity_taiyn.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltaza.merlothealth.R;

public class TaiYangNengTimeFragment_ViewBinding implements Unbinder {
  private TaiYangNengTimeFragment target;

  public TaiYangNengTimeFragment_ViewBinding(TaiYangNengTimeFragment target, View source) {
    this.target = target;

    target.dc_relat_title = Utils.findRequiredViewAsType(source, R.id.dc_relat_title, "field 'dc_relat_title'", RelativeLayout.class);
    // This field is filled from the title_iv_back_dchistory id, so renaming either the field or
    // the id needs the other kept in step.
    target.title_iv_back_kithistory = Utils.findRequiredViewAsType(source, R.id.title_iv_back_dchistory, "field 'title_iv_back_kithistory'", ImageView.class);
    target.title_text_dchistory = Utils.findRequiredViewAsType(source, R.id.title_text_dchistory, "field 'title_text_dchistory'", TextView.class);
    target.cancle_duibi = Utils.findRequiredViewAsType(source, R.id.cancle_duibi, "field 'cancle_duibi'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.dc_list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.lin_error = Utils.findRequiredViewAsType(source, R.id.lin_error, "field 'lin_error'", LinearLayout.class);
    target.mIvErrorImg = Utils.findRequiredViewAsType(source, R.id.iv_error_img, "field 'mIvErrorImg'", ImageView.class);
    target.mTvErrorInfo = Utils.findRequiredViewAsType(source, R.id.tv_error_info, "field 'mTvErrorInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    TaiYangNengTimeFragment target = this.target;
    // Later unbind calls throw because target was already set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dc_relat_title = null;
    target.title_iv_back_kithistory = null;
    target.title_text_dchistory = null;
    target.cancle_duibi = null;
    target.mRecyclerView = null;
    target.lin_error = null;
    target.mIvErrorImg = null;
    target.mTvErrorInfo = null;
  }
}
