/*
 * Sets ClassRoomTwoFragment's five bound view fields from the inflated layout, and unbind clears
 * them again.
 */
package com.zaltaza.merlothealth.app_main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.zaltaza.merlothealth.R;

public class ClassRoomTwoFragment_ViewBinding implements Unbinder {
    private ClassRoomTwoFragment target;

    public ClassRoomTwoFragment_ViewBinding(ClassRoomTwoFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing from source or its view has another
        // type, so the layout must contain all five views with these types.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.classroom_list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mSpringView = Utils.findRequiredViewAsType(source, R.id.classroom_list_spring_view, "field 'mSpringView'", SpringView.class);
        target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.classroom_lin_error, "field 'mErrorLayout'", LinearLayout.class);
        target.mIvErrorImg = Utils.findRequiredViewAsType(source, R.id.classroom_iv_error_img, "field 'mIvErrorImg'", ImageView.class);
        target.mTvErrorInfo = Utils.findRequiredViewAsType(source, R.id.classroom_tv_error_info, "field 'mTvErrorInfo'", TextView.class);
    }

    @Override
    public void unbind() {
        ClassRoomTwoFragment target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSpringView = null;
        target.mErrorLayout = null;
        target.mIvErrorImg = null;
        target.mTvErrorInfo = null;
    }
}
