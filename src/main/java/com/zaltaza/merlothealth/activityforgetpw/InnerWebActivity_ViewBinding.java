/*
 * Binds the web screen's WebView, progress bar and error image to InnerWebActivity's fields, and
 * clears them again in unbind. A lookup throws if its id is missing or holds a different view
 * class. A second unbind throws because target is already null.
 */
package com.zaltaza.merlothealth.activityforgetpw;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltaza.merlothealth.R;

public class InnerWebActivity_ViewBinding implements Unbinder {

    private InnerWebActivity target;

    public InnerWebActivity_ViewBinding(InnerWebActivity activity){
        this(activity,activity.getWindow().getDecorView());
    }

    public InnerWebActivity_ViewBinding(InnerWebActivity target, View source){
        this.target = target;

        target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view,
                "field 'web_view'", WebView.class);
        target.web_progress  = Utils.findRequiredViewAsType(source, R.id.web_progress,
                "field 'web_progress'", ProgressBar.class);
        target.web_error   = Utils.findRequiredViewAsType(source, R.id.web_error,
                "field 'web_error'", ImageView.class);

    }

    @Override
    public void unbind() {
        InnerWebActivity targetView = target;
        if (targetView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        // These null assignments are why the activity's WebView callbacks check their fields for
        // null before touching them.
        targetView.web_view= null;
        targetView.web_progress= null;
        targetView.web_error= null;

    }
}
