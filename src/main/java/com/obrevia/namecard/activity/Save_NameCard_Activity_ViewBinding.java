/*
 * Connects the activity's layout to its fields. Each required view is looked up by id under the
 * given root and cast to the field's type. Four of them (back icon, right-hand title text, city
 * row, industry row) get debouncing click listeners that all forward to the activity's single
 * onViewClicked, which must tell them apart by view id. The constructor has to run after the
 * layout is set, because Butter Knife's required lookup throws when an id is missing. unbind
 * reverses the process: it nulls every field it set and detaches the four listeners, and it may
 * run only once.
 */
package com.obrevia.namecard.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevia.namecard.R;

public class Save_NameCard_Activity_ViewBinding implements Unbinder {
  /**
   * Bound activity; unbind sets it to null, which is how a second unbind call is detected.
   */
  private Save_NameCard_Activity target;

  /**
   * The four views that received listeners are kept here, apart from the activity fields, so
   * unbind can remove exactly those listeners.
   */
  private View backClickView;
  private View rightClickView;
  private View selectCityClickView;
  private View selectHangyeClickView;

  @UiThread
  public Save_NameCard_Activity_ViewBinding(Save_NameCard_Activity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's content
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Save_NameCard_Activity_ViewBinding(final Save_NameCard_Activity target, View source) {
    this.target = target;

    View view;
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
    target.dutyname = Utils.findRequiredViewAsType(source, R.id.dutyname, "field 'dutyname'", TextView.class);
    // Looked up as a plain View first because the same instance serves both the field cast below
    // and the click listener; the description string names both, so a failure message points at
    // either.
    view = Utils.findRequiredView(source, R.id.layout_title_bar_back_iv, "field 'layoutTitleBarBackIv' and method 'onViewClicked'");
    target.layoutTitleBarBackIv = Utils.castView(view, R.id.layout_title_bar_back_iv, "field 'layoutTitleBarBackIv'", ImageView.class);
    backClickView = view;
    // Butter Knife's debouncing listener ignores further clicks until a posted reset runs on the
    // main thread, so a fast double tap reaches onViewClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_title_bar_right_tv, "field 'layoutTitleBarRightTv' and method 'onViewClicked'");
    target.layoutTitleBarRightTv = Utils.castView(view, R.id.layout_title_bar_right_tv, "field 'layoutTitleBarRightTv'", TextView.class);
    rightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutTitleBarTitleTv = Utils.findRequiredViewAsType(source, R.id.layout_title_bar_title_tv, "field 'layoutTitleBarTitleTv'", TextView.class);
    target.saveLink = Utils.findRequiredViewAsType(source, R.id.save_link, "field 'saveLink'", RelativeLayout.class);
    target.myjob = Utils.findRequiredViewAsType(source, R.id.myjob, "field 'myjob'", RelativeLayout.class);
    target.companyname = Utils.findRequiredViewAsType(source, R.id.companyname, "field 'companyname'", EditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.adres = Utils.findRequiredViewAsType(source, R.id.adres, "field 'adres'", TextView.class);
    target.hangyename = Utils.findRequiredViewAsType(source, R.id.hangyename, "field 'hangyename'", TextView.class);
    target.selectvib = Utils.findRequiredViewAsType(source, R.id.selectvib, "field 'selectvib'", ToggleButton.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.jobname = Utils.findRequiredViewAsType(source, R.id.jobname, "field 'jobname'", EditText.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", EditText.class);
    target.my_job = Utils.findRequiredViewAsType(source, R.id.my_job, "field 'my_job'", EditText.class);
    target.hangye = Utils.findRequiredViewAsType(source, R.id.hangye, "field 'hangye'", TextView.class);
    target.cityName = Utils.findRequiredViewAsType(source, R.id.city_name, "field 'cityName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_city, "field 'selectCity' and method 'onViewClicked'");
    target.selectCity = Utils.castView(view, R.id.select_city, "field 'selectCity'", RelativeLayout.class);
    selectCityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvnum = Utils.findRequiredViewAsType(source, R.id.tvnum, "field 'tvnum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_hangye, "field 'selectHangye' and method 'onViewClicked'");
    target.selectHangye = Utils.castView(view, R.id.select_hangye, "field 'selectHangye'", RelativeLayout.class);
    selectHangyeClickView = view;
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
    Save_NameCard_Activity target = this.target;
    // A second unbind finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above still holds even if a later line throws.
    this.target = null;

    target.company = null;
    target.dutyname = null;
    target.layoutTitleBarBackIv = null;
    target.layoutTitleBarRightTv = null;
    target.layoutTitleBarTitleTv = null;
    target.saveLink = null;
    target.myjob = null;
    target.companyname = null;
    target.email = null;
    target.adres = null;
    target.hangyename = null;
    target.selectvib = null;
    target.name = null;
    target.phone = null;
    target.jobname = null;
    target.address = null;
    target.my_job = null;
    target.hangye = null;
    target.cityName = null;
    target.selectCity = null;
    target.tvnum = null;
    target.selectHangye = null;

    // Removing the anonymous listeners drops their captured reference to the activity, so these
    // views no longer keep it reachable.
    backClickView.setOnClickListener(null);
    backClickView = null;
    rightClickView.setOnClickListener(null);
    rightClickView = null;
    selectCityClickView.setOnClickListener(null);
    selectCityClickView = null;
    selectHangyeClickView.setOnClickListener(null);
    selectHangyeClickView = null;
  }
}
