/*
 * Binds the views of TiZhiChengTimeFragment into the fragment's fields with
 * Utils.findRequiredViewAsType and releases them in unbind. The layout has two parallel header
 * groups, the second with fields suffixed 1, plus a title bar, a RecyclerView, an error panel and
 * a progress bar. unbind throws if called after the binding is already cleared.
 */
package com.zaltaza.merlothealth.activityweighingcurve.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltaza.merlothealth.R;

public class TiZhiChengTimeFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind.
     */
    private TiZhiChengTimeFragment target;

    public TiZhiChengTimeFragment_ViewBinding(TiZhiChengTimeFragment target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing in source or has a
        // different view type, so a layout change shows up when the fragment binds.
        target.dc_relative1_head = Utils.findRequiredViewAsType(source, R.id.dc_relative1_head, "field 'dc_relative1_head'", RelativeLayout.class);
        target.dc_text_time = Utils.findRequiredViewAsType(source, R.id.dc_text_time, "field 'dc_text_time'", TextView.class);
        target.dc_text_tz_num = Utils.findRequiredViewAsType(source, R.id.dc_text_tz_num, "field 'dc_text_tz_num'", TextView.class);
        target.dc_text_kg = Utils.findRequiredViewAsType(source, R.id.dc_text_kg, "field 'dc_text_kg'", TextView.class);
        target.dc_text_bmi_num = Utils.findRequiredViewAsType(source, R.id.dc_text_bmi_num, "field 'dc_text_bmi_num'", TextView.class);
        target.dc_imagebut = Utils.findRequiredViewAsType(source, R.id.dc_imagebut, "field 'dc_imagebut'", ImageView.class);
        target.dc_relative2_head = Utils.findRequiredViewAsType(source, R.id.dc_relative2_head, "field 'dc_relative2_head'", RelativeLayout.class);
        // The second header group repeats the first one's view types with ids ending in 1, so the
        // two groups must change together in the layout and here.
        target.dc_text_time1 = Utils.findRequiredViewAsType(source, R.id.dc_text_time1, "field 'dc_text_time1'", TextView.class);
        target.dc_text_tz_num1 = Utils.findRequiredViewAsType(source, R.id.dc_text_tz_num1, "field 'dc_text_tz_num1'", TextView.class);
        target.dc_text_kg1 = Utils.findRequiredViewAsType(source, R.id.dc_text_kg1, "field 'dc_text_kg1'", TextView.class);
        target.dc_text_bmi_num1 = Utils.findRequiredViewAsType(source, R.id.dc_text_bmi_num1, "field 'dc_text_bmi_num1'", TextView.class);
        target.dc_imagebut1 = Utils.findRequiredViewAsType(source, R.id.dc_imagebut1, "field 'dc_imagebut1'", ImageView.class);
        target.dc_but = Utils.findRequiredViewAsType(source, R.id.dc_but, "field 'dc_but'", Button.class);
        target.dc_relat_title = Utils.findRequiredViewAsType(source, R.id.dc_relat_title, "field 'dc_relat_title'", RelativeLayout.class);
        target.title_text_dchistory = Utils.findRequiredViewAsType(source, R.id.title_text_dchistory, "field 'title_text_dchistory'", TextView.class);
        target.cancle_duibi = Utils.findRequiredViewAsType(source, R.id.cancle_duibi, "field 'cancle_duibi'", TextView.class);
        // The field mRecyclerView is bound from id dc_list_recycler_view, and a rename must change
        // both.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.dc_list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        // The error panel is bound as lin_error, mIvErrorImg and mTvErrorInfo, and the last two
        // use field names that differ from their ids.
        target.lin_error = Utils.findRequiredViewAsType(source, R.id.lin_error, "field 'lin_error'", LinearLayout.class);
        target.mIvErrorImg = Utils.findRequiredViewAsType(source, R.id.iv_error_img, "field 'mIvErrorImg'", ImageView.class);
        target.mTvErrorInfo = Utils.findRequiredViewAsType(source, R.id.tv_error_info, "field 'mTvErrorInfo'", TextView.class);
        // The last view bound in the constructor; unbind clears fields in the same order.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        TiZhiChengTimeFragment target = this.target;
        // Calling unbind twice throws IllegalStateException instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The stored target is cleared first, so any later unbind hits the check above even though
        // the fields are nulled afterwards.
        this.target = null;

        // Each field bound in the constructor is nulled here so the fragment stops referencing
        // views after unbind.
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
        target.title_text_dchistory = null;
        target.cancle_duibi = null;
        target.mRecyclerView = null;
        target.lin_error = null;
        target.mIvErrorImg = null;
        target.mTvErrorInfo = null;
        target.progressBar = null;
    }
}
