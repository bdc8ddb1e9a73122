/*
 * Connects the activity's six @BindView fields to views found by id under a root view, and sets
 * them back to null on unbind.
 */
package com.zaltaza.merlothealth.activity_chazhaochengyuan;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltaza.merlothealth.R;

public class ChaZaoChengYuanActivity_ViewBinding implements Unbinder {
    private ChaZaoChengYuanActivity target;

    public ChaZaoChengYuanActivity_ViewBinding(ChaZaoChengYuanActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ChaZaoChengYuanActivity_ViewBinding(ChaZaoChengYuanActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field when the id is not found or the view
        // has another type.
        target.sck_relat = Utils.findRequiredViewAsType(source, R.id.sck_relat, "field 'sck_relat'", RelativeLayout.class);
        target.delete_sck_image = Utils.findRequiredViewAsType(source, R.id.delete_sck_image, "field 'delete_sck_image'", ImageView.class);
        target.sck_text_delete = Utils.findRequiredViewAsType(source, R.id.sck_text_delete, "field 'sck_text_delete'", TextView.class);
        target.sck_edit = Utils.findRequiredViewAsType(source, R.id.sck_edit, "field 'sck_edit'", EditText.class);
        target.sck_image1 = Utils.findRequiredViewAsType(source, R.id.sck_image1, "field 'sck_image1'", ImageView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.shicaiku_list_recycler_view , "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ChaZaoChengYuanActivity target = this.target;
        // A second unbind throws, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.sck_relat = null;
        target.delete_sck_image = null;
        target.sck_text_delete = null;
        target.sck_edit = null;
        target.sck_image1 = null;
        target.mRecyclerView = null;
    }
}
