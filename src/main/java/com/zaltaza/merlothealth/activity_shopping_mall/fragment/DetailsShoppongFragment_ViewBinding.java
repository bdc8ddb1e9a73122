/*
 * Binds the detail fragment's WebView, error layout, error image and error text from the source
 * view by id, and unbind clears the same four fields.
 */
package com.zaltaza.merlothealth.activity_shopping_mall.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltaza.merlothealth.R;

public class DetailsShoppongFragment_ViewBinding implements Unbinder {
  private DetailsShoppongFragment target;

  public DetailsShoppongFragment_ViewBinding(DetailsShoppongFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another class.
    target.shopping_details_web = Utils.findRequiredViewAsType(source, R.id.shopping_details_web, "field 'shopping_details_web'", WebView.class);
    target.lin_error = Utils.findRequiredViewAsType(source, R.id.lin_error, "field 'lin_error'", LinearLayout.class);
    target.mIvErrorImg = Utils.findRequiredViewAsType(source, R.id.iv_error_img, "field 'mIvErrorImg'", ImageView.class);
    target.mTvErrorInfo = Utils.findRequiredViewAsType(source, R.id.tv_error_info, "field 'mTvErrorInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailsShoppongFragment target = this.target;
    // A second unbind finds target already null and throws, so this binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's view references after the link to the target is cut.
    target.shopping_details_web = null;
    target.lin_error = null;
    target.mIvErrorImg = null;
    target.mTvErrorInfo = null;
  }
}
