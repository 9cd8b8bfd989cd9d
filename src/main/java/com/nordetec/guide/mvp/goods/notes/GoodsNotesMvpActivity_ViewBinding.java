/*
 * Looks up the notes screen's five views by id, stores them in the activity's fields, and clears
 * them again on unbind.
 */
package com.nordetec.guide.mvp.goods.notes;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordetec.guide.R;

public final class GoodsNotesMvpActivity_ViewBinding implements Unbinder {
  private GoodsNotesMvpActivity target;

  @UiThread
  public GoodsNotesMvpActivity_ViewBinding(GoodsNotesMvpActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsNotesMvpActivity_ViewBinding(GoodsNotesMvpActivity target, View source) {
    this.target = target;

    // A missing view or a wrong type makes the lookup throw, and the quoted field name appears in
    // that error.
    target.mNotesGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_notes_goods_name, "field 'mNotesGoodsName'", TextView.class);
    target.mNotesGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_notes_goods_price, "field 'mNotesGoodsPrice'", TextView.class);
    target.mNotesGoodsImage = Utils.findRequiredViewAsType(source, R.id.tv_goods_notes_goods_image, "field 'mNotesGoodsImage'", ImageView.class);
    target.mNotesContent = Utils.findRequiredViewAsType(source, R.id.et_goods_notes_content, "field 'mNotesContent'", EditText.class);
    target.mNotesSave = Utils.findRequiredViewAsType(source, R.id.btn_goods_notes_save, "field 'mNotesSave'", Button.class);
  }

  @Override
  public void unbind() {
    GoodsNotesMvpActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first call has already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNotesGoodsName = null;
    target.mNotesGoodsPrice = null;
    target.mNotesGoodsImage = null;
    target.mNotesContent = null;
    target.mNotesSave = null;
  }
}
