/*
 * Connects ShoppingMallFragment to its layout. The constructor finds each view in source by id and
 * stores it in the matching fragment field, and unbind later sets those fields back to null.
 * findRequiredViewAsType throws if an id is missing from the layout, naming the field in the
 * message.
 */
package com.zaltaza.merlothealth.app_main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.zaltaza.merlothealth.R;

public class ShoppingMallFragment_ViewBinding implements Unbinder {
    private ShoppingMallFragment target;

    /**
     * Each lookup also casts to the field's type, so an id bound to a different view class fails
     * here rather than at first use.
     */
    public ShoppingMallFragment_ViewBinding(ShoppingMallFragment target, View source) {
        this.target = target;

        target.shopping_mall_edit = Utils.findRequiredViewAsType(source, R.id.shopping_mall_edit, "field 'shopping_mall_edit'", TextView.class);
        target.spm_h_image_cart = Utils.findRequiredViewAsType(source, R.id.spm_h_image_cart, "field 'spm_h_image_cart'", ImageView.class);
        target.spm_h_text = Utils.findRequiredViewAsType(source, R.id.spm_h_text, "field 'spm_h_text'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.shopping_mall_list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mSpringView = Utils.findRequiredViewAsType(source, R.id.shopping_mall_list_spring_view, "field 'mSpringView'", SpringView.class);
        target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.shopping_mall_lin_error, "field 'mErrorLayout'", LinearLayout.class);
        target.mIvErrorImg = Utils.findRequiredViewAsType(source, R.id.shopping_mall_iv_error_img, "field 'mIvErrorImg'", ImageView.class);
        target.mTvErrorInfo = Utils.findRequiredViewAsType(source, R.id.shopping_mall_tv_error_info, "field 'mTvErrorInfo'", TextView.class);
    }

    /**
     * Clearing target first makes a second unbind throw instead of running twice; nulling the
     * fields drops the fragment's references to its views.
     */
    @Override
    public void unbind() {
        ShoppingMallFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.shopping_mall_edit = null;
        target.spm_h_image_cart = null;
        target.spm_h_text = null;
        target.mRecyclerView = null;
        target.mSpringView = null;
        target.mErrorLayout = null;
        target.mIvErrorImg = null;
        target.mTvErrorInfo = null;
    }
}
