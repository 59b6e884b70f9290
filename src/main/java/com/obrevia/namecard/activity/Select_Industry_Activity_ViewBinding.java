/*
 * Binds Select_Industry_Activity's list, title-bar icons and title texts by id under a given root.
 * Only clicks on the back icon are routed, through a debouncing listener, to the activity's
 * onViewClicked. unbind nulls those fields and detaches that one listener.
 */
package com.obrevia.namecard.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevia.namecard.R;

public class Select_Industry_Activity_ViewBinding implements Unbinder {
  private Select_Industry_Activity target;

  /**
   * Kept so unbind can remove the back icon's listener.
   */
  private View backClickView;

  @UiThread
  public Select_Industry_Activity_ViewBinding(Select_Industry_Activity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Select_Industry_Activity_ViewBinding(final Select_Industry_Activity target, View source) {
    this.target = target;

    View view;
    target.cityListView = Utils.findRequiredViewAsType(source, R.id.city_listView, "field 'cityListView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layout_title_bar_back_iv, "field 'layoutTitleBarBackIv' and method 'onViewClicked'");
    target.layoutTitleBarBackIv = Utils.castView(view, R.id.layout_title_bar_back_iv, "field 'layoutTitleBarBackIv'", ImageView.class);
    backClickView = view;
    // Debounced so a quick double tap on back runs onViewClicked once; this matters because the
    // first call may switch from entries back to groups, and a second call would then close the
    // screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutTitleBarTitleTv = Utils.findRequiredViewAsType(source, R.id.layout_title_bar_title_tv, "field 'layoutTitleBarTitleTv'", TextView.class);
    target.layoutTitleBarRightIv = Utils.findRequiredViewAsType(source, R.id.layout_title_bar_right_iv, "field 'layoutTitleBarRightIv'", ImageView.class);
    target.layoutTitleBarRightTv = Utils.findRequiredViewAsType(source, R.id.layout_title_bar_right_tv, "field 'layoutTitleBarRightTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Select_Industry_Activity target = this.target;
    // A second unbind throws because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityListView = null;
    target.layoutTitleBarBackIv = null;
    target.layoutTitleBarTitleTv = null;
    target.layoutTitleBarRightIv = null;
    target.layoutTitleBarRightTv = null;

    // Detaching the listener drops the anonymous class's captured reference to the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
