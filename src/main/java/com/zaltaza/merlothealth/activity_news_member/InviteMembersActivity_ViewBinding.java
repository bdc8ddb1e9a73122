/*
 * Binds InviteMembersActivity's six @BindView fields by id from a root view and sets them back to
 * null on unbind. The one-argument constructor searches the activity's decor view. Each lookup is
 * required, so every id must exist with the stated view type. unbind can run only once.
 */
package com.zaltaza.merlothealth.activity_news_member;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltaza.merlothealth.R;

public class InviteMembersActivity_ViewBinding implements Unbinder {
  private InviteMembersActivity target;

  @UiThread
  public InviteMembersActivity_ViewBinding(InviteMembersActivity target) {
    // The activity's content view must already be set for these ids to be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteMembersActivity_ViewBinding(InviteMembersActivity target, View source) {
    this.target = target;

    target.invite_members_image1 = Utils.findRequiredViewAsType(source, R.id.invite_members_image1, "field 'invite_members_image1'", ImageView.class);
    target.invite_members_text = Utils.findRequiredViewAsType(source, R.id.invite_members_text, "field 'invite_members_text'", TextView.class);
    target.invite_linear_select = Utils.findRequiredViewAsType(source, R.id.invite_linear_select, "field 'invite_linear_select'", LinearLayout.class);
    target.invite_gx_text = Utils.findRequiredViewAsType(source, R.id.invite_gx_text, "field 'invite_gx_text'", TextView.class);
    // The join button's click listener is attached in initLayout, so this field must be bound
    // before that method runs.
    target.invite_members_but = Utils.findRequiredViewAsType(source, R.id.invite_members_but, "field 'invite_members_but'", Button.class);
    // Its checked state decides whether the join request sends "0" or "1".
    target.invite_members_check = Utils.findRequiredViewAsType(source, R.id.invite_members_check, "field 'invite_members_check'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteMembersActivity target = this.target;
    // Throws on a second unbind, since target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null releases the views held by the activity.
    target.invite_members_image1 = null;
    target.invite_members_text = null;
    target.invite_linear_select = null;
    target.invite_gx_text = null;
    target.invite_members_but = null;
    target.invite_members_check = null;
  }
}
