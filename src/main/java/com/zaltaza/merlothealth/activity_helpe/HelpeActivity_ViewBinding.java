/*
 * Finds the RecyclerView with id helpe_recycler_view, stores it in HelpeActivity.mRecyclerView and
 * nulls it on unbind. A second unbind throws because the target is already cleared.
 */
package com.zaltaza.merlothealth.activity_helpe;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltaza.merlothealth.R;

public class HelpeActivity_ViewBinding implements Unbinder {
    private HelpeActivity target;

    public HelpeActivity_ViewBinding(HelpeActivity target) {
        // Uses the window decor view as the search root, so the activity's content view must
        // already be set or the required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public HelpeActivity_ViewBinding(HelpeActivity target, View source) {
        this.target = target;
        // A missing id, or a view that is not a RecyclerView, makes this required lookup fail at
        // bind time.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.helpe_recycler_view, "field 'mRecyclerView'",
                RecyclerView.class);
    }

    @Override
    public void unbind() {
        HelpeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
