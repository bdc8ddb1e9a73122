/*
 * ButterKnife binding for NewSelectChengFragment. The constructor looks up four views in source by
 * id and assigns them to the fragment's fields. findRequiredViewAsType throws if a view is missing
 * or has the wrong type. unbind sets the same fields back to null.
 */
package com.zaltaza.merlothealth.app_main;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltaza.merlothealth.R;

public class NewSelectChengFragment_ViewBinding implements Unbinder {
    private NewSelectChengFragment target;

    public NewSelectChengFragment_ViewBinding(NewSelectChengFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.select_cheng_list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.select_cheng_title_image = Utils.findRequiredViewAsType(source, R.id.select_cheng_title_image, "field 'select_cheng_title_image'", ImageView.class);
        target.select_cheng_relative_vg = Utils.findRequiredViewAsType(source, R.id.select_cheng_relative_vg, "field 'select_cheng_relative_vg'", RelativeLayout.class);
        target.select_cheng_button_vg = Utils.findRequiredViewAsType(source, R.id.select_cheng_button_vg, "field 'select_cheng_button_vg'", Button.class);
    }

    @Override
    public void unbind() {
        NewSelectChengFragment target = this.target;
        // A second unbind fails here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields marks the binding as used, even if a later step fails.
        this.target = null;

        target.mRecyclerView = null;
        target.select_cheng_title_image = null;
        target.select_cheng_relative_vg = null;
        target.select_cheng_button_vg = null;
    }
}
