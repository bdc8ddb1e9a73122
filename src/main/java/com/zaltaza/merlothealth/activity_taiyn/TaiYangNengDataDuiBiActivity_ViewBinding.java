/*
 * Binds twenty-one views of TaiYangNengDataDuiBiActivity from a root view into the activity's
 * fields and releases them in unbind. The views form two parallel header blocks, each with time,
 * number, kg and BMI texts and an image. Alongside these are a title bar with back icon, title and
 * cancel text, a button, a RecyclerView and an error panel with an image and a text. Every lookup
 * is required, so the layout must contain all twenty-one ids with matching widget types.
 */
package com.zaltaza.merlothealth.activity_taiyn;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltaza.merlothealth.R;

public class TaiYangNengDataDuiBiActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only between construction and unbind; it is null afterwards.
   */
  private TaiYangNengDataDuiBiActivity target;

  public TaiYangNengDataDuiBiActivity_ViewBinding(TaiYangNengDataDuiBiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills the fields in declaration order. If a lookup throws, the earlier fields stay set and the
   * later ones stay unassigned.
   */
  public TaiYangNengDataDuiBiActivity_ViewBinding(TaiYangNengDataDuiBiActivity target, View source) {
    this.target = target;

    // The first header block's fields carry no suffix, and the second block repeats the same names
    // with a 1 suffix. When editing ids, keep the two blocks in step.
    target.dc_relative1_head = Utils.findRequiredViewAsType(source, R.id.dc_relative1_head, "field 'dc_relative1_head'", RelativeLayout.class);
    target.dc_text_time = Utils.findRequiredViewAsType(source, R.id.dc_text_time, "field 'dc_text_time'", TextView.class);
    target.dc_text_tz_num = Utils.findRequiredViewAsType(source, R.id.dc_text_tz_num, "field 'dc_text_tz_num'", TextView.class);
    target.dc_text_kg = Utils.findRequiredViewAsType(source, R.id.dc_text_kg, "field 'dc_text_kg'", TextView.class);
    target.dc_text_bmi_num = Utils.findRequiredViewAsType(source, R.id.dc_text_bmi_num, "field 'dc_text_bmi_num'", TextView.class);
    target.dc_imagebut = Utils.findRequiredViewAsType(source, R.id.dc_imagebut, "field 'dc_imagebut'", ImageView.class);
    target.dc_relative2_head = Utils.findRequiredViewAsType(source, R.id.dc_relative2_head, "field 'dc_relative2_head'", RelativeLayout.class);
    target.dc_text_time1 = Utils.findRequiredViewAsType(source, R.id.dc_text_time1, "field 'dc_text_time1'", TextView.class);
    target.dc_text_tz_num1 = Utils.findRequiredViewAsType(source, R.id.dc_text_tz_num1, "field 'dc_text_tz_num1'", TextView.class);
    target.dc_text_kg1 = Utils.findRequiredViewAsType(source, R.id.dc_text_kg1, "field 'dc_text_kg1'", TextView.class);
    target.dc_text_bmi_num1 = Utils.findRequiredViewAsType(source, R.id.dc_text_bmi_num1, "field 'dc_text_bmi_num1'", TextView.class);
    target.dc_imagebut1 = Utils.findRequiredViewAsType(source, R.id.dc_imagebut1, "field 'dc_imagebut1'", ImageView.class);
    target.dc_but = Utils.findRequiredViewAsType(source, R.id.dc_but, "field 'dc_but'", Button.class);
    target.dc_relat_title = Utils.findRequiredViewAsType(source, R.id.dc_relat_title, "field 'dc_relat_title'", RelativeLayout.class);
    // The field title_iv_back_kithistory is bound to the id title_iv_back_dchistory, so renaming
    // either side must keep this pairing.
    target.title_iv_back_kithistory = Utils.findRequiredViewAsType(source, R.id.title_iv_back_dchistory, "field 'title_iv_back_kithistory'", ImageView.class);
    target.title_text_dchistory = Utils.findRequiredViewAsType(source, R.id.title_text_dchistory, "field 'title_text_dchistory'", TextView.class);
    target.cancle_duibi = Utils.findRequiredViewAsType(source, R.id.cancle_duibi, "field 'cancle_duibi'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.dc_list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // The error container, its image and its message are three separate fields, and each needs its
    // own id in the layout.
    target.lin_error = Utils.findRequiredViewAsType(source, R.id.lin_error, "field 'lin_error'", LinearLayout.class);
    target.mIvErrorImg = Utils.findRequiredViewAsType(source, R.id.iv_error_img, "field 'mIvErrorImg'", ImageView.class);
    target.mTvErrorInfo = Utils.findRequiredViewAsType(source, R.id.tv_error_info, "field 'mTvErrorInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    TaiYangNengDataDuiBiActivity target = this.target;
    // Throws on a second call because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the view tree. The activity must not
    // read these fields after unbind.
    target.dc_relative1_head = null;
    target.dc_text_time = null;
    target.dc_text_tz_num = null;
    target.dc_text_kg = null;
    target.dc_text_bmi_num = null;
    target.dc_imagebut = null;
    target.dc_relative2_head = null;
    target.dc_text_time1 = null;
    target.dc_text_tz_num1 = null;
    target.dc_text_kg1 = null;
    target.dc_text_bmi_num1 = null;
    target.dc_imagebut1 = null;
    target.dc_but = null;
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
