/*
 * Binds AddressBookActivtiy's select-all box and its title-bar right text. Clicks on that text, on
 * importlayout and on the back icon all go to the activity's single onViewClicked, which tells
 * them apart by the view it receives. Each clicked view is also kept here so unbind can detach its
 * listener.
 */
package com.obrevia.namecard.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevia.namecard.R;

public class AddressBookActivtiy_ViewBinding implements Unbinder {
  private AddressBookActivtiy target;

  /**
   * Kept only for unbind; the activity's field for the same view is nulled before the listener is
   * removed.
   */
  private View layoutTitleBarRightTvView;

  private View importlayoutView;

  private View layoutTitleBarBackIvView;

  @UiThread
  public AddressBookActivtiy_ViewBinding(AddressBookActivtiy target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressBookActivtiy_ViewBinding(final AddressBookActivtiy target, View source) {
    this.target = target;

    View view;
    target.cheAll = Utils.findRequiredViewAsType(source, R.id.che_all, "field 'cheAll'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.layout_title_bar_right_tv, "field 'layoutTitleBarRightTv' and method 'onViewClicked'");
    target.layoutTitleBarRightTv = Utils.castView(view, R.id.layout_title_bar_right_tv, "field 'layoutTitleBarRightTv'", TextView.class);
    layoutTitleBarRightTvView = view;
    // DebouncingOnClickListener drops further clicks until the first has been handled, so a double
    // tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // importlayout has no activity field, only this click route.
    view = Utils.findRequiredView(source, R.id.importlayout, "method 'onViewClicked'");
    importlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_title_bar_back_iv, "method 'onViewClicked'");
    layoutTitleBarBackIvView = view;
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
    AddressBookActivtiy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cheAll = null;
    target.layoutTitleBarRightTv = null;

    // The listeners hold the activity, so removing them stops the views from keeping it alive
    // after unbind.
    layoutTitleBarRightTvView.setOnClickListener(null);
    layoutTitleBarRightTvView = null;
    importlayoutView.setOnClickListener(null);
    importlayoutView = null;
    layoutTitleBarBackIvView.setOnClickListener(null);
    layoutTitleBarBackIvView = null;
  }
}
