/*
 * Binds the activity's single RecyclerView field and clears it again. The one-argument constructor
 * uses the window's decor view as the root for the lookup. unbind nulls both the field and the
 * stored target, so a second call throws IllegalStateException.
 */
package com.zaltaza.merlothealth.activitydata;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltaza.merlothealth.R;

public class BodyFatAnalysisTwoActivity_ViewBinding implements Unbinder {
    private BodyFatAnalysisTwoActivity target;

    public BodyFatAnalysisTwoActivity_ViewBinding(BodyFatAnalysisTwoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BodyFatAnalysisTwoActivity_ViewBinding(BodyFatAnalysisTwoActivity target, View source) {
        this.target = target;

        // Looks up the view by id under source and casts it to RecyclerView; the quoted field name
        // is used in the error raised if the view is missing.
        target.body_two_recycler_view = Utils.findRequiredViewAsType(source, R.id.body_two_recycler_view, "field 'body_two_recycler_view'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BodyFatAnalysisTwoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.body_two_recycler_view = null;
    }
}
