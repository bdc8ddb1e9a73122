/*
 * Binds three required views of the confirm-order activity into its fields and releases them
 * later: the constructor looks each one up by id under a root view, and unbind sets the same
 * fields back to null. A binding can be released only once.
 */
package com.zaltaza.merlothealth.activity_shopping_jifen;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltaza.merlothealth.R;

public class JiFenConfirmOrderActivity_ViewBinding implements Unbinder {
    private JiFenConfirmOrderActivity target;

    public JiFenConfirmOrderActivity_ViewBinding(JiFenConfirmOrderActivity target) {
        // With no root given, the window's decor view is searched, so the activity's layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public JiFenConfirmOrderActivity_ViewBinding(JiFenConfirmOrderActivity target, View source) {
        this.target = target;

        target.confirm_text1 = Utils.findRequiredViewAsType(source, R.id.confirm_text1, "field 'confirm_text1'", TextView.class);
        target.but_payment = Utils.findRequiredViewAsType(source, R.id.but_payment, "field 'but_payment'", Button.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.confirmO_list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        JiFenConfirmOrderActivity target = this.target;
        // Target is nulled on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.confirm_text1 = null;
        target.but_payment = null;
        target.mRecyclerView = null;
    }
}
