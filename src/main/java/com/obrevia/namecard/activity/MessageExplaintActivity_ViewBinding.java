/*
 * Looks up MessageExplaintActivity's back icon, title text and terms text in its window and stores
 * them in its fields; unbind nulls them. No listener is set here, because the activity registers
 * the back-icon click itself.
 */
package com.obrevia.namecard.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevia.namecard.R;

public class MessageExplaintActivity_ViewBinding implements Unbinder {
  private MessageExplaintActivity target;

  @UiThread
  public MessageExplaintActivity_ViewBinding(MessageExplaintActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageExplaintActivity_ViewBinding(MessageExplaintActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type.
    target.layoutTitleBarBackIv = Utils.findRequiredViewAsType(source, R.id.layout_title_bar_back_iv, "field 'layoutTitleBarBackIv'", ImageView.class);
    target.layoutTitleBarTitleTv = Utils.findRequiredViewAsType(source, R.id.layout_title_bar_title_tv, "field 'layoutTitleBarTitleTv'", TextView.class);
    target.explaintText = Utils.findRequiredViewAsType(source, R.id.explaint_text, "field 'explaintText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageExplaintActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws, because target is cleared first.
    this.target = null;

    target.layoutTitleBarBackIv = null;
    target.layoutTitleBarTitleTv = null;
    target.explaintText = null;
  }
}
