/*
 * Binds Bussiness_Activity's back icon, title text and list, and sends back-icon clicks to
 * onViewClicked. unbind nulls the three fields and detaches the one listener; calling it twice
 * throws.
 */
package com.obrevia.namecard.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevia.namecard.R;

public class Bussiness_Activity_ViewBinding implements Unbinder {
  private Bussiness_Activity target;

  private View layoutTitleBarBackIvView;

  @UiThread
  public Bussiness_Activity_ViewBinding(Bussiness_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Bussiness_Activity_ViewBinding(final Bussiness_Activity target, View source) {
    this.target = target;

    View view;
    // The back icon is looked up once as a plain view for the listener and then cast for the
    // field, so both refer to the same view.
    view = Utils.findRequiredView(source, R.id.layout_title_bar_back_iv, "field 'layoutTitleBarBackIv' and method 'onViewClicked'");
    target.layoutTitleBarBackIv = Utils.castView(view, R.id.layout_title_bar_back_iv, "field 'layoutTitleBarBackIv'", ImageView.class);
    layoutTitleBarBackIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutTitleBarTitleTv = Utils.findRequiredViewAsType(source, R.id.layout_title_bar_title_tv, "field 'layoutTitleBarTitleTv'", TextView.class);
    // The ListView must exist in the layout; if it is missing, binding fails here.
    target.listView = Utils.findRequiredViewAsType(source, R.id.list, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Bussiness_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTitleBarBackIv = null;
    target.layoutTitleBarTitleTv = null;
    target.listView = null;

    layoutTitleBarBackIvView.setOnClickListener(null);
    layoutTitleBarBackIvView = null;
  }
}
