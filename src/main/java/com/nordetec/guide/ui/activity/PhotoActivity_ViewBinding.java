/*
 * Fills PhotoActivity's big-image field by id from the window's decor view and nulls it on unbind.
 */
package com.nordetec.guide.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordetec.guide.R;

/**
 * desc   :Binds the big image view by id.
 */
public final class PhotoActivity_ViewBinding implements Unbinder {
  private PhotoActivity target;

  @UiThread
  public PhotoActivity_ViewBinding(PhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoActivity_ViewBinding(PhotoActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not an ImageView.
    target.mPhotoBig = Utils.findRequiredViewAsType(source, R.id.iv_photo_big, "field 'mPhotoBig'", ImageView.class);
  }

  @Override
  public void unbind() {
    PhotoActivity target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhotoBig = null;
  }
}
