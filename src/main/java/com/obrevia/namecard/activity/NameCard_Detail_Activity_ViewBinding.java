/*
 * Binds the views of NameCard_Detail_Activity and sends taps on six of them (back icon, my_phone,
 * phone, my_adres, my_ewm and my_compile) to its single onViewClicked, which must tell them apart
 * by view id. name, jobname, companyname, email and addres are bound only for their text. Every
 * clicked view is also kept in a field here, so unbind can still detach its listener after
 * clearing the activity's eleven fields.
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

public class NameCard_Detail_Activity_ViewBinding implements Unbinder {
  private NameCard_Detail_Activity target;

  /**
   * One field per clickable view; they exist only so unbind can reach these views after the
   * activity's own fields are null.
   */
  private View layoutTitleBarBackIvView;

  private View myPhoneView;

  private View phoneView;

  private View myAdresView;

  private View myEwmView;

  private View myCompileView;

  @UiThread
  public NameCard_Detail_Activity_ViewBinding(NameCard_Detail_Activity target) {
    // The whole window is searched through the decor view, so the content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NameCard_Detail_Activity_ViewBinding(final NameCard_Detail_Activity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is found as a plain View and then cast, so the field and the listener
    // share one view, and a wrong type fails at bind.
    view = Utils.findRequiredView(source, R.id.layout_title_bar_back_iv, "field 'layoutTitleBarBackIv' and method 'onViewClicked'");
    target.layoutTitleBarBackIv = Utils.castView(view, R.id.layout_title_bar_back_iv, "field 'layoutTitleBarBackIv'", ImageView.class);
    layoutTitleBarBackIvView = view;
    // The debouncing listener ignores a click that comes before the previous one has been handled,
    // so one tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Text-only views get no listener; a missing id still throws at bind.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.jobname = Utils.findRequiredViewAsType(source, R.id.jobname, "field 'jobname'", TextView.class);
    target.companyname = Utils.findRequiredViewAsType(source, R.id.companyname, "field 'companyname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_phone, "field 'myPhone' and method 'onViewClicked'");
    target.myPhone = Utils.castView(view, R.id.my_phone, "field 'myPhone'", TextView.class);
    myPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
    target.addres = Utils.findRequiredViewAsType(source, R.id.addres, "field 'addres'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phone, "field 'phone' and method 'onViewClicked'");
    target.phone = Utils.castView(view, R.id.phone, "field 'phone'", TextView.class);
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_adres, "field 'myAdres' and method 'onViewClicked'");
    target.myAdres = Utils.castView(view, R.id.my_adres, "field 'myAdres'", TextView.class);
    myAdresView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_ewm, "field 'myEwm' and method 'onViewClicked'");
    target.myEwm = Utils.castView(view, R.id.my_ewm, "field 'myEwm'", TextView.class);
    myEwmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_compile, "field 'myCompile' and method 'onViewClicked'");
    target.myCompile = Utils.castView(view, R.id.my_compile, "field 'myCompile'", TextView.class);
    myCompileView = view;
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
    NameCard_Detail_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of touching the views again.
    this.target = null;

    target.layoutTitleBarBackIv = null;
    target.name = null;
    target.jobname = null;
    target.companyname = null;
    target.myPhone = null;
    target.email = null;
    target.addres = null;
    target.phone = null;
    target.myAdres = null;
    target.myEwm = null;
    target.myCompile = null;

    // The listeners reference the activity, so detaching them stops the views from holding it.
    layoutTitleBarBackIvView.setOnClickListener(null);
    layoutTitleBarBackIvView = null;
    myPhoneView.setOnClickListener(null);
    myPhoneView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    myAdresView.setOnClickListener(null);
    myAdresView = null;
    myEwmView.setOnClickListener(null);
    myEwmView = null;
    myCompileView.setOnClickListener(null);
    myCompileView = null;
  }
}
