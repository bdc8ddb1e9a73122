/*
 * Wires the views of one screen's layout into the fields of a XinLvDataDuiBiActivity through
 * Butterknife's Unbinder contract, and later releases them. The constructor looks up each required
 * view by resource id inside a source view and assigns it to the matching activity field. unbind
 * clears those same fields and may run only once per binding.
 */
package com.zaltaza.merlothealth.activity_xinlv;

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

public class XinLvDataDuiBiActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which marks the binding as spent.
   */
  private XinLvDataDuiBiActivity target;

  /**
   * Uses the activity window's decor view as the search root, so every id below must already be in
   * the content the activity has set when this runs.
   */
  public XinLvDataDuiBiActivity_ViewBinding(XinLvDataDuiBiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup goes through Utils.findRequiredViewAsType, which throws an exception naming the
   * field if the id is absent or the view is not of the given class. A layout change that drops or
   * retypes any of these views therefore fails here rather than later.
   */
  public XinLvDataDuiBiActivity_ViewBinding(XinLvDataDuiBiActivity target, View source) {
    this.target = target;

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
    // The field name and the resource id differ here; renaming either side must keep this id
    // paired with this field.
    target.title_iv_back_kithistory = Utils.findRequiredViewAsType(source, R.id.title_iv_back_dchistory, "field 'title_iv_back_kithistory'", ImageView.class);
    target.title_text_dchistory = Utils.findRequiredViewAsType(source, R.id.title_text_dchistory, "field 'title_text_dchistory'", TextView.class);
    target.cancle_duibi = Utils.findRequiredViewAsType(source, R.id.cancle_duibi, "field 'cancle_duibi'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.dc_list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.lin_error = Utils.findRequiredViewAsType(source, R.id.lin_error, "field 'lin_error'", LinearLayout.class);
    target.mIvErrorImg = Utils.findRequiredViewAsType(source, R.id.iv_error_img, "field 'mIvErrorImg'", ImageView.class);
    target.mTvErrorInfo = Utils.findRequiredViewAsType(source, R.id.tv_error_info, "field 'mTvErrorInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local before nulling the field, so a second call finds null and
    // throws instead of clearing an activity twice.
    XinLvDataDuiBiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields assigned in the constructor, so the activity holds no view
    // references after unbind.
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
