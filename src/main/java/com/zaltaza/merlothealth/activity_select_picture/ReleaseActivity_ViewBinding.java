/*
 * Binds the five annotated view fields of ReleaseActivity to the views in its layout and clears
 * them again on unbind.
 */
package com.zaltaza.merlothealth.activity_select_picture;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltaza.merlothealth.R;

public class ReleaseActivity_ViewBinding implements Unbinder {
    private ReleaseActivity target;

    public ReleaseActivity_ViewBinding(ReleaseActivity target) {
        // Searches the activity's whole window, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ReleaseActivity_ViewBinding(ReleaseActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the message
        // names the field.
        target.release_btn_cancle = Utils.findRequiredViewAsType(source, R.id.release_btn_cancle, "field 'release_btn_cancle'", Button.class);
        target.release_btn_sure = Utils.findRequiredViewAsType(source, R.id.release_btn_sure, "field 'release_btn_sure'", Button.class);
        target.edit_code_acth = Utils.findRequiredViewAsType(source, R.id.edit_code_acth, "field 'edit_code_acth'", EditText.class);
        target.release_linear_tz = Utils.findRequiredViewAsType(source, R.id.release_linear_tz, "field 'release_linear_tz'", LinearLayout.class);
        target.release_text_tz = Utils.findRequiredViewAsType(source, R.id.release_text_tz, "field 'release_text_tz'", TextView.class);
    }

    @Override
    public void unbind() {
        ReleaseActivity target = this.target;
        // A second unbind throws rather than passing silently, because target is nulled on the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.release_btn_cancle = null;
        target.release_btn_sure = null;
        target.edit_code_acth = null;
        target.release_linear_tz = null;
        target.release_text_tz = null;
    }
}
