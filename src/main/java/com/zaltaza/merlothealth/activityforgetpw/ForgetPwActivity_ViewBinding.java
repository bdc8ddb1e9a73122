/*
 * Connects the views of the password-reset layout to the matching fields of ForgetPwActivity, and
 * later releases them. The constructor finds each view id under a root view and casts it to the
 * field's declared class. unbind then clears those same fields, so the activity stops holding the
 * view tree. Bind once, then unbind at most once: a second unbind finds target already null and
 * throws.
 */
package com.zaltaza.merlothealth.activityforgetpw;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.widget.ClearEditText;

public class ForgetPwActivity_ViewBinding implements Unbinder {

    /**
     * Holds the bound activity from construction until unbind, then becomes null; unbind relies on
     * that null to detect a repeated call.
     */
    private ForgetPwActivity target;

    /**
     * Searches from the window's decor view, so every id in the activity's content can be reached.
     * The content view must already be set, or the lookups below fail.
     */
    public ForgetPwActivity_ViewBinding(ForgetPwActivity activity){
        this(activity,activity.getWindow().getDecorView());
    }

    public ForgetPwActivity_ViewBinding(ForgetPwActivity target, View source){
        this.target = target;

        // Each lookup throws IllegalStateException if the id is missing from the layout or the
        // view is not of the requested class. The quoted field description appears in that error
        // message.
        target.forget_zcorwjmm_text = Utils.findRequiredViewAsType(source, R.id.forget_zcorwjmm_text,
                "field 'forget_zcorwjmm_text'", TextView.class);
        target.forget_image_return = Utils.findRequiredViewAsType(source, R.id.forget_image_return,
                "field 'forget_image_return'", ImageView.class);
        target.forget_linear_login1  = Utils.findRequiredViewAsType(source, R.id.forget_linear_login1,
                "field 'forget_linear_login1'", LinearLayout.class);
        // These inputs are requested as ClearEditText, so the layout must declare that widget
        // class for these ids. edit_code_acth below is requested as a plain EditText instead.
        target.edit_phone = Utils.findRequiredViewAsType(source,R.id.edit_phone,
                "field 'edit_phone'", ClearEditText.class);
        target.edit_imagecode_1= Utils.findRequiredViewAsType(source, R.id.edit_imagecode_1,
                "field 'edit_imagecode_1'", ClearEditText.class);
        target.edit_code_acth= Utils.findRequiredViewAsType(source, R.id.edit_code_acth,
                "field 'edit_code_acth'", EditText.class);
        target.edit_pw_1= Utils.findRequiredViewAsType(source, R.id.edit_pw_1,
                "field 'edit_pw_1'", ClearEditText.class);
        target.edit_pw_2= Utils.findRequiredViewAsType(source, R.id.edit_pw_2,
                "field 'edit_pw_2'", ClearEditText.class);
        target.forget_image_code= Utils.findRequiredViewAsType(source, R.id.forget_image_code,
                "field 'forget_image_code'", ImageView.class);
        target.forget_text_code= Utils.findRequiredViewAsType(source, R.id.forget_text_code,
                "field 'forget_text_code'", TextView.class);
        target.foorget_but_sure= Utils.findRequiredViewAsType(source, R.id.foorget_but_sure,
                "field 'foorget_but_sure'", Button.class);
        target.forget_text_ch= Utils.findRequiredViewAsType(source, R.id.forget_text_ch,
                "field 'forget_text_ch'", TextView.class);
        target.iv_eye= Utils.findRequiredViewAsType(source, R.id.iv_eye,
                "field 'iv_eye'", ImageView.class);
        target.iv_sure_eye= Utils.findRequiredViewAsType(source, R.id.iv_sure_eye,
                "field 'iv_sure_eye'", ImageView.class);
        // The register_ views are required here too, so this screen's layout must contain those
        // ids. Otherwise construction stops at the first one missing, leaving earlier fields
        // already assigned.
        target.register_lin_tk= Utils.findRequiredViewAsType(source, R.id.register_lin_tk,
                "field 'register_lin_tk'", LinearLayout.class);
        target.register_check= Utils.findRequiredViewAsType(source, R.id.register_check,
                "field 'register_check'", CheckBox.class);
        target.register_text_tk= Utils.findRequiredViewAsType(source, R.id.register_text_tk,
                "field 'register_text_tk'", TextView.class);
        target.register_text_privacy= Utils.findRequiredViewAsType(source, R.id.register_text_privacy,
                "field 'register_text_privacy'", TextView.class);

        target.password_forget_lin1  = Utils.findRequiredViewAsType(source, R.id.password_forget_lin1,
                "field 'password_forget_lin1'", LinearLayout.class);
        target.password_forget_lin2  = Utils.findRequiredViewAsType(source, R.id.password_forget_lin2,
                "field 'password_forget_lin2'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copies target to a local before resetting it, so the field is cleared first and the
        // views below are nulled through the local reference.
        ForgetPwActivity targetView = target;
        if (targetView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        // Clears every field assigned in the constructor, so the views can be collected even if
        // the activity object is still reachable. Any new binding needs a matching null assignment
        // here.
        targetView.forget_zcorwjmm_text = null;
        targetView.forget_image_return= null;
        targetView.forget_linear_login1 = null;
        targetView.edit_phone= null;
        targetView.edit_imagecode_1= null;
        targetView.edit_code_acth= null;
        targetView.edit_pw_1= null;
        targetView.edit_pw_2= null;
        targetView.forget_image_code= null;
        targetView.forget_text_code= null;
        targetView.foorget_but_sure= null;
        targetView.forget_text_ch= null;
        targetView.iv_eye= null;
        targetView.iv_sure_eye= null;
        targetView.register_lin_tk= null;
        targetView.register_check= null;
        targetView.register_text_tk= null;
        targetView.register_text_privacy= null;

        targetView. password_forget_lin1    = null;
        targetView. password_forget_lin2   = null;

    }
}
