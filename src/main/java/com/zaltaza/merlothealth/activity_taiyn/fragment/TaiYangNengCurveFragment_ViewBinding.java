/*
 * Wires the views of a TaiYangNengCurveFragment layout into that fragment's fields, and clears
 * them again, through ButterKnife's Unbinder contract. The constructor looks up each view by
 * resource id inside the given root and casts it to the field's type. unbind reverses this once,
 * setting every bound field back to null. The two steps pair up: bind against the fragment's
 * inflated view, and unbind before that view is released.
 */
package com.zaltaza.merlothealth.activity_taiyn.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.zaltaza.merlothealth.R;

public class TaiYangNengCurveFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only between construction and unbind; null here marks the binding as
   * already cleared.
   */
  private TaiYangNengCurveFragment target;

  public TaiYangNengCurveFragment_ViewBinding(TaiYangNengCurveFragment target, View source) {
    this.target = target;

    // Each lookup is required: ButterKnife's Utils throws if the id is absent from source or the
    // view has another type, and the quoted field text names the field in that error.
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
    // The three chart fields take their views from the ids dynamic_chart1 to dynamic_chart3, not
    // from ids matching the field names.
    target.mChart1 = Utils.findRequiredViewAsType(source, R.id.dynamic_chart1, "field 'mChart1'", LineChart.class);
    target.linear_chark2 = Utils.findRequiredViewAsType(source, R.id.linear_chark2, "field 'linear_chark2'", LinearLayout.class);
    target.mChart2 = Utils.findRequiredViewAsType(source, R.id.dynamic_chart2, "field 'mChart2'", LineChart.class);
    target.linear_chark3 = Utils.findRequiredViewAsType(source, R.id.linear_chark3, "field 'linear_chark3'", LinearLayout.class);
    target.mChart3 = Utils.findRequiredViewAsType(source, R.id.dynamic_chart3, "field 'mChart3'", LineChart.class);
  }

  @Override
  public void unbind() {
    TaiYangNengCurveFragment target = this.target;
    // Only the first unbind succeeds; a second call throws here instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null stops the fragment from holding on to the old view tree once it
    // is gone.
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
