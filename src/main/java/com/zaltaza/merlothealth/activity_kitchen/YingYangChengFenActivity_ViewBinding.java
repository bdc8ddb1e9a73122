/*
 * Binds the activity's five view fields to their layout views by resource id and clears them again
 * on unbind. Each lookup requires the view to exist with the stated type. The one-argument
 * constructor searches the activity's window decor view for them.
 */
package com.zaltaza.merlothealth.activity_kitchen;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltaza.merlothealth.R;

public class YingYangChengFenActivity_ViewBinding implements Unbinder {
    private YingYangChengFenActivity target;

    public YingYangChengFenActivity_ViewBinding(YingYangChengFenActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public YingYangChengFenActivity_ViewBinding(YingYangChengFenActivity target, View source) {
        this.target = target;

        target.title_iv_back_yycf = Utils.findRequiredViewAsType(source, R.id.title_iv_back_yycf, "field 'title_iv_back_yycf'", ImageView.class);
        target.title_text_yycf = Utils.findRequiredViewAsType(source, R.id.title_text_yycf, "field 'title_text_yycf'", TextView.class);
        target.title_text_sure = Utils.findRequiredViewAsType(source, R.id.title_text_sure, "field 'title_text_sure'", TextView.class);
        target.yycf_text_sm = Utils.findRequiredViewAsType(source, R.id.yycf_text_sm, "field 'yycf_text_sm'", TextView.class);
        // The list field is bound to a layout id whose name differs from the field name.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.yycf_list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    /**
     * Can run only once. The first call drops the target and nulls its view fields, and a second
     * call throws IllegalStateException.
     */
    @Override
    public void unbind() {
        YingYangChengFenActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_iv_back_yycf = null;
        target.title_text_yycf = null;
        target.title_text_sure = null;
        target.yycf_text_sm = null;
        target.mRecyclerView = null;
    }
}
