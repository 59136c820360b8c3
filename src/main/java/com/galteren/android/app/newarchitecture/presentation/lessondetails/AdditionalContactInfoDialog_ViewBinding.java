/*
 * Connects an AdditionalContactInfoDialog to the views of its inflated layout, then detaches it
 * again. The constructor finds each required view under source by id, casts it to the declared
 * widget type and stores it in the dialog's fields. Six of those views also get click listeners
 * that forward to dialog methods, and each of those six is kept in a private field here. unbind()
 * later nulls the dialog fields, removes those six listeners and drops the kept views, so it may
 * run only once, after the constructor, and the dialog must not use its view fields afterwards.
 */
package com.galteren.android.app.newarchitecture.presentation.lessondetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galteren.android.app.R;

public class AdditionalContactInfoDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound. unbind() sets it to null, and that is how a second unbind() call is
   * detected.
   */
  private AdditionalContactInfoDialog target;

  /**
   * Kept so unbind() can remove the Skype icon's click listener; each of the five similar fields
   * below does the same for its own clickable view.
   */
  private View view7f0906d2;

  private View view7f090571;

  private View view7f0906cf;

  private View view7f090163;

  private View view7f0900ad;

  private View view7f0900ae;

  /**
   * Runs on the UI thread. Each lookup throws if the id is absent from source or the view is not
   * of the expected class. So a layout change that drops or retypes any of these nineteen views
   * fails here, instead of leaving a null field that breaks later.
   */
  @UiThread
  public AdditionalContactInfoDialog_ViewBinding(final AdditionalContactInfoDialog target,
      View source) {
    this.target = target;

    // Reused for each clickable view: the view is fetched untyped once, cast for the dialog field,
    // remembered for unbind(), then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.skype_icon, "field 'ivSkype' and method 'onSkypeIconClick'");
    target.ivSkype = Utils.castView(view, R.id.skype_icon, "field 'ivSkype'", ImageView.class);
    view7f0906d2 = view;
    // The debouncing listener drops a tap that arrives right after another, before the UI thread
    // has moved on, so a quick double tap does not call onSkypeIconClick() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkypeIconClick();
      }
    });
    target.tvOrLabel = Utils.findRequiredViewAsType(source, R.id.or_label, "field 'tvOrLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phone_icon, "field 'ivPhone' and method 'onPhoneIconClick'");
    target.ivPhone = Utils.castView(view, R.id.phone_icon, "field 'ivPhone'", ImageView.class);
    view7f090571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneIconClick();
      }
    });
    target.llSkypeContainer = Utils.findRequiredViewAsType(source, R.id.skype_container, "field 'llSkypeContainer'", LinearLayout.class);
    target.etSkypeId = Utils.findRequiredViewAsType(source, R.id.et_skype_id, "field 'etSkypeId'", EditText.class);
    target.pbSkypeLoader = Utils.findRequiredViewAsType(source, R.id.skype_id_spinner, "field 'pbSkypeLoader'", ProgressBar.class);
    target.ivSkypeVerified = Utils.findRequiredViewAsType(source, R.id.iv_skype_verified, "field 'ivSkypeVerified'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.skype_help, "field 'ivSkypeHelp' and method 'loadHelpSkype'");
    target.ivSkypeHelp = Utils.castView(view, R.id.skype_help, "field 'ivSkypeHelp'", ImageView.class);
    view7f0906cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadHelpSkype();
      }
    });
    target.rlPhoneContainer = Utils.findRequiredViewAsType(source, R.id.phone_container, "field 'rlPhoneContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cc_container, "field 'llCountryCodeContainer' and method 'onCountryCodeClick'");
    target.llCountryCodeContainer = Utils.castView(view, R.id.cc_container, "field 'llCountryCodeContainer'", LinearLayout.class);
    view7f090163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCountryCodeClick();
      }
    });
    target.ivFlag = Utils.findRequiredViewAsType(source, R.id.flag, "field 'ivFlag'", ImageView.class);
    target.tvCountryCode = Utils.findRequiredViewAsType(source, R.id.tv_country_code, "field 'tvCountryCode'", TextView.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    target.pbPhoneLoader = Utils.findRequiredViewAsType(source, R.id.smaller_progress, "field 'pbPhoneLoader'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btn_not_now, "field 'btnNotNow' and method 'onNotNowClick'");
    target.btnNotNow = Utils.castView(view, R.id.btn_not_now, "field 'btnNotNow'", Button.class);
    view7f0900ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotNowClick();
      }
    });
    // The OK button forwards to onSOkClick(); renaming that dialog method means changing this call
    // too.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onSOkClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    view7f0900ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSOkClick();
      }
    });
    target.ivPhoneStatus = Utils.findRequiredViewAsType(source, R.id.phone_icon_status, "field 'ivPhoneStatus'", ImageView.class);
    target.ivSkypeStatus = Utils.findRequiredViewAsType(source, R.id.skype_icon_status, "field 'ivSkypeStatus'", ImageView.class);
    target.ivPhoneVerified = Utils.findRequiredViewAsType(source, R.id.iv_phone_verified, "field 'ivPhoneVerified'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdditionalContactInfoDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSkype = null;
    target.tvOrLabel = null;
    target.ivPhone = null;
    target.llSkypeContainer = null;
    target.etSkypeId = null;
    target.pbSkypeLoader = null;
    target.ivSkypeVerified = null;
    target.ivSkypeHelp = null;
    target.rlPhoneContainer = null;
    target.llCountryCodeContainer = null;
    target.ivFlag = null;
    target.tvCountryCode = null;
    target.etPhoneNumber = null;
    target.pbPhoneLoader = null;
    target.btnNotNow = null;
    target.btnOk = null;
    target.ivPhoneStatus = null;
    target.ivSkypeStatus = null;
    target.ivPhoneVerified = null;

    view7f0906d2.setOnClickListener(null);
    view7f0906d2 = null;
    view7f090571.setOnClickListener(null);
    view7f090571 = null;
    view7f0906cf.setOnClickListener(null);
    view7f0906cf = null;
    view7f090163.setOnClickListener(null);
    view7f090163 = null;
    view7f0900ad.setOnClickListener(null);
    view7f0900ad = null;
    view7f0900ae.setOnClickListener(null);
    view7f0900ae = null;
  }
}
