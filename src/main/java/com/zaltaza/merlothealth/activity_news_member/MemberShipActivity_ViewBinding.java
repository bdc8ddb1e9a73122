/*
 * Binds the twelve @BindView fields of MemberShipActivity to views looked up by id under a source
 * view, using ButterKnife's findRequiredViewAsType, which needs each id to be present with the
 * field's type. The one-argument constructor searches the activity window's decor view. unbind
 * nulls the same fields and clears target, so a second call throws IllegalStateException.
 */
package com.zaltaza.merlothealth.activity_news_member;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltaza.merlothealth.R;

public class MemberShipActivity_ViewBinding implements Unbinder {
    private MemberShipActivity target;

    /**
     * Searching the decor view covers the whole activity layout, so the content view must already
     * be set when this runs.
     */
    public MemberShipActivity_ViewBinding(MemberShipActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MemberShipActivity_ViewBinding(MemberShipActivity target, View source) {
        this.target = target;

        // The string argument names the field in the error raised when a view is missing or has
        // another type.
        target.cyxx_text_nickname = Utils.findRequiredViewAsType(source, R.id.cyxx_text_nickname, "field 'cyxx_text_nickname'", EditText.class);
        target.cyxx_phone_edit = Utils.findRequiredViewAsType(source, R.id.cyxx_phone_edit, "field 'cyxx_phone_edit'", EditText.class);
        target.cyxx_weight_edit = Utils.findRequiredViewAsType(source, R.id.cyxx_weight_edit, "field 'cyxx_weight_edit'", TextView.class);
        target.cyxx_edit_miaoshu = Utils.findRequiredViewAsType(source, R.id.cyxx_edit_miaoshu, "field 'cyxx_edit_miaoshu'", EditText.class);
        target.delete_text = Utils.findRequiredViewAsType(source, R.id.delete_text, "field 'delete_text'", TextView.class);
        target.title_iv_back_members_ship = Utils.findRequiredViewAsType(source, R.id.title_iv_back_members_ship, "field 'title_iv_back_members_ship'", ImageView.class);
        target.membership_item_image = Utils.findRequiredViewAsType(source, R.id.membership_item_image, "field 'membership_item_image'", ImageView.class);
        target.membership_item_name_text = Utils.findRequiredViewAsType(source, R.id.membership_item_name_text, "field 'membership_item_name_text'", TextView.class);
        target.membership_item_time = Utils.findRequiredViewAsType(source, R.id.membership_item_time, "field 'membership_item_time'", TextView.class);
        target.membership_gx_edit = Utils.findRequiredViewAsType(source, R.id.membership_gx_edit, "field 'membership_gx_edit'", EditText.class);
        target.membership_members_check = Utils.findRequiredViewAsType(source, R.id.membership_members_check, "field 'membership_members_check'", CheckBox.class);
        target.membership_but = Utils.findRequiredViewAsType(source, R.id.membership_but, "field 'membership_but'", Button.class);
    }

    @Override
    public void unbind() {
        MemberShipActivity target = this.target;
        // target doubles as the bound flag: null means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases the activity's references to its views once unbound.
        target.cyxx_text_nickname = null;
        target.cyxx_phone_edit = null;
        target.cyxx_weight_edit = null;
        target.cyxx_edit_miaoshu = null;
        target.delete_text = null;
        target.title_iv_back_members_ship = null;
        target.membership_item_image = null;
        target.membership_item_name_text = null;
        target.membership_item_time = null;
        target.membership_gx_edit = null;
        target.membership_members_check = null;
        target.membership_but = null;
    }
}
