/*
 * Looks up HomePageActivity's eight bound views by id, assigns them to its fields, and releases
 * them on unbind, in the same way as the FansActivity binding. The one-argument form searches the
 * activity's decor view. Each lookup is required, so a layout without any one of these ids, or
 * with the wrong view type, fails at binding time instead of leaving a field null.
 */
package com.zaltaza.merlothealth.activity_news_member;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.zaltaza.merlothealth.R;

public class HomePageActivity_ViewBinding implements Unbinder {
  private HomePageActivity target;

  @UiThread
  public HomePageActivity_ViewBinding(HomePageActivity target) {
    // Needs the content view already set, since the decor view is where every id is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomePageActivity_ViewBinding(HomePageActivity target, View source) {
    this.target = target;

    target.homepage_imagebut = Utils.findRequiredViewAsType(source, R.id.homepage_imagebut, "field 'homepage_imagebut'", ImageButton.class);
    target.homepage_zhuye = Utils.findRequiredViewAsType(source, R.id.homepage_zhuye, "field 'homepage_zhuye'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.homepage_list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.homepage_list_spring_view, "field 'mSpringView'", SpringView.class);
    target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.homepage_lin_error, "field 'mErrorLayout'", LinearLayout.class);
    target.mIvErrorImg = Utils.findRequiredViewAsType(source, R.id.homepage_iv_error_img, "field 'mIvErrorImg'", ImageView.class);
    // The error-text id ends in "infos" and the search layout uses a breakfast2 id. Fields are
    // bound by exactly these ids, so renaming one in the layout means changing it here as well.
    target.mTvErrorInfo = Utils.findRequiredViewAsType(source, R.id.homepage_tv_error_infos, "field 'mTvErrorInfo'", TextView.class);
    // The search area is bound as a RelativeLayout, so the view behind this id must be that type.
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.breakfast2_ll_search, "field 'll_search'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageActivity target = this.target;
    // Guards against unbinding twice, since target is set to null right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the activity's references to the views once unbound.
    target.homepage_imagebut = null;
    target.homepage_zhuye = null;
    target.mRecyclerView = null;
    target.mSpringView = null;
    target.mErrorLayout = null;
    target.mIvErrorImg = null;
    target.mTvErrorInfo = null;
    target.ll_search = null;
  }
}
