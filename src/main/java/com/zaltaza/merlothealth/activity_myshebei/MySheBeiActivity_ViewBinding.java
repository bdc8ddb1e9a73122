/*
 * Connects MySheBeiActivity's myshebei_recycler field to the view with that id and clears it on
 * unbind. The one-argument constructor searches the window's decor view, and
 * findRequiredViewAsType fails when the view is absent or of another type.
 */
package com.zaltaza.merlothealth.activity_myshebei;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltaza.merlothealth.R;

public class MySheBeiActivity_ViewBinding implements Unbinder {
  private MySheBeiActivity target;

  public MySheBeiActivity_ViewBinding(MySheBeiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MySheBeiActivity_ViewBinding(MySheBeiActivity target, View source) {
    this.target = target;

    target.myshebei_recycler = Utils.findRequiredViewAsType(source, R.id.myshebei_recycler, "field 'myshebei_recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MySheBeiActivity target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myshebei_recycler = null;
  }
}
