/*
 * Binds the title bar's back icon, the title text and the feedback message on
 * QuestionBackResultActivity, and clears them in unbind. Each view is found by id under the source
 * view, which defaults to the window's decor view. unbind may run only once.
 */
package com.obrevia.namecard.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevia.namecard.R;

public class QuestionBackResultActivity_ViewBinding implements Unbinder {
  private QuestionBackResultActivity target;

  @UiThread
  public QuestionBackResultActivity_ViewBinding(QuestionBackResultActivity target) {
    // The decor view is the window's root, so it contains every view in the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionBackResultActivity_ViewBinding(QuestionBackResultActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is not an ImageView.
    target.layoutTitleBarBackIv = Utils.findRequiredViewAsType(source, R.id.layout_title_bar_back_iv, "field 'layoutTitleBarBackIv'", ImageView.class);
    target.layoutTitleBarTitleTv = Utils.findRequiredViewAsType(source, R.id.layout_title_bar_title_tv, "field 'layoutTitleBarTitleTv'", TextView.class);
    target.feedback = Utils.findRequiredViewAsType(source, R.id.feedback, "field 'feedback'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionBackResultActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the target first makes a repeated unbind throw rather than run twice.
    this.target = null;

    target.layoutTitleBarBackIv = null;
    target.layoutTitleBarTitleTv = null;
    target.feedback = null;
  }
}
