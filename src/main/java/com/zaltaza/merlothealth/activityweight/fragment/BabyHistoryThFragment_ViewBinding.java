/*
 * Binds BabyHistoryThFragment's time radio group, its three radio buttons, three chart containers
 * and three line charts from the inflated layout into the fragment's fields by id. unbind sets all
 * ten fields back to null. An instance serves one fragment: after unbind it holds no target, and a
 * further unbind throws.
 */
package com.zaltaza.merlothealth.activityweight.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.zaltaza.merlothealth.R;

public class BabyHistoryThFragment_ViewBinding implements Unbinder {
  private BabyHistoryThFragment target;

  /**
   * The constructor must run on the UI thread with source already holding the layout. Each lookup
   * verifies the view's class and throws with the quoted field name when the id is missing or the
   * class does not match.
   */
  @UiThread
  public BabyHistoryThFragment_ViewBinding(BabyHistoryThFragment target, View source) {
    this.target = target;

    target.radio_time = Utils.findRequiredViewAsType(source, R.id.radio_time, "field 'radio_time'", RadioGroup.class);
    target.radio_time_day = Utils.findRequiredViewAsType(source, R.id.radio_time_day, "field 'radio_time_day'", RadioButton.class);
    target.radio_time_yue = Utils.findRequiredViewAsType(source, R.id.radio_time_yue, "field 'radio_time_yue'", RadioButton.class);
    target.radio_time_year = Utils.findRequiredViewAsType(source, R.id.radio_time_year, "field 'radio_time_year'", RadioButton.class);
    target.linear_chark = Utils.findRequiredViewAsType(source, R.id.linear_chark, "field 'linear_chark'", LinearLayout.class);
    // Fields mChart1 to mChart3 take the ids dynamic_chart1 to dynamic_chart3, while the
    // containers use their own names as ids.
    target.mChart1 = Utils.findRequiredViewAsType(source, R.id.dynamic_chart1, "field 'mChart1'", LineChart.class);
    target.linear_chark2 = Utils.findRequiredViewAsType(source, R.id.linear_chark2, "field 'linear_chark2'", LinearLayout.class);
    target.mChart2 = Utils.findRequiredViewAsType(source, R.id.dynamic_chart2, "field 'mChart2'", LineChart.class);
    target.linear_chark3 = Utils.findRequiredViewAsType(source, R.id.linear_chark3, "field 'linear_chark3'", LinearLayout.class);
    target.mChart3 = Utils.findRequiredViewAsType(source, R.id.dynamic_chart3, "field 'mChart3'", LineChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BabyHistoryThFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored target first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.radio_time = null;
    target.radio_time_day = null;
    target.radio_time_yue = null;
    target.radio_time_year = null;
    target.linear_chark = null;
    target.mChart1 = null;
    target.linear_chark2 = null;
    target.mChart2 = null;
    target.linear_chark3 = null;
    target.mChart3 = null;
  }
}
