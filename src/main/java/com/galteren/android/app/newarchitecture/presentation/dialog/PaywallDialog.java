/*
 * Shows a paywall popup in one of two layouts, chosen by the type passed to newInstance: one
 * offers a free lesson, the other points to videos and plans. Clicks on the buttons or on the
 * linked text go to an optional OnClickListener and then dismiss the dialog. When a gaContext is
 * given, creating the view sends a screen display event. type and gaContext live in plain fields
 * rather than in the arguments bundle, so a fragment recreated by the system starts with the
 * defaults.
 */
package com.galteren.android.app.newarchitecture.presentation.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.galteren.android.app.R;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.ga.util.EcGaManager;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.util.ECSpannableString;

import dagger.android.support.DaggerAppCompatDialogFragment;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Inject;

public class PaywallDialog extends DaggerAppCompatDialogFragment {

  public interface OnClickListener {
    void onScheduleFreeLessonClick();
    void onSeePlansClick();
  }

  /**
   * Marker kept only in source for the two allowed type values: 1 for not yet scheduled and 2 for
   * scheduled.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface PAYWALL_DIALOG_TYPE {
    final int PAYWALL_FL_NOT_SCHEDULED_YET = 1;
    final int PAYWALL_FL_SCHEDULED = 2;
  }

  /**
   * These views are nullable because each layout contains only some of them; each setup method
   * touches only the views of its own layout.
   */
  @BindView(R.id.a_20_minute) @Nullable TextView tvA20Minute;
  @BindView(R.id.an_evaluation) @Nullable TextView tvAnEvaluation;
  @BindView(R.id.a_personalized_study_plan) @Nullable TextView tvAPersonalizedStudyPlan;
  @BindView(R.id.schedule_a_free_lesson) @Nullable Button btScheduleAFreeLesson;
  @BindView(R.id.you_can_still_watch_our_videos) @Nullable TextView tvYouCanStillWatch;
  @BindView(R.id.learn_speak) @Nullable TextView tvLearnSpeak;
  @BindView(R.id.get_more) @Nullable TextView tvGetMore;

  private OnClickListener onClickListener;

  @PAYWALL_DIALOG_TYPE
  private int type = PAYWALL_DIALOG_TYPE.PAYWALL_FL_NOT_SCHEDULED_YET;

  @Inject
  PreferenceRepository preferenceRepository;

  private String gaContext;

  /**
   * A tap on the linked text acts like the see plans button: it notifies the listener if one is
   * set, then dismisses.
   */
  private ClickableSpan upgradeClickableSpan = new ClickableSpan() {
    @Override
    public void onClick(View widget) {
      if(onClickListener != null) onClickListener.onSeePlansClick();
      dismiss();
    }
  };

  @Override
  public void onStart() {
    super.onStart();

    // getDialog() is null when the fragment is not showing as a dialog, and then there is no
    // window to size.
    if (getDialog() == null)
      return;

    int dialogWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    int dialogHeight = Math.round(getResources().getDimension(R.dimen.paywall_dialog_height));
    getDialog().getWindow().setLayout(dialogWidth, dialogHeight);
  }

  public static PaywallDialog newInstance(@PAYWALL_DIALOG_TYPE int type,String gaContext) {
    PaywallDialog f = new PaywallDialog();
    f.type = type;
    f.gaContext = gaContext;
    return f;
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {

    // Get layout
    int layoutId = type == PAYWALL_DIALOG_TYPE.PAYWALL_FL_NOT_SCHEDULED_YET ? R.layout.paywall_fl_not_scheduled_yet_dialog
        : R.layout.paywall_fl_scheduled_dialog;

    // Every type other than 1 gets the scheduled layout above; binding has to follow inflation so
    // that ButterKnife finds the views.
    View v = inflater.inflate(layoutId, container, false);

    // Bind views
    ButterKnife.bind(this, v);

    // Setup text views
    setupTextViews();

    // The screen event is sent only when a gaContext is set; type 1 reports as "FLPopupScreen" and
    // any other type as "PaywallPopupScreen".
    if(gaContext != null) {
      String screenName ="PaywallPopupScreen";
      if (type == PAYWALL_DIALOG_TYPE.PAYWALL_FL_NOT_SCHEDULED_YET){
       screenName = "FLPopupScreen";
      }
      EcGaManager.getInstance().sendGaEvent(screenName,
              "Screen", "Display", EcGaEventsUtil.getPaywallPopupEvent(gaContext), EcGaEventsUtil.getGaEventTimeStamp());
    }
    return v;
  }

  @Override
  public void onResume() {
    // onResume runs after onStart, so this wrap-content layout replaces the fixed height set
    // there.
    super.onResume();

    // Let the dialog wrap its content
    getDialog().getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
  }

  @OnClick(R.id.schedule_a_free_lesson)
  @Optional
  protected void onScheduleAFreeLessonClick() {
    if(onClickListener != null) {
      // The preference flag is set only when a listener will receive the click.
      preferenceRepository.setSchedulerLaunchFromPopup(true);
      onClickListener.onScheduleFreeLessonClick();
    }

    dismiss();
  }

  @OnClick(R.id.see_plans)
  @Optional
  protected void onSeePlansClick() {
    if(onClickListener != null) {
      onClickListener.onSeePlansClick();
    }

    dismiss();
  }

  @OnClick(R.id.close)
  protected void onCloseClick() {
    dismiss();
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    // requestFeature must run before the window's content is set, so the title bar is removed
    // here, while the dialog is being created.
    dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    return dialog;
  }

  public void setOnClickListener(OnClickListener listener) {
    this.onClickListener = listener;
  }

  /**
   * A type other than 1 or 2 gets the scheduled layout but none of its text is set up.
   */
  private void setupTextViews() {
    if(type == PAYWALL_DIALOG_TYPE.PAYWALL_FL_NOT_SCHEDULED_YET) {
      setupFlNotScheduledYet();
    } else if(type == PAYWALL_DIALOG_TYPE.PAYWALL_FL_SCHEDULED) {
      setupFlScheduled();
    }
  }

  private void setupFlScheduled() {
    ECSpannableString string = new ECSpannableString(getString(R.string.you_can_still_watch_our_videos));
    string.setLink("up", upgradeClickableSpan);
    string.setBold("bb");

    tvYouCanStillWatch.setText(string);
    // LinkMovementMethod lets the TextView deliver taps to the clickable span.
    tvYouCanStillWatch.setMovementMethod(LinkMovementMethod.getInstance());

    tvLearnSpeak.setText(Html.fromHtml(getString(R.string.learn_and_speak_more_videos)));
    tvGetMore.setText(Html.fromHtml(getString(R.string.get_more_1_on_1_lessons_with_tutors)));
  }

  private void setupFlNotScheduledYet() {
    tvA20Minute.setText(Html.fromHtml(getString(R.string.a_20_minute_1_on_1_live_conversation)));
    tvAnEvaluation.setText(Html.fromHtml(getString(R.string.an_evaluation_of_your_listening)));
    tvAPersonalizedStudyPlan.setText(Html.fromHtml(getString(R.string.a_personalized_study_plan)));
    btScheduleAFreeLesson.setText(Html.fromHtml(getString(R.string.sounds_good_schedule_a_free_lesson)), TextView.BufferType.SPANNABLE);
  }
}
