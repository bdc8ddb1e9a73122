/*
 * Connects NewsFourFragment's five view fields to the views of an inflated layout and later
 * releases them. The constructor looks each view up by ID in source and checks its type. unbind
 * nulls the fields and drops the target, so a second call throws IllegalStateException.
 */
package com.zaltaza.merlothealth.activity_news_member.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.zaltaza.merlothealth.R;

public class NewsFourFragment_ViewBinding implements Unbinder {
    private NewsFourFragment target;

    public NewsFourFragment_ViewBinding(NewsFourFragment target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the ID is missing from source or the
        // view has another type, so the layout must contain all five views.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.newsfour_bid_list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mSpringView = Utils.findRequiredViewAsType(source, R.id.newsfour_bid_list_spring_view, "field 'mSpringView'", SpringView.class);
        target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.newsfour_lin_error, "field 'mErrorLayout'", LinearLayout.class);
        target.mIvErrorImg = Utils.findRequiredViewAsType(source, R.id.newsfour_iv_error_img, "field 'mIvErrorImg'", ImageView.class);
        target.mTvErrorInfo = Utils.findRequiredViewAsType(source, R.id.newsfour_tv_error_info, "field 'mTvErrorInfo'", TextView.class);
    }

    @Override
    public void unbind() {
        NewsFourFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSpringView = null;
        target.mErrorLayout = null;
        target.mIvErrorImg = null;
        target.mTvErrorInfo = null;
    }
}
