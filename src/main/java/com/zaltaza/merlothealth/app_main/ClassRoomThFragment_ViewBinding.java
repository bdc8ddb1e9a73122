/*
 * Binds ClassRoomThFragment's six view fields (the list, refresh, error and drag views) to views
 * found by id under a root view, and clears them on unbind. The constructor must run before the
 * fragment touches any of these fields, since it is what assigns them.
 */
package com.zaltaza.merlothealth.app_main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.utils.DragIconView;

public class ClassRoomThFragment_ViewBinding implements Unbinder {
  private ClassRoomThFragment target;

  public ClassRoomThFragment_ViewBinding(ClassRoomThFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.classroom_list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.classroom_list_spring_view, "field 'mSpringView'", SpringView.class);
    target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.classroom_lin_error, "field 'mErrorLayout'", LinearLayout.class);
    target.mIvErrorImg = Utils.findRequiredViewAsType(source, R.id.classroom_iv_error_img, "field 'mIvErrorImg'", ImageView.class);
    target.mTvErrorInfo = Utils.findRequiredViewAsType(source, R.id.classroom_tv_error_info, "field 'mTvErrorInfo'", TextView.class);
    // float_view is the only field here beyond the five list and error views. initLayout casts its
    // layout params to RelativeLayout.LayoutParams, so its parent in the layout must be a
    // RelativeLayout.
    target.float_view = Utils.findRequiredViewAsType(source, R.id.main_drag_view, "field 'float_view'", DragIconView.class);
  }

  @Override
  public void unbind() {
    ClassRoomThFragment target = this.target;
    // Once target has been nulled, a repeat unbind throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSpringView = null;
    target.mErrorLayout = null;
    target.mIvErrorImg = null;
    target.mTvErrorInfo = null;
    target.float_view = null;
  }
}
