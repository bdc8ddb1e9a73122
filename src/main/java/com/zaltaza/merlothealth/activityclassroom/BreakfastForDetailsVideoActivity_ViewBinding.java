/*
 * Binds the views of a BreakfastForDetailsVideoActivity layout to that activity's fields, and
 * clears them again. The one-argument constructor uses the activity window's decor view as the
 * search root and passes it to the two-argument constructor. That constructor looks up each id
 * under the root and assigns the view, cast to its type, to the matching field. unbind may run
 * once after construction. It drops the stored target first, then sets every field it assigned to
 * null so the activity stops holding the views.
 */
package com.zaltaza.merlothealth.activityclassroom;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.utils.MyWebView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class BreakfastForDetailsVideoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It becomes null once unbind has run, which is how a
   * second unbind call is detected.
   */
  private BreakfastForDetailsVideoActivity target;

  public BreakfastForDetailsVideoActivity_ViewBinding(BreakfastForDetailsVideoActivity target) {
    // Searching from the decor view covers the whole window, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BreakfastForDetailsVideoActivity_ViewBinding(BreakfastForDetailsVideoActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // given class, and puts the quoted field name in that error. Each id below must therefore
    // exist in the layout the activity inflates.
    target.liuhai_text = Utils.findRequiredViewAsType(source, R.id.liuhai_text, "field 'liuhai_text'", TextView.class);
    target.new_head_breakfast_text1 = Utils.findRequiredViewAsType(source, R.id.new_head_breakfast_text1, "field 'new_head_breakfast_text1'", TextView.class);
    target.new_head_breakfast_text2 = Utils.findRequiredViewAsType(source, R.id.new_head_breakfast_text2, "field 'new_head_breakfast_text2'", TextView.class);
    target.breakfast_for_details_image = Utils.findRequiredViewAsType(source, R.id.breakfast_for_details_image, "field 'breakfast_for_details_image'", ImageView.class);
    // From here the field names differ from the layout ids. Renaming an id in the layout means
    // changing the R.id reference, not the field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.breakfast2_list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.breakfast2_list_spring_view, "field 'mSpringView'", SpringView.class);
    target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.breakfast2_lin_error, "field 'mErrorLayout'", LinearLayout.class);
    target.mIvErrorImg = Utils.findRequiredViewAsType(source, R.id.breakfast2_iv_error_img, "field 'mIvErrorImg'", ImageView.class);
    target.mTvErrorInfo = Utils.findRequiredViewAsType(source, R.id.breakfast2_tv_error_info, "field 'mTvErrorInfo'", TextView.class);
    target.breakfast_for_details_videoplayer = Utils.findRequiredViewAsType(source, R.id.breakfast_for_details_videoplayer, "field 'breakfast_for_details_videoplayer'", JCVideoPlayerStandard.class);
    target.breakfastvideo_imagebut = Utils.findRequiredViewAsType(source, R.id.breakfastvideo_imagebut, "field 'breakfastvideo_imagebut'", ImageButton.class);
    target.check_coursefordetails = Utils.findRequiredViewAsType(source, R.id.check_coursefordetails, "field 'check_coursefordetails'", CheckBox.class);
    target.breakfast_lin1 = Utils.findRequiredViewAsType(source, R.id.breakfast_lin1, "field 'breakfast_lin1'", LinearLayout.class);
    target.breakfast_text1 = Utils.findRequiredViewAsType(source, R.id.breakfast_text1, "field 'breakfast_text1'", TextView.class);
    target.breakfast_text2 = Utils.findRequiredViewAsType(source, R.id.breakfast_text2, "field 'breakfast_text2'", TextView.class);
    target.breakfaster2_web = Utils.findRequiredViewAsType(source, R.id.breakfaster2_web, "field 'breakfaster2_web'", MyWebView.class);
    target.breakfast2_list_recycler_Webview = Utils.findRequiredViewAsType(source, R.id.breakfast2_list_recycler_Webview, "field 'breakfast2_list_recycler_Webview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BreakfastForDetailsVideoActivity target = this.target;
    // A second call throws instead of doing nothing, because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Any field added to the constructor above must also be cleared here, or the activity keeps a
    // reference to that view after unbinding.
    target.liuhai_text = null;
    target.new_head_breakfast_text1 = null;
    target.new_head_breakfast_text2 = null;
    target.breakfast_for_details_image = null;
    target.mRecyclerView = null;
    target.mSpringView = null;
    target.mErrorLayout = null;
    target.mIvErrorImg = null;
    target.mTvErrorInfo = null;
    target.breakfast_for_details_videoplayer = null;
    target.breakfastvideo_imagebut = null;
    target.check_coursefordetails = null;
    target.breakfast_lin1 = null;
    target.breakfast_text1 = null;
    target.breakfast_text2 = null;
    target.breakfaster2_web = null;
    target.breakfast2_list_recycler_Webview = null;
  }
}
