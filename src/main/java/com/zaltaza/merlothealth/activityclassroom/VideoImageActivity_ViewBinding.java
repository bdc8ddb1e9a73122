/*
 * Finds VideoImageActivity's zoomable image view and its image_down view by their ids, casts each
 * one to its field's type and assigns it; unbind nulls both fields.
 */
package com.zaltaza.merlothealth.activityclassroom;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.zaltaza.merlothealth.R;

public class VideoImageActivity_ViewBinding implements Unbinder {
  private VideoImageActivity target;

  public VideoImageActivity_ViewBinding(VideoImageActivity target) {
    // Searches from the window's decor view, so the layout must be set first or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public VideoImageActivity_ViewBinding(VideoImageActivity target, View source) {
    this.target = target;

    target.videoimage_image = Utils.findRequiredViewAsType(source, R.id.videoimage_image, "field 'videoimage_image'", SubsamplingScaleImageView.class);
    target.image_down = Utils.findRequiredViewAsType(source, R.id.image_down, "field 'image_down'", ImageView.class);
  }

  @Override
  public void unbind() {
    VideoImageActivity target = this.target;
    // Only the first unbind succeeds; a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoimage_image = null;
    target.image_down = null;
  }
}
