/*
 * Connects fifteen view fields of CourseDetailsVideoActivity to views by id, including the video
 * player, the list and its spring view, the error area, three check boxes and the comment input
 * row. The one-argument constructor looks the views up in the activity window's decor view. unbind
 * nulls each field and may be called only once.
 */
package com.zaltaza.merlothealth.activityclassroom;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activityclassroom.view.TextEditTextView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class CourseDetailsVideoActivity_ViewBinding implements Unbinder {
  private CourseDetailsVideoActivity target;

  /**
   * Uses the whole window as the search root, so the ids below must all be present in the
   * activity's layout.
   */
  public CourseDetailsVideoActivity_ViewBinding(CourseDetailsVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup fails at once if its id is missing or the view is not of the stated class, so a
   * layout change that drops or retypes any of these views breaks the screen on creation.
   */
  public CourseDetailsVideoActivity_ViewBinding(CourseDetailsVideoActivity target, View source) {
    this.target = target;

    target.course_videoplayer = Utils.findRequiredViewAsType(source, R.id.course_videoplayer, "field 'course_videoplayer'", JCVideoPlayerStandard.class);
    target.coursesvideo_imagebut = Utils.findRequiredViewAsType(source, R.id.coursesvideo_imagebut, "field 'coursesvideo_imagebut'", ImageButton.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.coursevideo_list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.coursevideo_list_spring_view, "field 'mSpringView'", SpringView.class);
    // The error area fields are bound to ids named homepage_*, not coursevideo_*, so renaming
    // those layout ids must be matched here.
    target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.homepage_lin_error, "field 'mErrorLayout'", LinearLayout.class);
    target.mIvErrorImg = Utils.findRequiredViewAsType(source, R.id.homepage_iv_error_img, "field 'mIvErrorImg'", ImageView.class);
    target.mTvErrorInfo = Utils.findRequiredViewAsType(source, R.id.homepage_tv_error_info, "field 'mTvErrorInfo'", TextView.class);
    target.coursevideo_pinglun = Utils.findRequiredViewAsType(source, R.id.coursevideo_pinglun, "field 'coursevideo_pinglun'", TextView.class);
    target.ac_kt_check_zan = Utils.findRequiredViewAsType(source, R.id.ac_kt_check_zan, "field 'ac_kt_check_zan'", CheckBox.class);
    target.activity_text_kt = Utils.findRequiredViewAsType(source, R.id.activity_text_kt, "field 'activity_text_kt'", CheckBox.class);
    target.ac_kt_check2_sc = Utils.findRequiredViewAsType(source, R.id.ac_kt_check2_sc, "field 'ac_kt_check2_sc'", CheckBox.class);
    target.circleEt = Utils.findRequiredViewAsType(source, R.id.circleEt, "field 'circleEt'", TextEditTextView.class);
    target.sendIv = Utils.findRequiredViewAsType(source, R.id.sendIv, "field 'sendIv'", ImageView.class);
    target.editTextBodyLl = Utils.findRequiredViewAsType(source, R.id.editTextBodyLl, "field 'editTextBodyLl'", LinearLayout.class);
    // The field Pinglun_relat_bottom is bound to the id coursevideo_relat_bottom; the names
    // differ, so search by the id when changing the layout.
    target.Pinglun_relat_bottom = Utils.findRequiredViewAsType(source, R.id.coursevideo_relat_bottom, "field 'Pinglun_relat_bottom'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CourseDetailsVideoActivity target = this.target;
    // Clearing target before nulling the fields makes any second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.course_videoplayer = null;
    target.coursesvideo_imagebut = null;
    target.mRecyclerView = null;
    target.mSpringView = null;
    target.mErrorLayout = null;
    target.mIvErrorImg = null;
    target.mTvErrorInfo = null;
    target.coursevideo_pinglun = null;
    target.ac_kt_check_zan = null;
    target.activity_text_kt = null;
    target.ac_kt_check2_sc = null;
    target.circleEt = null;
    target.sendIv = null;
    target.editTextBodyLl = null;
    target.Pinglun_relat_bottom = null;
  }
}
