/*
 * Binds the comment detail activity's list, pull container, input field, send icon and input bar
 * to their layout views, and sets those fields back to null on unbind.
 */
package com.zaltaza.merlothealth.activity_select_pinglunxiangqing;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activityclassroom.view.TextEditTextView;

public class PingLunXQActivity_ViewBinding implements Unbinder {
    private PingLunXQActivity target;

    public PingLunXQActivity_ViewBinding(PingLunXQActivity target) {
        // Looks the views up under the window's decor view, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public PingLunXQActivity_ViewBinding(PingLunXQActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is absent or the view is of
        // another type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.pinglun_bid_list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mSpringView = Utils.findRequiredViewAsType(source, R.id.pinglun_bid_list_spring_view, "field 'mSpringView'", SpringView.class);
        target.circleEt = Utils.findRequiredViewAsType(source, R.id.circleEt, "field 'circleEt'", TextEditTextView.class);
        target.sendIv = Utils.findRequiredViewAsType(source, R.id.sendIv, "field 'sendIv'", ImageView.class);
        target.editTextBodyLl = Utils.findRequiredViewAsType(source, R.id.editTextBodyLl, "field 'editTextBodyLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PingLunXQActivity target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSpringView = null;
        target.circleEt = null;
        target.sendIv = null;
        target.editTextBodyLl = null;
    }
}
