/*
 * Fills six StarActivity fields from its layout with no click wiring, so no view is kept here and
 * unbind only nulls the fields, once.
 */
package com.obrevia.namecard.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevia.namecard.R;

public class StarActivity_ViewBinding implements Unbinder {
  private StarActivity target;

  @UiThread
  public StarActivity_ViewBinding(StarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StarActivity_ViewBinding(StarActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class; for example ch_delete
    // must be a CheckBox and explaintlayout a RelativeLayout, or binding stops at the first
    // mismatch in this order.
    target.appname = Utils.findRequiredViewAsType(source, R.id.appname, "field 'appname'", TextView.class);
    target.nametv = Utils.findRequiredViewAsType(source, R.id.nametv, "field 'nametv'", TextView.class);
    target.chDelete = Utils.findRequiredViewAsType(source, R.id.ch_delete, "field 'chDelete'", CheckBox.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    target.explaintlayout = Utils.findRequiredViewAsType(source, R.id.explaintlayout, "field 'explaintlayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarActivity target = this.target;
    // Unbinding twice throws, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appname = null;
    target.nametv = null;
    target.chDelete = null;
    target.tvAgreement = null;
    target.tvCommit = null;
    target.explaintlayout = null;
  }
}
