/*
 * Connects PartnerSsoActivity to its layout with Butter Knife. It looks up the two redirection
 * buttons and stores the partner button in the activity field. It also attaches debounced click
 * listeners that call the activity's handlers. unbind reverses this by clearing the field and the
 * listeners, and a second unbind throws.
 */
package com.galteren.android.app.newarchitecture.presentation.sso;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galteren.android.app.R;

public class PartnerSsoActivity_ViewBinding implements Unbinder {
  private PartnerSsoActivity target;

  /**
   * Holds the partner_redirection_btn view so unbind can detach its listener.
   */
  private View view2131297626;

  /**
   * Holds the ec_redirection_btn view, which is wired only for clicks and not stored in the
   * activity.
   */
  private View view2131296880;

  @UiThread
  public PartnerSsoActivity_ViewBinding(PartnerSsoActivity target) {
    // With no root given, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartnerSsoActivity_ViewBinding(final PartnerSsoActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method, so a failure message tells which
    // binding needed this id.
    view = Utils.findRequiredView(source, R.id.partner_redirection_btn, "field 'partnerRedirectionBtn' and method 'parterRedirectioBtnClicked'");
    target.partnerRedirectionBtn = Utils.castView(view, R.id.partner_redirection_btn, "field 'partnerRedirectionBtn'", Button.class);
    view2131297626 = view;
    // Butter Knife's DebouncingOnClickListener drops clicks that arrive in quick succession, so a
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.parterRedirectioBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ec_redirection_btn, "method 'ecRedirectionBtnClicked'");
    view2131296880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ecRedirectionBtnClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnerSsoActivity target = this.target;
    // A cleared target marks the binding as already unbound, so repeated unbind calls fail instead
    // of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.partnerRedirectionBtn = null;

    // Listeners are removed so the views no longer call into the finished activity.
    view2131297626.setOnClickListener(null);
    view2131297626 = null;
    view2131296880.setOnClickListener(null);
    view2131296880 = null;
  }
}
