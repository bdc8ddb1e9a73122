/*
 * Looks up the activity's five bound views by id and assigns them to its fields, and clears them
 * again on unbind.
 */
package com.zaltaza.merlothealth.activityclassroom;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.zaltaza.merlothealth.R;

public class CouesrDetailsVideoPLXQActivity_ViewBinding implements Unbinder {
    private CouesrDetailsVideoPLXQActivity target;

    public CouesrDetailsVideoPLXQActivity_ViewBinding(CouesrDetailsVideoPLXQActivity target) {
        // Uses the window's decor view as the root, so views are searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public CouesrDetailsVideoPLXQActivity_ViewBinding(CouesrDetailsVideoPLXQActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different type; the
        // field description is used in that error message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.pinglun_bid_list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mSpringView = Utils.findRequiredViewAsType(source, R.id.pinglun_bid_list_spring_view, "field 'mSpringView'", SpringView.class);
        target.circleEt = Utils.findRequiredViewAsType(source, R.id.circleEt, "field 'circleEt'", EditText.class);
        target.sendIv = Utils.findRequiredViewAsType(source, R.id.sendIv, "field 'sendIv'", ImageView.class);
        target.editTextBodyLl = Utils.findRequiredViewAsType(source, R.id.editTextBodyLl, "field 'editTextBodyLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CouesrDetailsVideoPLXQActivity target = this.target;
        // A second unbind call throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSpringView = null;
        target.circleEt = null;
        target.sendIv = null;
        target.editTextBodyLl = null;
    }
}
