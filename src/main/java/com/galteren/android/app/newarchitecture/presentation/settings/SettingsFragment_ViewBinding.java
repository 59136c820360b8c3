/*
 * Binds the views of a settings layout to fields of a SettingsFragment, routes their clicks and
 * touches to the fragment's handler methods, and later tears that wiring down. The constructor
 * finds each view in the inflated root by id, casts it to the field's type, assigns it, and
 * attaches a debounced click listener or a plain touch listener where a handler exists. It also
 * copies three string resources into the fragment. Each view given a listener is kept in a private
 * field here so that unbind can detach it. Construction runs on the UI thread, and unbind may
 * succeed at most once.
 */
package com.galteren.android.app.newarchitecture.presentation.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galteren.android.app.R;
import com.galteren.android.app.widgets.AutoClearEditText;
import com.galteren.android.core.newarchitecture.presentation.widget.LessonCountdownWidget;

/**
 * Implements Butter Knife's Unbinder, so the fragment can hold this object and call unbind when
 * its view is torn down without knowing the concrete binding class.
 */
public class SettingsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to mean the bindings are
   * already cleared.
   */
  private SettingsFragment target;

  /**
   * Each of these view fields holds a view that received a listener, whether or not the fragment
   * also keeps it in a field. Without them, unbind could not reach views such as the email support
   * row, which the fragment never stores.
   */
  private View view7f0903d3;

  private View view7f090748;

  private View view7f090656;

  private View view7f0902af;

  private View view7f0907c3;

  private View view7f0906be;

  private View view7f090887;

  private View view7f090644;

  private View view7f090897;

  private View view7f09063d;

  private View view7f09088c;

  private View view7f090734;

  private View view7f090643;

  private View view7f0903d4;

  private View view7f0903d6;

  private View view7f090599;

  /**
   * Every lookup uses Utils.findRequired*, so a layout missing any listed id fails here with an
   * IllegalStateException naming the field or method, rather than leaving a null field. The lint
   * suppression covers the two touch listeners, which call no performClick.
   */
  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    // One local is reused for each view that needs both a field assignment and a listener, so the
    // same instance is cast, stored and wired.
    View view;
    // findRequiredViewAsType is a lookup plus a checked cast. If the id resolves to a view that is
    // not a CheckBox, it throws with the quoted description instead of a bare ClassCastException.
    target.cbxPauseEveryLine = Utils.findRequiredViewAsType(source, R.id.chkPauseAfterEveryLine, "field 'cbxPauseEveryLine'", CheckBox.class);
    target.cbxShowLineGrades = Utils.findRequiredViewAsType(source, R.id.chkShowLineGrades, "field 'cbxShowLineGrades'", CheckBox.class);
    target.pbSkype = Utils.findRequiredViewAsType(source, R.id.skype_id_spinner, "field 'pbSkype'", ProgressBar.class);
    target.pbPhoneNum = Utils.findRequiredViewAsType(source, R.id.phone_num_spinner, "field 'pbPhoneNum'", ProgressBar.class);
    // The description names both the field and the handler, so a missing layoutLogout view reports
    // both dependants in one error message.
    view = Utils.findRequiredView(source, R.id.layoutLogout, "field 'rlLogout' and method 'onLogoutClick'");
    target.rlLogout = Utils.castView(view, R.id.layoutLogout, "field 'rlLogout'", RelativeLayout.class);
    // The raw View is stored separately from target.rlLogout because unbind clears the fragment's
    // field before removing listeners.
    view7f0903d3 = view;
    // DebouncingOnClickListener runs doClick for the first click and drops further debounced
    // clicks until its re-enable runs on the main thread. A rapid double tap on logout therefore
    // calls onLogoutClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures the final target parameter, not this.target. It keeps
        // calling the fragment until unbind removes the listener from the view.
        target.onLogoutClick();
      }
    });
    target.rlAcknowledgements = Utils.findRequiredViewAsType(source, R.id.layoutAcknowledgements, "field 'rlAcknowledgements'", RelativeLayout.class);
    target.rlAccountCode = Utils.findRequiredViewAsType(source, R.id.account_code_container, "field 'rlAccountCode'", RelativeLayout.class);
    target.rlPartnerName = Utils.findRequiredViewAsType(source, R.id.partner_name_container, "field 'rlPartnerName'", RelativeLayout.class);
    target.rlAccountEmail = Utils.findRequiredViewAsType(source, R.id.account_email_container, "field 'rlAccountEmail'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.terms_of_service, "field 'rlTermsOfService' and method 'onClickTermsAndCondition'");
    target.rlTermsOfService = Utils.castView(view, R.id.terms_of_service, "field 'rlTermsOfService'", RelativeLayout.class);
    view7f090748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTermsAndCondition();
      }
    });
    // The container row receives the click, not the TextView bound just after it, so a tap
    // anywhere on the row reaches nativeLanguageClick.
    view = Utils.findRequiredView(source, R.id.rl_native_language_container, "field 'rlNativeLanguage' and method 'nativeLanguageClick'");
    target.rlNativeLanguage = Utils.castView(view, R.id.rl_native_language_container, "field 'rlNativeLanguage'", RelativeLayout.class);
    view7f090656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nativeLanguageClick();
      }
    });
    target.tvNativeLanguage = Utils.findRequiredViewAsType(source, R.id.nativeLanguage, "field 'tvNativeLanguage'", TextView.class);
    target.rlPhoneNum = Utils.findRequiredViewAsType(source, R.id.phone_number_container, "field 'rlPhoneNum'", RelativeLayout.class);
    // This field uses a touch listener, not a click listener. The handler therefore sees every
    // MotionEvent (down, moves, up) without debouncing.
    view = Utils.findRequiredView(source, R.id.et_user_phone_number, "field 'etPhoneNumber' and method 'onPhoneFieldTouch'");
    target.etPhoneNumber = Utils.castView(view, R.id.et_user_phone_number, "field 'etPhoneNumber'", AutoClearEditText.class);
    view7f0902af = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // The handler's boolean is returned as-is. When it returns true the event counts as
        // consumed, and the platform does not pass it on to the edit text's own touch handling
        // (focus, cursor placement).
        return target.onPhoneFieldTouch();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_country_code, "field 'tvCountryCode' and method 'onCountryCodeClick'");
    target.tvCountryCode = Utils.castView(view, R.id.tv_country_code, "field 'tvCountryCode'", TextView.class);
    view7f0907c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCountryCodeClick();
      }
    });
    target.tvAdditionalLabel = Utils.findRequiredViewAsType(source, R.id.additional_label, "field 'tvAdditionalLabel'", TextView.class);
    target.tvAppNameText = Utils.findRequiredViewAsType(source, R.id.app_name_text, "field 'tvAppNameText'", TextView.class);
    target.tvCoreLibrary = Utils.findRequiredViewAsType(source, R.id.core_library_text, "field 'tvCoreLibrary'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.user_name_text, "field 'tvName'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.user_email_text, "field 'tvEmail'", TextView.class);
    target.tvSubscription = Utils.findRequiredViewAsType(source, R.id.user_subscription_text, "field 'tvSubscription'", TextView.class);
    target.tvAccountCode = Utils.findRequiredViewAsType(source, R.id.account_code, "field 'tvAccountCode'", TextView.class);
    target.tvPartnerName = Utils.findRequiredViewAsType(source, R.id.partner_name_text, "field 'tvPartnerName'", TextView.class);
    // This is a plain View lookup with no cast, because the field's type needs nothing beyond
    // View.
    target.vAdditionalDivider = Utils.findRequiredView(source, R.id.additional_label_hr, "field 'vAdditionalDivider'");
    // The 401 debug dialog row is bound and wired like every other row here. Any show or hide rule
    // for it is applied by the fragment, not by this binder.
    view = Utils.findRequiredView(source, R.id.show_401_debug_dialog_container, "field 'rlDebugDialogContainer' and method 'onClickShow401DebugDialog'");
    target.rlDebugDialogContainer = Utils.castView(view, R.id.show_401_debug_dialog_container, "field 'rlDebugDialogContainer'", RelativeLayout.class);
    view7f0906be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickShow401DebugDialog();
      }
    });
    target.v401DebugDialogDivider = Utils.findRequiredView(source, R.id.show_401_debug_dialog_hr, "field 'v401DebugDialogDivider'");
    target.cbx401DebugDialog = Utils.findRequiredViewAsType(source, R.id.show_401_debug_dialog, "field 'cbx401DebugDialog'", CheckBox.class);
    // Like the other combined lookups, castView fails if update_app_version_button is not a
    // Button, naming only the field in the message.
    view = Utils.findRequiredView(source, R.id.update_app_version_button, "field 'btnUpdate' and method 'updateBtnOnClick'");
    target.btnUpdate = Utils.castView(view, R.id.update_app_version_button, "field 'btnUpdate'", Button.class);
    view7f090887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.updateBtnOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_english_level_holder, "field 'rlEnglishLevel' and method 'userLevelOnClick'");
    target.rlEnglishLevel = Utils.castView(view, R.id.rl_english_level_holder, "field 'rlEnglishLevel'", RelativeLayout.class);
    view7f090644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.userLevelOnClick();
      }
    });
    target.tvDfficultyNum = Utils.findRequiredViewAsType(source, R.id.tv_difficulty_num, "field 'tvDfficultyNum'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvLevelLabel = Utils.findRequiredViewAsType(source, R.id.tv_difficulty_label, "field 'tvLevelLabel'", TextView.class);
    target.tvWatchModeCompleted = Utils.findRequiredViewAsType(source, R.id.watch_mode_label, "field 'tvWatchModeCompleted'", TextView.class);
    target.tvPauseAfterEveryLineLabel = Utils.findRequiredViewAsType(source, R.id.pause_after_every_line, "field 'tvPauseAfterEveryLineLabel'", TextView.class);
    target.tvAccountLabel = Utils.findRequiredViewAsType(source, R.id.tv_account_label, "field 'tvAccountLabel'", TextView.class);
    target.tvAccountNameLabel = Utils.findRequiredViewAsType(source, R.id.account_name, "field 'tvAccountNameLabel'", TextView.class);
    target.tvPartnerNameLabel = Utils.findRequiredViewAsType(source, R.id.partner_name, "field 'tvPartnerNameLabel'", TextView.class);
    target.tvAccountEmailLabel = Utils.findRequiredViewAsType(source, R.id.account_email, "field 'tvAccountEmailLabel'", TextView.class);
    target.tvSubscriptionLabel = Utils.findRequiredViewAsType(source, R.id.account_subscription, "field 'tvSubscriptionLabel'", TextView.class);
    target.tvAccountSkypeLabel = Utils.findRequiredViewAsType(source, R.id.account_skype_id, "field 'tvAccountSkypeLabel'", TextView.class);
    // This wiring matches the phone number field: undebounced touch events go to
    // onSkypeFieldTouch, and its return value decides whether the edit text also gets the event.
    view = Utils.findRequiredView(source, R.id.user_skype_id, "field 'etSkypeName' and method 'onSkypeFieldTouch'");
    target.etSkypeName = Utils.castView(view, R.id.user_skype_id, "field 'etSkypeName'", AutoClearEditText.class);
    view7f090897 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onSkypeFieldTouch();
      }
    });
    target.vSkypeDivider = Utils.findRequiredView(source, R.id.v_skype_id_divider, "field 'vSkypeDivider'");
    target.tvAccountPhoneNumLabel = Utils.findRequiredViewAsType(source, R.id.account_phone_num, "field 'tvAccountPhoneNumLabel'", TextView.class);
    target.tvNativeLangLabel = Utils.findRequiredViewAsType(source, R.id.account_native_language, "field 'tvNativeLangLabel'", TextView.class);
    target.tvEnglishLevelLabel = Utils.findRequiredViewAsType(source, R.id.account_english_level, "field 'tvEnglishLevelLabel'", TextView.class);
    target.tvAccountCodeLabel = Utils.findRequiredViewAsType(source, R.id.account_code_label, "field 'tvAccountCodeLabel'", TextView.class);
    target.tvLogoutLabel = Utils.findRequiredViewAsType(source, R.id.tv_logout, "field 'tvLogoutLabel'", TextView.class);
    target.tvAppNameLabel = Utils.findRequiredViewAsType(source, R.id.app_name_text_label, "field 'tvAppNameLabel'", TextView.class);
    target.tvCoreLibLabel = Utils.findRequiredViewAsType(source, R.id.app_core_library_label, "field 'tvCoreLibLabel'", TextView.class);
    target.tvTermsLabel = Utils.findRequiredViewAsType(source, R.id.terms_of_service_label, "field 'tvTermsLabel'", TextView.class);
    target.tvPrivacyLabel = Utils.findRequiredViewAsType(source, R.id.privacy_policy_label, "field 'tvPrivacyLabel'", TextView.class);
    target.tvContactUsLabel = Utils.findRequiredViewAsType(source, R.id.tv_contact_us, "field 'tvContactUsLabel'", TextView.class);
    // The fragment field keeps the spelling rlCharSupport. The binding refers to the field by that
    // exact name, so renaming one side alone breaks compilation.
    view = Utils.findRequiredView(source, R.id.rl_chat_support, "field 'rlCharSupport' and method 'onChatSupportClick'");
    target.rlCharSupport = Utils.castView(view, R.id.rl_chat_support, "field 'rlCharSupport'", RelativeLayout.class);
    view7f09063d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChatSupportClick();
      }
    });
    target.tvChatSupport = Utils.findRequiredViewAsType(source, R.id.tv_chat_support_label, "field 'tvChatSupport'", TextView.class);
    target.tvEmailSupport = Utils.findRequiredViewAsType(source, R.id.tv_email_support_label, "field 'tvEmailSupport'", TextView.class);
    target.flChatBadge = Utils.findRequiredViewAsType(source, R.id.fl_badge, "field 'flChatBadge'", FrameLayout.class);
    // The click on the container row calls onUseHarmonyRecognizerCheckedChanged. The checkbox
    // bound on the next line gets no listener here, so toggling it is left to that handler.
    view = Utils.findRequiredView(source, R.id.use_harmony_recognizer_container, "field 'rlUseHarmonyRecognizerContainer' and method 'onUseHarmonyRecognizerCheckedChanged'");
    target.rlUseHarmonyRecognizerContainer = Utils.castView(view, R.id.use_harmony_recognizer_container, "field 'rlUseHarmonyRecognizerContainer'", RelativeLayout.class);
    view7f09088c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUseHarmonyRecognizerCheckedChanged();
      }
    });
    target.cbUseHarmonyRecognizer = Utils.findRequiredViewAsType(source, R.id.use_harmony_recognizer, "field 'cbUseHarmonyRecognizer'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.subscription_upgrade, "field 'subscriptionUpgrade' and method 'onSubscriptionUpgradeClicked'");
    target.subscriptionUpgrade = Utils.castView(view, R.id.subscription_upgrade, "field 'subscriptionUpgrade'", TextView.class);
    view7f090734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubscriptionUpgradeClicked();
      }
    });
    target.tvCopyrightLabel = Utils.findRequiredViewAsType(source, R.id.tv_app_copyright, "field 'tvCopyrightLabel'", TextView.class);
    target.lessonCountdownWidget = Utils.findRequiredViewAsType(source, R.id.lesson_countdown_widget, "field 'lessonCountdownWidget'", LessonCountdownWidget.class);
    // The description carries only a method name because the fragment has no field for this row.
    // The view lives only in view7f090643, and only as long as needed to clear its listener.
    view = Utils.findRequiredView(source, R.id.rl_email_support, "method 'onEmailSupportClick'");
    view7f090643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEmailSupportClick();
      }
    });
    // layoutPauseEveryLine receives the click, while the CheckBox bound earlier as
    // cbxPauseEveryLine has no listener from this binder.
    view = Utils.findRequiredView(source, R.id.layoutPauseEveryLine, "method 'pauseEveryLineToggle'");
    view7f0903d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pauseEveryLineToggle();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutShowLineGrades, "method 'onShowGradeLines'");
    view7f0903d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShowGradeLines();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_policy, "method 'onPrivacyAndPolicy'");
    view7f090599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPrivacyAndPolicy();
      }
    });

    // Strings are resolved through the root view's context once, at bind time. The fragment's
    // fields keep those values until something reassigns them, because unbind does not clear them.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.termsOfServiceTitle = res.getString(R.string.terms_of_service_title);
    target.privacyPolicyTitle = res.getString(R.string.privacy_policy_title);
    target.settingsAction = res.getString(R.string.settings_action);
  }

  /**
   * Must run on the thread that owns the views. It nulls the fragment's view fields and detaches
   * every listener set in the constructor.
   */
  @Override
  @CallSuper
  public void unbind() {
    SettingsFragment target = this.target;
    // A second call throws instead of returning quietly. Without this check it would fail later
    // with a NullPointerException on an already cleared view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first makes the guard above trip on any later call, even though
    // the fields below are still being reset.
    this.target = null;

    // Only view references are nulled. The three strings copied in the constructor stay set on the
    // fragment.
    target.cbxPauseEveryLine = null;
    target.cbxShowLineGrades = null;
    target.pbSkype = null;
    target.pbPhoneNum = null;
    target.rlLogout = null;
    target.rlAcknowledgements = null;
    target.rlAccountCode = null;
    target.rlPartnerName = null;
    target.rlAccountEmail = null;
    target.rlTermsOfService = null;
    target.rlNativeLanguage = null;
    target.tvNativeLanguage = null;
    target.rlPhoneNum = null;
    target.etPhoneNumber = null;
    target.tvCountryCode = null;
    target.tvAdditionalLabel = null;
    target.tvAppNameText = null;
    target.tvCoreLibrary = null;
    target.tvName = null;
    target.tvEmail = null;
    target.tvSubscription = null;
    target.tvAccountCode = null;
    target.tvPartnerName = null;
    target.vAdditionalDivider = null;
    target.rlDebugDialogContainer = null;
    target.v401DebugDialogDivider = null;
    target.cbx401DebugDialog = null;
    target.btnUpdate = null;
    target.rlEnglishLevel = null;
    target.tvDfficultyNum = null;
    target.tvLevel = null;
    target.tvLevelLabel = null;
    target.tvWatchModeCompleted = null;
    target.tvPauseAfterEveryLineLabel = null;
    target.tvAccountLabel = null;
    target.tvAccountNameLabel = null;
    target.tvPartnerNameLabel = null;
    target.tvAccountEmailLabel = null;
    target.tvSubscriptionLabel = null;
    target.tvAccountSkypeLabel = null;
    target.etSkypeName = null;
    target.vSkypeDivider = null;
    target.tvAccountPhoneNumLabel = null;
    target.tvNativeLangLabel = null;
    target.tvEnglishLevelLabel = null;
    target.tvAccountCodeLabel = null;
    target.tvLogoutLabel = null;
    target.tvAppNameLabel = null;
    target.tvCoreLibLabel = null;
    target.tvTermsLabel = null;
    target.tvPrivacyLabel = null;
    target.tvContactUsLabel = null;
    target.rlCharSupport = null;
    target.tvChatSupport = null;
    target.tvEmailSupport = null;
    target.flChatBadge = null;
    target.rlUseHarmonyRecognizerContainer = null;
    target.cbUseHarmonyRecognizer = null;
    target.subscriptionUpgrade = null;
    target.tvCopyrightLabel = null;
    target.lessonCountdownWidget = null;

    // Each listener is removed before its field is dropped, so the view stops holding the
    // anonymous listener and, through it, the fragment. A view that outlives this binder then no
    // longer calls a detached fragment.
    view7f0903d3.setOnClickListener(null);
    view7f0903d3 = null;
    view7f090748.setOnClickListener(null);
    view7f090748 = null;
    view7f090656.setOnClickListener(null);
    view7f090656 = null;
    // The two edit text fields got touch listeners, so they are cleared with setOnTouchListener.
    // Clearing their click listener instead would leave the touch handler attached.
    view7f0902af.setOnTouchListener(null);
    view7f0902af = null;
    view7f0907c3.setOnClickListener(null);
    view7f0907c3 = null;
    view7f0906be.setOnClickListener(null);
    view7f0906be = null;
    view7f090887.setOnClickListener(null);
    view7f090887 = null;
    view7f090644.setOnClickListener(null);
    view7f090644 = null;
    view7f090897.setOnTouchListener(null);
    view7f090897 = null;
    view7f09063d.setOnClickListener(null);
    view7f09063d = null;
    view7f09088c.setOnClickListener(null);
    view7f09088c = null;
    view7f090734.setOnClickListener(null);
    view7f090734 = null;
    view7f090643.setOnClickListener(null);
    view7f090643 = null;
    view7f0903d4.setOnClickListener(null);
    view7f0903d4 = null;
    view7f0903d6.setOnClickListener(null);
    view7f0903d6 = null;
    // This is the last listener to detach. Every view field of this binder is now null, and the
    // fragment no longer receives callbacks from any view wired here.
    view7f090599.setOnClickListener(null);
    view7f090599 = null;
  }
}
