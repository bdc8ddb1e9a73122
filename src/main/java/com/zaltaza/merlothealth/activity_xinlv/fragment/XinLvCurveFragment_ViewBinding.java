/*
 * Binds the views of the XinLvCurveFragment layout to that fragment's fields and later clears
 * them. The constructor looks up each view once by resource id in the given source view and stores
 * it directly in the target's field. unbind then sets the same fields back to null and drops the
 * target, so it can succeed only once per binding. The fields cover a time RadioGroup with its
 * buttons, further RadioButtons, and three LinearLayout and LineChart pairs.
 */
package com.zaltaza.merlothealth.activity_xinlv.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.zaltaza.merlothealth.R;

public class XinLvCurveFragment_ViewBinding implements Unbinder {
    private XinLvCurveFragment target;

    public XinLvCurveFragment_ViewBinding(XinLvCurveFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view has another
        // type, and its message carries the quoted field description. Every view listed here must
        // therefore exist in the inflated layout.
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
        // Field and id names differ here: mChart1, mChart2 and mChart3 come from dynamic_chart1,
        // dynamic_chart2 and dynamic_chart3.
        target.mChart1 = Utils.findRequiredViewAsType(source, R.id.dynamic_chart1, "field 'mChart1'", LineChart.class);
        target.linear_chark2 = Utils.findRequiredViewAsType(source, R.id.linear_chark2, "field 'linear_chark2'", LinearLayout.class);
        target.mChart2 = Utils.findRequiredViewAsType(source, R.id.dynamic_chart2, "field 'mChart2'", LineChart.class);
        target.linear_chark3 = Utils.findRequiredViewAsType(source, R.id.linear_chark3, "field 'linear_chark3'", LinearLayout.class);
        target.mChart3 = Utils.findRequiredViewAsType(source, R.id.dynamic_chart3, "field 'mChart3'", LineChart.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field is cleared before the views are released.
        // A second unbind call then meets null and throws instead of clearing again.
        XinLvCurveFragment target = this.target;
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
