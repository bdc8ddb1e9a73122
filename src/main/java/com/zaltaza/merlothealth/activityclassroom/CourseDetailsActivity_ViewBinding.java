/*
 * Connects the seven @BindView fields of CourseDetailsActivity to their views by id and
 * disconnects them again. The one-argument constructor searches the activity window's decor view.
 * unbind nulls the same fields and can run only once per binding.
 */
package com.zaltaza.merlothealth.activityclassroom;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.zaltaza.merlothealth.R;

public class CourseDetailsActivity_ViewBinding implements Unbinder {
  private CourseDetailsActivity target;

  public CourseDetailsActivity_ViewBinding(CourseDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails at once if a view with that id is missing or has another type, so the
   * activity layout must contain all seven.
   */
  public CourseDetailsActivity_ViewBinding(CourseDetailsActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.course_list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.course_list_spring_view, "field 'mSpringView'", SpringView.class);
    target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.course_lin_error, "field 'mErrorLayout'", LinearLayout.class);
    target.mIvErrorImg = Utils.findRequiredViewAsType(source, R.id.course_iv_error_img, "field 'mIvErrorImg'", ImageView.class);
    target.mTvErrorInfo = Utils.findRequiredViewAsType(source, R.id.course_tv_error_info, "field 'mTvErrorInfo'", TextView.class);
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    target.courses_imagebut = Utils.findRequiredViewAsType(source, R.id.courses_imagebut, "field 'courses_imagebut'", ImageButton.class);
  }

  @Override
  public void unbind() {
    // The target is read and cleared first, so a second call to unbind finds null and throws
    // instead of running again.
    CourseDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSpringView = null;
    target.mErrorLayout = null;
    target.mIvErrorImg = null;
    target.mTvErrorInfo = null;
    target.ll_search = null;
    target.courses_imagebut = null;
  }
}
