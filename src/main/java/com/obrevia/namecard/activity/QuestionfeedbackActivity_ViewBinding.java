/*
 * Binds four QuestionfeedbackActivity fields: the back icon, the title, the feedback text box and
 * the submit view. They are bound by id under a source view, by default the window's decor view,
 * and cleared in unbind. A missing id or a view of the wrong class makes findRequiredViewAsType
 * fail during construction. unbind may be called only once.
 */
package com.obrevia.namecard.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevia.namecard.R;

public class QuestionfeedbackActivity_ViewBinding implements Unbinder {
  private QuestionfeedbackActivity target;

  @UiThread
  public QuestionfeedbackActivity_ViewBinding(QuestionfeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionfeedbackActivity_ViewBinding(QuestionfeedbackActivity target, View source) {
    this.target = target;

    target.layoutTitleBarBackIv = Utils.findRequiredViewAsType(source, R.id.layout_title_bar_back_iv, "field 'layoutTitleBarBackIv'", ImageView.class);
    target.layoutTitleBarTitleTv = Utils.findRequiredViewAsType(source, R.id.layout_title_bar_title_tv, "field 'layoutTitleBarTitleTv'", TextView.class);
    // The feedback field must be an EditText so its typed text can be read.
    target.fedback = Utils.findRequiredViewAsType(source, R.id.fedback, "field 'fedback'", EditText.class);
    // Submit is bound as a TextView, which matches the field's declared type in the activity.
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionfeedbackActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // After this the target is null, so a second unbind throws IllegalStateException.
    this.target = null;

    target.layoutTitleBarBackIv = null;
    target.layoutTitleBarTitleTv = null;
    target.fedback = null;
    target.submit = null;
  }
}
