/*
 * Wires ShareFriend_Activity to its layout. The back arrow and the title become fields, and the
 * back arrow plus the wecate, huati and qq views all send clicks to the one onViewClicked, which
 * must tell them apart by view id. The four view fields exist only so unbind can detach their
 * listeners; unbind then nulls everything and may run only once.
 */
package com.obrevia.namecard.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevia.namecard.R;

public class ShareFriend_Activity_ViewBinding implements Unbinder {
  private ShareFriend_Activity target;

  private View layoutTitleBarBackIvView;

  private View wecateView;

  private View huatiView;

  private View qqView;

  @UiThread
  public ShareFriend_Activity_ViewBinding(ShareFriend_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareFriend_Activity_ViewBinding(final ShareFriend_Activity target, View source) {
    this.target = target;

    View view;
    // This text is used only in the error thrown when the id is missing, where it names the field
    // and method that needed the view.
    view = Utils.findRequiredView(source, R.id.layout_title_bar_back_iv, "field 'layoutTitleBarBackIv' and method 'onViewClicked'");
    target.layoutTitleBarBackIv = Utils.castView(view, R.id.layout_title_bar_back_iv, "field 'layoutTitleBarBackIv'", ImageView.class);
    layoutTitleBarBackIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title is bound as a field only, with no listener, so no view reference is kept for it
    // here.
    target.layoutTitleBarTitleTv = Utils.findRequiredViewAsType(source, R.id.layout_title_bar_title_tv, "field 'layoutTitleBarTitleTv'", TextView.class);
    // These three views have a click route but no field in the activity, so the message names only
    // the method.
    view = Utils.findRequiredView(source, R.id.wecate, "method 'onViewClicked'");
    wecateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.huati, "method 'onViewClicked'");
    huatiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq, "method 'onViewClicked'");
    qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareFriend_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTitleBarBackIv = null;
    target.layoutTitleBarTitleTv = null;

    // Removing each listener drops the reference to the activity that its anonymous class holds.
    layoutTitleBarBackIvView.setOnClickListener(null);
    layoutTitleBarBackIvView = null;
    wecateView.setOnClickListener(null);
    wecateView = null;
    huatiView.setOnClickListener(null);
    huatiView = null;
    qqView.setOnClickListener(null);
    qqView = null;
  }
}
