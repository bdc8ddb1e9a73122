/*
 * Finds six views of the activity's layout by id, five TextViews and one RecyclerView, and writes
 * them into ChaKanGDActivity's fields. unbind nulls the same six fields and releases the activity.
 * Each lookup is required, so a layout that lacks any of these ids, or holds a view of another
 * type under one, fails at bind time.
 */
package com.zaltaza.merlothealth.activity_kitchen;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltaza.merlothealth.R;

public class ChaKanGDActivity_ViewBinding implements Unbinder {

    private ChaKanGDActivity target;

    public ChaKanGDActivity_ViewBinding(ChaKanGDActivity target) {
        // Uses the window decor view as the default search root, which requires the activity's
        // content to be set first.
        this(target, target.getWindow().getDecorView());
    }

    public ChaKanGDActivity_ViewBinding(ChaKanGDActivity target, View source) {
        this.target = target;

        target.title_text_ckgd = Utils.findRequiredViewAsType(source, R.id.title_text_ckgd, "field 'title_text_ckgd'", TextView.class);
        target.title_shicai_text = Utils.findRequiredViewAsType(source, R.id.title_shicai_text, "field 'title_shicai_text'", TextView.class);
        target.ckgd_text1 = Utils.findRequiredViewAsType(source, R.id.ckgd_text1, "field 'ckgd_text1'", TextView.class);
        target.ckgd_text2 = Utils.findRequiredViewAsType(source, R.id.ckgd_text2, "field 'ckgd_text2'", TextView.class);
        target.ckgd_text3 = Utils.findRequiredViewAsType(source, R.id.ckgd_text3, "field 'ckgd_text3'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.ckgd_list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);

    }


    @Override
    public void unbind() {
        ChaKanGDActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target first makes a repeated unbind throw rather than run twice.
        this.target = null;

        target.title_text_ckgd = null;
        target.title_shicai_text = null;
        target.ckgd_text1 = null;
        target.ckgd_text2 = null;
        target.ckgd_text3 = null;
        target.mRecyclerView = null;

    }


}
