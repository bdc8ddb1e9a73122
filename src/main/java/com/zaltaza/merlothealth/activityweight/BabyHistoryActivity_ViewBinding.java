/*
 * Looks up the views of BabyHistoryActivity's layout by id and stores them in the fields marked
 * with @BindView there, and unbind nulls those fields again. The one-argument constructor searches
 * the window's decor view, and the two-argument one works under any given root. A missing id or a
 * wrong view type makes the lookup throw, and a second unbind throws IllegalStateException.
 */
package com.zaltaza.merlothealth.activityweight;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.zaltaza.merlothealth.R;

public class BabyHistoryActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only until unbind.
     */
    private BabyHistoryActivity target;

    public BabyHistoryActivity_ViewBinding(BabyHistoryActivity target) {
        // Needs the content view to be set already, since every lookup is required.
        this(target, target.getWindow().getDecorView());
    }

    public BabyHistoryActivity_ViewBinding(BabyHistoryActivity target, View source) {
        this.target = target;

        target.title_iv_back_babyhistory = Utils.findRequiredViewAsType(source, R.id.title_iv_back_babyhistory, "field 'title_iv_back_babyhistory'", ImageView.class);
        // The field title_text_history is bound to id title_text_babyhistory; the name and the id
        // differ, so both must be kept in step if either is renamed.
        target.title_text_history = Utils.findRequiredViewAsType(source, R.id.title_text_babyhistory, "field 'title_text_history'", TextView.class);
        target.title_text_duibi_babyhistory = Utils.findRequiredViewAsType(source, R.id.title_text_duibi_babyhistory, "field 'title_text_duibi_babyhistory'", TextView.class);
        target.lin_error = Utils.findRequiredViewAsType(source, R.id.lin_error_baby, "field 'lin_error'", LinearLayout.class);
        target.mIvErrorImg = Utils.findRequiredViewAsType(source, R.id.iv_error_img_baby, "field 'mIvErrorImg'", ImageView.class);
        target.mTvErrorInfo = Utils.findRequiredViewAsType(source, R.id.tv_error_info_baby, "field 'mTvErrorInfo'", TextView.class);
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.baby_list_recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.mSpringView = Utils.findRequiredViewAsType(source, R.id.baby_list_spring_view, "field 'mSpringView'", SpringView.class);
    }

    @Override
    public void unbind() {
        BabyHistoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target before the fields are reset makes any repeated unbind call throw.
        this.target = null;

        target.title_iv_back_babyhistory = null;
        target.title_text_history = null;
        target.title_text_duibi_babyhistory = null;
        target.lin_error = null;
        target.mIvErrorImg = null;
        target.mTvErrorInfo = null;
        target.recycler_view = null;
        target.mSpringView = null;
    }
}
