/*
 * Fills the six device image fields of ScanBroadActivity from a view hierarchy and clears them
 * again on unbind. The one-argument constructor uses the activity window's decor view as the
 * source. Each field comes from a required lookup that checks both the id and the ImageView type.
 * unbind may run only once, because it nulls target first and a second call then throws
 * IllegalStateException.
 */
package com.zaltaza.merlothealth.app_main;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltaza.merlothealth.R;

public class ScanBroadActivity_ViewBinding implements Unbinder {
  private ScanBroadActivity target;

  @UiThread
  public ScanBroadActivity_ViewBinding(ScanBroadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanBroadActivity_ViewBinding(ScanBroadActivity target, View source) {
    this.target = target;

    target.scan_broad_image_chufang = Utils.findRequiredViewAsType(source, R.id.scan_broad_image_chufang, "field 'scan_broad_image_chufang'", ImageView.class);
    target.scan_broad_image_badianji = Utils.findRequiredViewAsType(source, R.id.scan_broad_image_badianji, "field 'scan_broad_image_badianji'", ImageView.class);
    target.scan_broad_image_xinlv = Utils.findRequiredViewAsType(source, R.id.scan_broad_image_xinlv, "field 'scan_broad_image_xinlv'", ImageView.class);
    target.scan_broad_image_yinger = Utils.findRequiredViewAsType(source, R.id.scan_broad_image_yinger, "field 'scan_broad_image_yinger'", ImageView.class);
    target.scan_broad_image_tizhi = Utils.findRequiredViewAsType(source, R.id.scan_broad_image_tizhi, "field 'scan_broad_image_tizhi'", ImageView.class);
    target.scan_broad_image_taiyangneng = Utils.findRequiredViewAsType(source, R.id.scan_broad_image_taiyangneng, "field 'scan_broad_image_taiyangneng'", ImageView.class);
  }

  @Override
  public void unbind() {
    ScanBroadActivity target = this.target;
    // The target is cleared before the fields, so any later call fails here instead of touching a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scan_broad_image_chufang = null;
    target.scan_broad_image_badianji = null;
    target.scan_broad_image_xinlv = null;
    target.scan_broad_image_yinger = null;
    target.scan_broad_image_tizhi = null;
    target.scan_broad_image_taiyangneng = null;
  }
}
