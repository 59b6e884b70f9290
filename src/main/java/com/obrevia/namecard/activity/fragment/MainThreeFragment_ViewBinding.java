/*
 * Binds MainThreeFragment to the view it inflated: six text views that show the card's fields, and
 * six rows (list_item, share_friend, feedback, address, about, version_update) whose clicks all go
 * to onViewClicked. There is no one-argument constructor, because a fragment has no window of its
 * own, so the caller passes the root view. unbind nulls the text fields, detaches each row's
 * listener, and throws if called again.
 */
package com.obrevia.namecard.activity.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevia.namecard.R;

public class MainThreeFragment_ViewBinding implements Unbinder {
  private MainThreeFragment target;

  /**
   * Kept only so unbind can reach each row and clear its listener.
   */
  private View listItemView;

  private View shareFriendView;

  private View feedbackView;

  private View addressView;

  private View aboutView;

  private View versionUpdateView;

  @UiThread
  public MainThreeFragment_ViewBinding(final MainThreeFragment target, View source) {
    this.target = target;

    View view;
    // Display-only views: these get fields but no listener.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.myTell = Utils.findRequiredViewAsType(source, R.id.my_tell, "field 'myTell'", TextView.class);
    target.companyname = Utils.findRequiredViewAsType(source, R.id.companyname, "field 'companyname'", TextView.class);
    target.jobname = Utils.findRequiredViewAsType(source, R.id.jobname, "field 'jobname'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
    target.addres = Utils.findRequiredViewAsType(source, R.id.addres, "field 'addres'", TextView.class);
    // Clickable rows get no field in the fragment, only the click route.
    view = Utils.findRequiredView(source, R.id.list_item, "method 'onViewClicked'");
    listItemView = view;
    // The anonymous listener captures target, which is why the parameter is declared final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_friend, "method 'onViewClicked'");
    shareFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback, "method 'onViewClicked'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // R.id.address, a clickable row, is a different id from R.id.addres, the text view bound
    // above; the layout needs both.
    view = Utils.findRequiredView(source, R.id.address, "method 'onViewClicked'");
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about, "method 'onViewClicked'");
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.version_update, "method 'onViewClicked'");
    versionUpdateView = view;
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
    MainThreeFragment target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.myTell = null;
    target.companyname = null;
    target.jobname = null;
    target.email = null;
    target.addres = null;

    // Each listener holds the fragment, so it is removed before the view reference is dropped.
    listItemView.setOnClickListener(null);
    listItemView = null;
    shareFriendView.setOnClickListener(null);
    shareFriendView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    versionUpdateView.setOnClickListener(null);
    versionUpdateView = null;
  }
}
