/*
 * Binds BaDianJiCurveFragment's fifteen view fields to views found by id in a source View, and
 * clears them again on unbind. The constructor looks up each view with
 * Utils.findRequiredViewAsType, which throws if the id is absent or the view has another type, so
 * all the fields are set once it returns. unbind can run once per instance; a second call throws
 * IllegalStateException because the target reference is gone.
 */
package com.zaltaza.merlothealth.activity_badianji.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.zaltaza.merlothealth.R;

public class BaDianJiCurveFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. It is set to null in unbind, and that null is how a repeat
   * call is detected.
   */
  private BaDianJiCurveFragment target;

  public BaDianJiCurveFragment_ViewBinding(BaDianJiCurveFragment target, View source) {
    this.target = target;

    // The quoted text names the field only for the failure message. The id alone picks the view.
    target.radio_time = Utils.findRequiredViewAsType(source, R.id.radio_time, "field 'radio_time'", RadioGroup.class);
    target.radio_time_day = Utils.findRequiredViewAsType(source, R.id.radio_time_day, "field 'radio_time_day'", RadioButton.class);
    target.radio_time_yue = Utils.findRequiredViewAsType(source, R.id.radio_time_yue, "field 'radio_time_yue'", RadioButton.class);
    target.radio_time_year = Utils.findRequiredViewAsType(source, R.id.radio_time_year, "field 'radio_time_year'", RadioButton.class);
    target.radio_weight = Utils.findRequiredViewAsType(source, R.id.radio_weight, "field 'radio_weight'", RadioButton.class);
    target.radio_bmi = Utils.findRequiredViewAsType(source, R.id.radio_bmi, "field 'radio_bmi'", RadioButton.class);
    target.radio_tzl = Utils.findRequiredViewAsType(source, R.id.radio_tzl, "field 'radio_tzl'", RadioButton.class);
    target.radio_jrl = Utils.findRequiredViewAsType(source, R.id.radio_jrl, "field 'radio_jrl'", RadioButton.class);
    target.radio_sfl = Utils.findRequiredViewAsType(source, R.id.radio_sfl, "field 'radio_sfl'", RadioButton.class);
    target.linear_chark = Utils.findRequiredViewAsType(source, R.id.linear_chark, "field 'linear_chark'", LinearLayout.class);
    // Field and id names differ here: mChart1 is bound from dynamic_chart1, and likewise mChart2
    // and mChart3 below, each next to its own LinearLayout.
    target.mChart1 = Utils.findRequiredViewAsType(source, R.id.dynamic_chart1, "field 'mChart1'", LineChart.class);
    target.linear_chark2 = Utils.findRequiredViewAsType(source, R.id.linear_chark2, "field 'linear_chark2'", LinearLayout.class);
    target.mChart2 = Utils.findRequiredViewAsType(source, R.id.dynamic_chart2, "field 'mChart2'", LineChart.class);
    target.linear_chark3 = Utils.findRequiredViewAsType(source, R.id.linear_chark3, "field 'linear_chark3'", LinearLayout.class);
    target.mChart3 = Utils.findRequiredViewAsType(source, R.id.dynamic_chart3, "field 'mChart3'", LineChart.class);
  }

  @Override
  public void unbind() {
    BaDianJiCurveFragment target = this.target;
    // Guards against a second unbind, where the fragment fields would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call fails at the check above instead of
    // touching the fragment again.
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
