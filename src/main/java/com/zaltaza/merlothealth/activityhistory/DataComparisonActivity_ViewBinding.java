/*
 * Binds the views of the data-comparison screen to fields of DataComparisonActivity, and releases
 * them again. The constructor resolves each id under a root view and casts it to the field's
 * class. unbind copies and clears target, then nulls every field it set, and throws if the
 * bindings were already cleared. Bind once, then unbind at most once per binding.
 */
package com.zaltaza.merlothealth.activityhistory;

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

public class DataComparisonActivity_ViewBinding implements Unbinder {

    private DataComparisonActivity target;

    /**
     * Searches from the window's decor view, so the activity's layout must be set before this
     * runs.
     */
    public DataComparisonActivity_ViewBinding(DataComparisonActivity activity){
        this(activity,activity.getWindow().getDecorView());
    }

    public DataComparisonActivity_ViewBinding(DataComparisonActivity target, View source){
        this.target = target;

        // The first block of dc_ views ends at dc_imagebut. The block starting at
        // dc_relative2_head repeats the same kinds of view, with a 1 suffix on each name.
        target.dc_relative1_head  = Utils.findRequiredViewAsType(source, R.id.dc_relative1_head,
                "field 'dc_relative1_head'", RelativeLayout.class);
        target.dc_text_time  = Utils.findRequiredViewAsType(source, R.id.dc_text_time,
                "field 'dc_text_time'", TextView.class);
        target.dc_text_tz_num  = Utils.findRequiredViewAsType(source, R.id.dc_text_tz_num,
                "field 'dc_text_tz_num'", TextView.class);
        target.dc_text_kg  = Utils.findRequiredViewAsType(source, R.id.dc_text_kg,
                "field 'dc_text_kg'", TextView.class);
        target.dc_text_bmi_num  = Utils.findRequiredViewAsType(source, R.id.dc_text_bmi_num,
                "field 'dc_text_bmi_num'", TextView.class);
        target.dc_imagebut  = Utils.findRequiredViewAsType(source, R.id.dc_imagebut,
                "field 'dc_imagebut'", ImageView.class);

        target.dc_relative2_head  = Utils.findRequiredViewAsType(source, R.id.dc_relative2_head,
                "field 'dc_relative2_head'", RelativeLayout.class);
        target.dc_text_time1  = Utils.findRequiredViewAsType(source, R.id.dc_text_time1,
                "field 'dc_text_time1'", TextView.class);
        target.dc_text_tz_num1  = Utils.findRequiredViewAsType(source, R.id.dc_text_tz_num1,
                "field 'dc_text_tz_num1'", TextView.class);
        target.dc_text_kg1  = Utils.findRequiredViewAsType(source, R.id.dc_text_kg1,
                "field 'dc_text_kg1'", TextView.class);
        target.dc_text_bmi_num1  = Utils.findRequiredViewAsType(source, R.id.dc_text_bmi_num1,
                "field 'dc_text_bmi_num1'", TextView.class);
        target.dc_imagebut1  = Utils.findRequiredViewAsType(source, R.id.dc_imagebut1,
                "field 'dc_imagebut1'", ImageView.class);
        target.dc_but  = Utils.findRequiredViewAsType(source, R.id.dc_but,
                "field 'dc_but'", Button.class);
        target.dc_relat_title  = Utils.findRequiredViewAsType(source, R.id.dc_relat_title,
                "field 'dc_relat_title'", RelativeLayout.class);

        // The field title_iv_back_kithistory is filled from the id title_iv_back_dchistory. The
        // names differ, so renaming either one must keep this pairing and the quoted description
        // in step.
        target.title_iv_back_kithistory  = Utils.findRequiredViewAsType(source,R.id.title_iv_back_dchistory,
                "field 'title_iv_back_kithistory'", ImageView.class);
        target.title_text_dchistory = Utils.findRequiredViewAsType(source,R.id.title_text_dchistory,
                "field 'title_text_dchistory'", TextView.class);
        target.cancle_duibi  = Utils.findRequiredViewAsType(source, R.id.cancle_duibi,
                "field 'cancle_duibi'", TextView.class);

        // Field names and ids also differ here: mRecyclerView comes from dc_list_recycler_view,
        // mIvErrorImg from iv_error_img, and mTvErrorInfo from tv_error_info.
        target.mRecyclerView = Utils.findRequiredViewAsType(source,R.id.dc_list_recycler_view,
                "field 'mRecyclerView'", RecyclerView.class);
        // The error container, error image, error text and progressBar are required like the rest.
        // A layout missing any of them makes construction throw at that lookup, after the earlier
        // fields were already assigned.
        target.lin_error = Utils.findRequiredViewAsType(source,R.id.lin_error,
                "field 'lin_error'", LinearLayout.class);
        target.mIvErrorImg  = Utils.findRequiredViewAsType(source, R.id.iv_error_img,
                "field 'mIvErrorImg'", ImageView.class);
        target.mTvErrorInfo= Utils.findRequiredViewAsType(source, R.id.tv_error_info,
                "field 'mTvErrorInfo'", TextView.class);
        target.progressBar= Utils.findRequiredViewAsType(source, R.id.progressBar,
                "field 'progressBar'", ProgressBar.class);

    }

    @Override
    public void unbind() {
        DataComparisonActivity targetView = target;
        if (targetView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields means a repeated unbind hits the check above and
        // throws, instead of running twice.
        target = null;

        // Every field set in the constructor is cleared here, releasing the view tree. A new
        // binding needs its own null assignment added.
        targetView. dc_relative1_head= null;
        targetView. dc_text_time= null;
        targetView. dc_text_tz_num= null;
        targetView. dc_text_kg= null;
        targetView. dc_text_bmi_num= null;
        targetView. dc_imagebut= null;

        targetView. dc_relative2_head= null;
        targetView. dc_text_time1= null;
        targetView. dc_text_tz_num1= null;
        targetView. dc_text_kg1= null;
        targetView. dc_text_bmi_num1= null;
        targetView. dc_imagebut1= null;
        targetView. dc_but= null;
        targetView. dc_relat_title= null;

        targetView. title_iv_back_kithistory= null;
        targetView. title_text_dchistory= null;
        targetView. cancle_duibi= null;
        targetView. mRecyclerView=null;
        targetView. lin_error=null;
        targetView. mIvErrorImg= null;
        targetView. mTvErrorInfo=null;
        targetView. progressBar=null;

    }
}
