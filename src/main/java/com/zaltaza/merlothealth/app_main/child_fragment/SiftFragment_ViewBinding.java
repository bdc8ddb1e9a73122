/*
 * Binds SiftFragment's feed RecyclerView, SpringView and three error-state views to its fields by
 * id, and releases them on unbind.
 */
package com.zaltaza.merlothealth.app_main.child_fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.zaltaza.merlothealth.R;

public class SiftFragment_ViewBinding implements Unbinder {
    private SiftFragment target;

    /**
     * Each lookup throws IllegalStateException if source lacks the id or the view has another
     * widget type, so the layout must contain all five.
     */
    public SiftFragment_ViewBinding(SiftFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.find_bid_list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mSpringView = Utils.findRequiredViewAsType(source, R.id.find_bid_list_spring_view, "field 'mSpringView'", SpringView.class);
        target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.find_lin_error, "field 'mErrorLayout'", LinearLayout.class);
        target.mIvErrorImg = Utils.findRequiredViewAsType(source, R.id.find_iv_error_img, "field 'mIvErrorImg'", ImageView.class);
        target.mTvErrorInfo = Utils.findRequiredViewAsType(source, R.id.find_tv_error_info, "field 'mTvErrorInfo'", TextView.class);

    }

    @Override
    public void unbind() {
        // target is nulled first, so a second unbind throws; the first one clears all five view
        // fields.
        SiftFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSpringView = null;
        target.mErrorLayout = null;
        target.mIvErrorImg = null;
        target.mTvErrorInfo = null;

    }
}
