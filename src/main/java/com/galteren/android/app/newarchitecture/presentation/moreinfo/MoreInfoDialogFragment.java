/*
 * Shows the more-info offer as a full-screen dialog and passes each user action to an injected
 * presenter. onCreateDialog builds and binds the layout and hands the fragment to the presenter as
 * its view. It then passes the session type from the arguments, calls start and fills the texts.
 * The book, close and back actions each send an analytics event through the presenter before
 * dismissing, and dismissing unbinds the views that were bound.
 */
package com.galteren.android.app.newarchitecture.presentation.moreinfo;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.galteren.android.app.R;
import com.galteren.android.core.widget.EcScalableImageView;

import dagger.android.support.DaggerAppCompatDialogFragment;

import javax.inject.Inject;

public class MoreInfoDialogFragment extends DaggerAppCompatDialogFragment implements
    MoreInfoContract.View {

  /**
   * Argument key whose String value becomes the presenter's session type; without arguments the
   * presenter keeps its default.
   */
  public static final String BUNDLE_SESSION_TYPE = "bundleSessionType";

  @BindView(R.id.a_20_minute)
  TextView tvA20Minute;
  @BindView(R.id.an_evaluation)
  TextView tvAnEvaluation;
  @BindView(R.id.a_personalized_study_plan)
  TextView tvAPersonalizedStudyPlan;
  @BindView(R.id.header_text)
  TextView tvHeaderText;
  @BindView(R.id.book_free_btn)
  Button btScheduleAFreeLesson;

  /**
   * Set by the member injector before onCreateDialog runs; the dialog setup and every click
   * handler below depend on it.
   */
  @Inject
  MoreInfoContract.UserActionListener presenter;

  //region Private Fields
  private Dialog moreInfoDialog;
  /**
   * Null until setOnScheduleClickListener is called; while it is null, the book button only logs
   * the event and dismisses.
   */
  private View.OnClickListener clickListener;
  /**
   * These two views are looked up by hand in onCreateDialog rather than bound, so unbind does not
   * clear them.
   */
  private EcScalableImageView moreInfoImage;
  private CheckBox dontShowAgainCheckBox;
  //endregion

  protected Unbinder unbinder;

  // Null constructor
  public MoreInfoDialogFragment() {
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Back press is handled like the close button, so it also sends the close event before
    // dismissing.
    moreInfoDialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
      @Override
      public void onBackPressed() {
        MoreInfoDialogFragment.this.presenter.onCloseButtonClick();
        MoreInfoDialogFragment.this.onDismiss();
      }
    };
    moreInfoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    moreInfoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    moreInfoDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

    // Inflated with no parent because the dialog, not a view group, becomes its container through
    // setContentView.
    View rootView = getActivity().getLayoutInflater().inflate(R.layout.more_info_dialog_fragment, null);
    moreInfoImage = rootView.findViewById(R.id.more_info_image);
    dontShowAgainCheckBox = rootView.findViewById(R.id.do_not_show_checkbox);
    moreInfoDialog.setContentView(rootView);

    // Bind ButterKnife to the dialog view
    unbinder = ButterKnife.bind(this, rootView);

    // The view is attached and the session type is set before start, because start sends the
    // screen event labelled with that session type.
    presenter.setView(this);

    // Get bundle from arguments and initialize its extras
    Bundle bundle = getArguments();
    if (bundle != null) {
      // A value under this key that is not a String would throw ClassCastException here.
      presenter.setSessionType((String) bundle.get(BUNDLE_SESSION_TYPE));
    }

    //start the initialization phase
    presenter.start();

    // Runs after binding, because the text fields stay null until ButterKnife.bind fills them.
    setupTextviewsMessage();

    return moreInfoDialog;
  }

  @OnClick(R.id.book_free_btn)
  public void onBookFreeBtnClicked() {
    // The booking event is always logged; the popup flag and the listener call run only when a
    // listener was supplied.
    presenter.onBookLessonClick();

    if (clickListener != null) {
      // The launch-from-popup flag is stored before the listener runs, and the listener receives
      // the button as the clicked view.
      presenter.fromPopup();
      clickListener.onClick(btScheduleAFreeLesson);
    }

    onDismiss();
  }

  @OnClick(R.id.close_btn)
  public void onCloseBtnClicked() {
    presenter.onCloseButtonClick();
    onDismiss();
  }

  @OnClick(R.id.do_not_show_checkbox)
  public void dontShowMoreInfoToggle() {
    dontShowAgainCheckBox.toggle();
    dontShowAgainCheckBox.setChecked(!dontShowAgainCheckBox.isChecked());
    // The presenter gets the inverse of the checked state, so a checked box passes false, meaning
    // do not show the dialog again.
    presenter.onDontShowAgainToggle(!dontShowAgainCheckBox.isChecked());
  }

  @Override
  public void setOnScheduleClickListener(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
  }

  @Override
  public void onDismiss() {
    // unbind throws IllegalStateException on a second call, so this must run only once for each
    // created dialog.
    unbinder.unbind();
    moreInfoDialog.dismiss();
  }

  @Override
  public void setMoreInfoImageBackgroundA() {
    moreInfoImage.setImageResource(R.drawable.lt_message_design_a);
  }

  @Override
  public void setMoreInfoImageBackgroundB() {
    moreInfoImage.setImageResource(R.drawable.lt_message_design_b);
  }

  private void setupTextviewsMessage() {
    tvHeaderText.setText(Html.fromHtml(getString(R.string.best_way_to_get_started_with_galteren)));
    tvA20Minute.setText(Html.fromHtml(getString(R.string.a_20_minute_1_on_1_live_conversation)));
    tvAnEvaluation.setText(Html.fromHtml(getString(R.string.an_evaluation_of_your_listening)));
    tvAPersonalizedStudyPlan.setText(Html.fromHtml(getString(R.string.a_personalized_study_plan)));
    btScheduleAFreeLesson.setText(Html.fromHtml(getString(R.string.sounds_good_schedule_a_free_lesson)), TextView.BufferType.SPANNABLE);
  }

}
