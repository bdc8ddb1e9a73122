/*
 * Wires four views of a fragment layout into the fragment's fields and later releases them. The
 * constructor looks up each view in the source view by its layout id and expected class through
 * findRequiredViewAsType. unbind nulls the same four fields and drops the target reference, so it
 * may run only once after construction.
 */
package com.zaltaza.merlothealth.activity_shopping_jifen.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltaza.merlothealth.R;

public class JiFenDetailsShoppongFragment_ViewBinding implements Unbinder {
    private JiFenDetailsShoppongFragment target;

    public JiFenDetailsShoppongFragment_ViewBinding(JiFenDetailsShoppongFragment target, View source) {
        this.target = target;

        target.shopping_details_web = Utils.findRequiredViewAsType(source, R.id.shopping_details_web, "field 'shopping_details_web'", WebView.class);
        target.lin_error = Utils.findRequiredViewAsType(source, R.id.lin_error, "field 'lin_error'", LinearLayout.class);
        target.mIvErrorImg = Utils.findRequiredViewAsType(source, R.id.iv_error_img, "field 'mIvErrorImg'", ImageView.class);
        target.mTvErrorInfo = Utils.findRequiredViewAsType(source, R.id.tv_error_info, "field 'mTvErrorInfo'", TextView.class);
    }

    @Override
    public void unbind() {
        JiFenDetailsShoppongFragment target = this.target;
        // A second unbind finds target already null and throws rather than silently clearing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.shopping_details_web = null;
        target.lin_error = null;
        target.mIvErrorImg = null;
        target.mTvErrorInfo = null;
    }
}
