/*
 * Binds eight HomeActivity view fields to the views with matching ids under a source view, and
 * clears them again in unbind. The one-argument constructor uses the activity window's decor view
 * as the source. The two-argument constructor fills each field through
 * Utils.findRequiredViewAsType, which fails at once if an id is missing or the view has another
 * class. unbind may run only once, and afterwards the activity holds none of these views.
 */
package com.obrevia.namecard.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.bartoszlipinski.recyclerviewheader2.RecyclerViewHeader;
import com.obrevia.namecard.R;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // The decor view is the root of the whole window, so any id in the content layout can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.layoutTitleBarRightTv = Utils.findRequiredViewAsType(source, R.id.layout_title_bar_right_tv, "field 'layoutTitleBarRightTv'", TextView.class);
    target.nonefac = Utils.findRequiredViewAsType(source, R.id.nonefac, "field 'nonefac'", TextView.class);
    target.butom = Utils.findRequiredViewAsType(source, R.id.butom, "field 'butom'", RelativeLayout.class);
    target.controlimg = Utils.findRequiredViewAsType(source, R.id.controlimg, "field 'controlimg'", ImageView.class);
    // The field is named head, but it is bound to the view with id animation.
    target.head = Utils.findRequiredViewAsType(source, R.id.animation, "field 'head'", LottieAnimationView.class);
    target.recyclerHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'recyclerHeader'", RecyclerViewHeader.class);
    target.layoutTitleBarTitleTv = Utils.findRequiredViewAsType(source, R.id.layout_title_bar_title_tv, "field 'layoutTitleBarTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared before the fields, so a second unbind call finds null and throws
    // instead of running again.
    this.target = null;

    target.mRecyclerView = null;
    target.layoutTitleBarRightTv = null;
    target.nonefac = null;
    target.butom = null;
    target.controlimg = null;
    target.head = null;
    target.recyclerHeader = null;
    target.layoutTitleBarTitleTv = null;
  }
}
