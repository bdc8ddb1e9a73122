/*
 * Binds the controls of an XinLvCurveActivity to its fields: a RadioGroup with three time-range
 * buttons, five further radio buttons, and three LineChart views each paired with a LinearLayout.
 * The constructor looks up each control by ID, and unbind nulls the same fifteen fields.
 */
package com.zaltaza.merlothealth.activity_xinlv;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.zaltaza.merlothealth.R;

public class XinLvCurveActivity_ViewBinding implements Unbinder {
  private XinLvCurveActivity target;

  /**
   * Uses the decor view of the activity's window as the root for all lookups.
   */
  public XinLvCurveActivity_ViewBinding(XinLvCurveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing ID or a view of another class raises an IllegalStateException naming the field, so
   * binding stops at the first mismatch.
   */
  public XinLvCurveActivity_ViewBinding(XinLvCurveActivity target, View source) {
    this.target = target;

    target.radio_time = Utils.findRequiredViewAsType(source, R.id.radio_time, "field 'radio_time'", RadioGroup.class);
    // Only the RadioGroup and the individual buttons are stored. Which button is checked and how
    // checks are handled is not set here.
    target.radio_time_day = Utils.findRequiredViewAsType(source, R.id.radio_time_day, "field 'radio_time_day'", RadioButton.class);
    target.radio_time_yue = Utils.findRequiredViewAsType(source, R.id.radio_time_yue, "field 'radio_time_yue'", RadioButton.class);
    target.radio_time_year = Utils.findRequiredViewAsType(source, R.id.radio_time_year, "field 'radio_time_year'", RadioButton.class);
    target.radio_weight = Utils.findRequiredViewAsType(source, R.id.radio_weight, "field 'radio_weight'", RadioButton.class);
    target.radio_bmi = Utils.findRequiredViewAsType(source, R.id.radio_bmi, "field 'radio_bmi'", RadioButton.class);
    target.radio_tzl = Utils.findRequiredViewAsType(source, R.id.radio_tzl, "field 'radio_tzl'", RadioButton.class);
    target.radio_jrl = Utils.findRequiredViewAsType(source, R.id.radio_jrl, "field 'radio_jrl'", RadioButton.class);
    target.radio_sfl = Utils.findRequiredViewAsType(source, R.id.radio_sfl, "field 'radio_sfl'", RadioButton.class);
    target.linear_chark = Utils.findRequiredViewAsType(source, R.id.linear_chark, "field 'linear_chark'", LinearLayout.class);
    // The chart fields are named mChart1 to mChart3 but bound to the IDs dynamic_chart1 to
    // dynamic_chart3. Each chart is bound right after its LinearLayout, though nothing here links
    // the two.
    target.mChart1 = Utils.findRequiredViewAsType(source, R.id.dynamic_chart1, "field 'mChart1'", LineChart.class);
    target.linear_chark2 = Utils.findRequiredViewAsType(source, R.id.linear_chark2, "field 'linear_chark2'", LinearLayout.class);
    target.mChart2 = Utils.findRequiredViewAsType(source, R.id.dynamic_chart2, "field 'mChart2'", LineChart.class);
    target.linear_chark3 = Utils.findRequiredViewAsType(source, R.id.linear_chark3, "field 'linear_chark3'", LinearLayout.class);
    target.mChart3 = Utils.findRequiredViewAsType(source, R.id.dynamic_chart3, "field 'mChart3'", LineChart.class);
  }

  @Override
  public void unbind() {
    XinLvCurveActivity target = this.target;
    // Because target is cleared right after this check, calling unbind twice on one instance
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radio_time = null;
    target.radio_time_day = null;
    target.radio_time_yue = null;
    target.radio_time_year = null;
    target.radio_weight = null;
    target.radio_bmi = null;
    target.radio_tzl = null;
    target.radio_jrl = null;
    target.radio_sfl = null;
    target.linear_chark = null;
    target.mChart1 = null;
    target.linear_chark2 = null;
    target.mChart2 = null;
    target.linear_chark3 = null;
    target.mChart3 = null;
  }
}
