/*
 * Binds Nex_one_Activity's submit button and sends its clicks to onViewClicked. unbind nulls the
 * field, detaches the listener, and throws if called again.
 */
package com.obrevia.namecard.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevia.namecard.R;

public class Nex_one_Activity_ViewBinding implements Unbinder {
  private Nex_one_Activity target;

  /**
   * Holds the same view as target.submit, so the listener can still be removed after that field is
   * nulled.
   */
  private View submitView;

  @UiThread
  public Nex_one_Activity_ViewBinding(Nex_one_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Nex_one_Activity_ViewBinding(final Nex_one_Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitView = view;
    // The debouncing listener lets a burst of taps reach onViewClicked only once.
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
    Nex_one_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submit = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
