/*
 * Binds the views of DataComparisonDetailsActivity's layout to its fields in the ButterKnife
 * style, then clears them again. The two-argument constructor looks up each id in the given source
 * view and assigns the result to a field of the activity, failing when a view is missing. The
 * one-argument form uses the window's decor view as the source. unbind() may run once, after which
 * every bound field is null.
 */
package com.zaltaza.merlothealth.activityhistory;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltaza.merlothealth.R;

/**
 * 数据对比详情
 */
public class DataComparisonDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind(), so null here marks the bindings as already
     * cleared.
     */
    private DataComparisonDetailsActivity target;

    @UiThread
    public DataComparisonDetailsActivity_ViewBinding(DataComparisonDetailsActivity target) {
        // The decor view holds the whole window, so ids from the activity's content view are found
        // under it; the content view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DataComparisonDetailsActivity_ViewBinding(DataComparisonDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class, naming the quoted field in its message.
        target.dcd_text_select = Utils.findRequiredViewAsType(source, R.id.dcd_text_select, "field 'dcd_text_select'", TextView.class);
        target.dcd_text_select_zf = Utils.findRequiredViewAsType(source, R.id.dcd_text_select_zf, "field 'dcd_text_select_zf'", TextView.class);
        //title
        target.title_iv_back_dcd = Utils.findRequiredViewAsType(source, R.id.title_iv_back_dcd, "field 'title_iv_back_dcd'", ImageView.class);
        target.title_image_dcd = Utils.findRequiredViewAsType(source, R.id.title_image_dcd, "field 'title_image_dcd'", ImageView.class);

        target.dcd_text_day = Utils.findRequiredViewAsType(source, R.id.dcd_text_day, "field 'dcd_text_day'", TextView.class);
        target.dcd_text2_zz = Utils.findRequiredViewAsType(source, R.id.dcd_text2_zz, "field 'dcd_text2_zz'", TextView.class);
        target.dcd_text3_jz = Utils.findRequiredViewAsType(source, R.id.dcd_text3_jz, "field 'dcd_text3_jz'", TextView.class);
        target.dcd_text_time1 = Utils.findRequiredViewAsType(source, R.id.dcd_text_time1, "field 'dcd_text_time1'", TextView.class);
        target.dcd_text_time2 = Utils.findRequiredViewAsType(source, R.id.dcd_text_time2, "field 'dcd_text_time2'", TextView.class);
        // This field is bound from the id shicaiku_list_recycler_view, not from an id matching its
        // own name.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.shicaiku_list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DataComparisonDetailsActivity target = this.target;
        // A second unbind() call throws here instead of returning quietly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dcd_text_select = null;
        target.dcd_text_select_zf = null;
        target.title_iv_back_dcd = null;
        target.title_image_dcd = null;

        target.dcd_text_day = null;
        target.dcd_text2_zz = null;
        target.dcd_text3_jz = null;
        target.dcd_text_time1 = null;
        target.dcd_text_time2 = null;
        target.mRecyclerView = null;
    }
}
