/*
 * Binds four views of AnalysisZhiXunActivity, two images and two text views, onto its fields by
 * resource id, and clears them again in unbind.
 */
package com.zaltaza.merlothealth.activity_tzbg_zhixun;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltaza.merlothealth.R;

public class AnalysisZhiXunActivity_ViewBinding implements Unbinder {
  private AnalysisZhiXunActivity target;

  public AnalysisZhiXunActivity_ViewBinding(AnalysisZhiXunActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AnalysisZhiXunActivity_ViewBinding(AnalysisZhiXunActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws, and the quoted text
    // names the field in that error.
    target.zixun_image_break = Utils.findRequiredViewAsType(source, R.id.zixun_image_break, "field 'zixun_image_break'", ImageView.class);
    target.zixun_zxkf = Utils.findRequiredViewAsType(source, R.id.zixun_zxkf, "field 'zixun_zxkf'", TextView.class);
    target.zixun_zxzhuanjia = Utils.findRequiredViewAsType(source, R.id.zixun_zxzhuanjia, "field 'zixun_zxzhuanjia'", TextView.class);
    target.zx_image_line = Utils.findRequiredViewAsType(source, R.id.zx_image_line, "field 'zx_image_line'", ImageView.class);
  }

  @Override
  public void unbind() {
    AnalysisZhiXunActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to these views.
    target.zixun_image_break = null;
    target.zixun_zxkf = null;
    target.zixun_zxzhuanjia = null;
    target.zx_image_line = null;
  }
}
