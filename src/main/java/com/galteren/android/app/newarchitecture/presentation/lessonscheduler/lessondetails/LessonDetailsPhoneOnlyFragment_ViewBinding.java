/*
 * Binds a phone-number fragment to its layout. The constructor finds each view by id in `source`,
 * casts it to the expected widget type, and stores it in the fragment's fields. It also attaches
 * touch or click listeners that forward to fragment methods. The binding keeps its own references
 * to the three views that carry listeners so that `unbind` can detach those listeners later. The
 * constructor runs on the UI thread after the layout exists, and `unbind` clears every field and
 * listener exactly once.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.MotionEvent;
import android.view.View;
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

public class LessonDetailsPhoneOnlyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. `unbind` sets this to null, and a null value marks the binding as
   * already cleared.
   */
  private LessonDetailsPhoneOnlyFragment target;

  /**
   * Kept only so `unbind` can remove the touch listener from the phone input; the fragment's own
   * field is nulled separately.
   */
  private View etPhoneNumberView;

  private View ivEditPhoneView;

  private View countryCodeContainerView;

  /**
   * Each `findRequired*` lookup throws with the quoted field description if the id is absent from
   * `source`. So every id listed here must exist in the layout, or binding fails immediately.
   */
  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public LessonDetailsPhoneOnlyFragment_ViewBinding(
      final LessonDetailsPhoneOnlyFragment target,
      View source) {
    this.target = target;

    target.tvLessonDetailsHeader = Utils.findRequiredViewAsType(source, R.id.lesson_details_header, "field 'tvLessonDetailsHeader'", TextView.class);
    target.tvPhoneLabel = Utils.findRequiredViewAsType(source, R.id.phone_number_label, "field 'tvPhoneLabel'", TextView.class);
    target.ivPhoneIcon = Utils.findRequiredViewAsType(source, R.id.phone_icon, "field 'ivPhoneIcon'", ImageView.class);
    target.tvPhoneCountryCode = Utils.findRequiredViewAsType(source, R.id.et_phone_country_code, "field 'tvPhoneCountryCode'", TextView.class);
    // Fetched as a plain `View` first because it is used twice: it is cast to `EditText` for the
    // field and also given a listener.
    View view = Utils.findRequiredView(source, R.id.et_phone_number, "field 'etPhoneNumber' and method 'onClickPhone'");
    target.etPhoneNumber = Utils.castView(view, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    etPhoneNumberView = view;
    // This is a touch listener, not a click listener, so `onClickPhone` runs for every touch event
    // (down, move, up). Its boolean result decides whether the event is consumed; returning true
    // stops the `EditText`'s own touch handling, such as focusing and placing the cursor.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onClickPhone();
      }
    });
    target.phoneProgress = Utils.findRequiredViewAsType(source, R.id.phone_progress, "field 'phoneProgress'", ProgressBar.class);
    target.phoneIconStatus = Utils.findRequiredViewAsType(source, R.id.phone_icon_status, "field 'phoneIconStatus'", ImageView.class);
    target.phoneIconLoading = Utils.findRequiredViewAsType(source, R.id.phone_icon_loading, "field 'phoneIconLoading'", ProgressBar.class);
    target.ivCountryFlag = Utils.findRequiredViewAsType(source, R.id.iv_country_flag, "field 'ivCountryFlag'", ImageView.class);
    target.ivPhoneVerified = Utils.findRequiredViewAsType(source, R.id.iv_phone_verified, "field 'ivPhoneVerified'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_edit_phone, "field 'ivEditPhone' and method 'updatePhoneNumber'");
    target.ivEditPhone = Utils.castView(view, R.id.iv_edit_phone, "field 'ivEditPhone'", ImageView.class);
    ivEditPhoneView = view;
    // `DebouncingOnClickListener` ignores further clicks until the main thread has processed the
    // first one, so a fast double tap calls `updatePhoneNumber` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updatePhoneNumber();
      }
    });
    view = Utils.findRequiredView(source, R.id.country_code_container, "field 'countryCodeContainer' and method 'onCountryCodeClick'");
    target.countryCodeContainer = Utils.castView(view, R.id.country_code_container, "field 'countryCodeContainer'", LinearLayout.class);
    countryCodeContainerView = view;
    // Same debouncing as the edit icon; taps anywhere in the container call `onCountryCodeClick`.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCountryCodeClick();
      }
    });
    target.iconContainer = Utils.findRequiredViewAsType(source, R.id.label_container, "field 'iconContainer'", RelativeLayout.class);
  }

  /**
   * Subclasses that override `unbind` must call this implementation.
   */
  @Override
  @CallSuper
  public void unbind() {
    LessonDetailsPhoneOnlyFragment target = this.target;
    // A second call finds `target` already null and throws, so `unbind` must be called exactly
    // once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLessonDetailsHeader = null;
    target.tvPhoneLabel = null;
    target.ivPhoneIcon = null;
    target.tvPhoneCountryCode = null;
    target.etPhoneNumber = null;
    target.phoneProgress = null;
    target.phoneIconStatus = null;
    target.phoneIconLoading = null;
    target.ivCountryFlag = null;
    target.ivPhoneVerified = null;
    target.ivEditPhone = null;
    target.countryCodeContainer = null;
    target.iconContainer = null;

    // Listeners are removed before the references are dropped, so these views no longer hold
    // listeners that point back to the fragment.
    etPhoneNumberView.setOnTouchListener(null);
    etPhoneNumberView = null;
    ivEditPhoneView.setOnClickListener(null);
    ivEditPhoneView = null;
    countryCodeContainerView.setOnClickListener(null);
    countryCodeContainerView = null;
  }
}
