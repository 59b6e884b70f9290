/*
 * Binds Nex_three_Activity's form: the tappable company, hangye and address rows, their value
 * texts companyname, hangyename and addressname, and a submit button. All four tappable views send
 * clicks to one onViewClicked, which tells them apart by id. The clickable views are also kept
 * here so unbind can detach their listeners after nulling the activity's seven fields.
 */
package com.obrevia.namecard.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevia.namecard.R;

public class Nex_three_Activity_ViewBinding implements Unbinder {
  private Nex_three_Activity target;

  private View companyView;

  private View hangyeView;

  private View addressView;

  private View submitView;

  @UiThread
  public Nex_three_Activity_ViewBinding(Nex_three_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Nex_three_Activity_ViewBinding(final Nex_three_Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.company, "field 'company' and method 'onViewClicked'");
    // The click target is the RelativeLayout itself, so the layout must declare company with that
    // type or binding throws.
    target.company = Utils.castView(view, R.id.company, "field 'company'", RelativeLayout.class);
    companyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hangye, "field 'hangye' and method 'onViewClicked'");
    target.hangye = Utils.castView(view, R.id.hangye, "field 'hangye'", RelativeLayout.class);
    hangyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address, "field 'address' and method 'onViewClicked'");
    target.address = Utils.castView(view, R.id.address, "field 'address'", RelativeLayout.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // submit shares the same onViewClicked route as the three rows.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The value texts get no listener; any missing one throws at bind.
    target.companyname = Utils.findRequiredViewAsType(source, R.id.companyname, "field 'companyname'", TextView.class);
    target.hangyename = Utils.findRequiredViewAsType(source, R.id.hangyename, "field 'hangyename'", TextView.class);
    target.addressname = Utils.findRequiredViewAsType(source, R.id.addressname, "field 'addressname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Nex_three_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws because target is nulled first.
    this.target = null;

    target.company = null;
    target.hangye = null;
    target.address = null;
    target.submit = null;
    target.companyname = null;
    target.hangyename = null;
    target.addressname = null;

    // Listeners are removed after the fields are nulled, which is why the views are held in this
    // class.
    companyView.setOnClickListener(null);
    companyView = null;
    hangyeView.setOnClickListener(null);
    hangyeView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
