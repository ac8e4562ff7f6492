/*
 * Binds a VerifyMobileActivity's toolbar, prompt text, PIN entry view and two text actions, and
 * sends taps on the PIN view, txt_resend and txt_next to the activity's onViewClicked. The three
 * tapped views are kept here so unbind can remove their listeners after nulling the activity
 * fields. unbind works once per binding.
 */
package com.galvovex.provider.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chaos.view.PinView;
import com.galvovex.provider.R;

public class VerifyMobileActivity_ViewBinding implements Unbinder {
  private VerifyMobileActivity target;

  /**
   * Views that were given a listener. unbind uses these because the activity fields are already
   * null when the listeners are removed.
   */
  private View passwordClickView;
  private View resendClickView;
  private View nextClickView;

  public VerifyMobileActivity_ViewBinding(VerifyMobileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The handlers capture this final target rather than the field, so they keep calling the
   * activity until their listeners are removed.
   */
  public VerifyMobileActivity_ViewBinding(final VerifyMobileActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtVerify = Utils.findRequiredViewAsType(source, R.id.txt_verify, "field 'txtVerify'", TextView.class);
    view = Utils.findRequiredView(source, R.id.password_field, "field 'passwordField' and method 'onViewClicked'");
    target.passwordField = Utils.castView(view, R.id.password_field, "field 'passwordField'", PinView.class);
    passwordClickView = view;
    // Tapping the PinView also goes to onViewClicked, with view as the PinView; repeat taps before
    // the re-enable post runs are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // txt_resend and txt_next are plain TextViews used as buttons. The debounce flag is shared by
    // all debounced listeners, so a tap on one shortly after a tap on another is ignored.
    view = Utils.findRequiredView(source, R.id.txt_resend, "field 'txtResend' and method 'onViewClicked'");
    target.txtResend = Utils.castView(view, R.id.txt_resend, "field 'txtResend'", TextView.class);
    resendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_next, "field 'txtNext' and method 'onViewClicked'");
    target.txtNext = Utils.castView(view, R.id.txt_next, "field 'txtNext'", TextView.class);
    nextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    VerifyMobileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.txtVerify = null;
    target.passwordField = null;
    target.txtResend = null;
    target.txtNext = null;

    // Detaching the listeners ends the handlers' hold on the activity; without it the views would
    // still reach the activity through the captured target.
    passwordClickView.setOnClickListener(null);
    passwordClickView = null;
    resendClickView.setOnClickListener(null);
    resendClickView = null;
    nextClickView.setOnClickListener(null);
    nextClickView = null;
  }
}
