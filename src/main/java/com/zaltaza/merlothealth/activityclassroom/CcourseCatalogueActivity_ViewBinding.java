/*
 * Binds the CcourseCatalogueActivity layout views to the activity's @BindView fields, and clears
 * them again. The one-argument constructor searches from the window's decor view. The two-argument
 * constructor assigns each field from its id under source, cast to its type. unbind may run once:
 * it drops the target, then sets each bound field to null.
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

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class CcourseCatalogueActivity_ViewBinding implements Unbinder {
  private CcourseCatalogueActivity target;

  public CcourseCatalogueActivity_ViewBinding(CcourseCatalogueActivity target) {
    // The activity's content view must be set before this runs, because the lookup starts at the
    // decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CcourseCatalogueActivity_ViewBinding(CcourseCatalogueActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different class, so every id here
    // must exist in activity_ccourse_catalogue.
    target.course_start = Utils.findRequiredViewAsType(source, R.id.course_start, "field 'course_start'", ImageView.class);
    target.catalogue_sq_text = Utils.findRequiredViewAsType(source, R.id.catalogue_sq_text, "field 'catalogue_sq_text'", TextView.class);
    target.course_videoplayer = Utils.findRequiredViewAsType(source, R.id.course_videoplayer, "field 'course_videoplayer'", JCVideoPlayerStandard.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.coursevideo_list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.coursevideo_list_spring_view, "field 'mSpringView'", SpringView.class);
    target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.homepage_lin_error, "field 'mErrorLayout'", LinearLayout.class);
    target.mIvErrorImg = Utils.findRequiredViewAsType(source, R.id.homepage_iv_error_img, "field 'mIvErrorImg'", ImageView.class);
    target.mTvErrorInfo = Utils.findRequiredViewAsType(source, R.id.homepage_tv_error_info, "field 'mTvErrorInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    CcourseCatalogueActivity target = this.target;
    // Calling unbind a second time throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is cleared here. A new binding needs a matching line
    // in both places.
    target.course_start = null;
    target.catalogue_sq_text = null;
    target.course_videoplayer = null;
    target.mRecyclerView = null;
    target.mSpringView = null;
    target.mErrorLayout = null;
    target.mIvErrorImg = null;
    target.mTvErrorInfo = null;
  }
}
