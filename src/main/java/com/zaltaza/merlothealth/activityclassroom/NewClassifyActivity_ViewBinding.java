/*
 * Looks up nine views of NewClassifyActivity by id and stores them in its fields: the cover image,
 * title, description, back button, the list, the pull container and the three error views. The
 * one-argument constructor searches the whole window through its decor view. unbind nulls the same
 * nine fields and may run only once.
 */
package com.zaltaza.merlothealth.activityclassroom;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.zaltaza.merlothealth.R;

public class NewClassifyActivity_ViewBinding implements Unbinder {
  private NewClassifyActivity target;

  public NewClassifyActivity_ViewBinding(NewClassifyActivity target) {
    // Uses the decor view as the search root, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public NewClassifyActivity_ViewBinding(NewClassifyActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view cannot be cast. The quoted field name
    // only labels that error.
    target.ac_newclass_imag = Utils.findRequiredViewAsType(source, R.id.ac_newclass_imag, "field 'ac_newclass_imag'", ImageView.class);
    target.ac_newclass_text_title = Utils.findRequiredViewAsType(source, R.id.ac_newclass_text_title, "field 'ac_newclass_text_title'", TextView.class);
    target.ac_newclass_text_dec = Utils.findRequiredViewAsType(source, R.id.ac_newclass_text_dec, "field 'ac_newclass_text_dec'", TextView.class);
    target.ac_newclass_imag_break = Utils.findRequiredViewAsType(source, R.id.ac_newclass_imag_break, "field 'ac_newclass_imag_break'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.shape_list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.shape_list_spring_view, "field 'mSpringView'", SpringView.class);
    target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.shape_lin_error, "field 'mErrorLayout'", LinearLayout.class);
    target.mIvErrorImg = Utils.findRequiredViewAsType(source, R.id.shape_iv_error_img, "field 'mIvErrorImg'", ImageView.class);
    target.mTvErrorInfo = Utils.findRequiredViewAsType(source, R.id.shape_tv_error_info, "field 'mTvErrorInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    NewClassifyActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the activity finds null.
    target.ac_newclass_imag = null;
    target.ac_newclass_text_title = null;
    target.ac_newclass_text_dec = null;
    target.ac_newclass_imag_break = null;
    target.mRecyclerView = null;
    target.mSpringView = null;
    target.mErrorLayout = null;
    target.mIvErrorImg = null;
    target.mTvErrorInfo = null;
  }
}
