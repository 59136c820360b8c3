/*
 * Shows and edits the Skype id for lesson details, and hands validation to the injected presenter.
 * onCreateView reads the lesson type argument, hooks up the editor-action listener and sets header
 * visibility. It then attaches itself to the presenter and starts it, and the presenter answers
 * through the View methods. An editor action runs validateSkype, which rejects blank input locally
 * and otherwise sends the text to the presenter. lessonDetailsType selects the layout: 2 hides the
 * header and label container, 0 keeps a saved id in the edit field, and any other value shows the
 * saved id as a label with an edit button.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.galteren.android.app.R;
import com.galteren.android.app.fragments.dialog.EcAddTutorSkypeReminderDialogFragment;
import com.galteren.android.app.newarchitecture.presentation.base.BaseFragment;
import com.galteren.android.app.newarchitecture.presentation.lessondetails.LessonConfirmationDetailsActivity;
import com.galteren.android.app.util.SkypeHelper;
import com.galteren.android.core.util.ECStringUtils;

import javax.inject.Inject;

public class LessonDetailsSkypeOnlyFragment extends BaseFragment
    implements LessonDetailsSkypeOnlyContract.View, TextView.OnEditorActionListener {
  private static final String TAG = LessonDetailsSkypeOnlyFragment.class.getSimpleName();
  private static final String LESSON_TYPE = "type";

  @Inject LessonDetailsSkypeOnlyContract.ActionListener presenter;

  @BindView(R.id.skype_name_label)
  TextView tvSkypeLabel;

  @BindView(R.id.lesson_details_header)
  TextView tvLessonDetailsHeader;

  @BindView(R.id.et_skype_id)
  EditText etSkypeId;

  @BindView(R.id.skype_help)
  ImageView ivSkypeHelp;

  @BindView(R.id.skype_icon)
  ImageView ivSkypeIcon;

  @BindView(R.id.skype_id_spinner)
  ProgressBar skypeProgress;

  @BindView(R.id.edit_skype_name)
  ImageView ivEditSkype;

  @BindView(R.id.skype_icon_loading)
  ProgressBar skypeIconLoading;

  @BindView(R.id.skype_icon_status)
  ImageView skypeIconStatus;

  @BindView(R.id.label_container)
  RelativeLayout labelContainer;

  /**
   * Read from the "type" argument. It stays 0 when no arguments are set, which selects the
   * editable saved-id path in displaySavedSkypeId.
   */
  private int lessonDetailsType = 0;
  private String skypeId;
  private long tutorSessionId = -1;

  private EcAddTutorSkypeReminderDialogFragment modularPopup;
  /**
   * Optional callback set by the host. showModularDialog does nothing while it is null.
   */
  private OnValidationListener listener;

  /**
   * Stores the type in the fragment arguments under LESSON_TYPE, so extractArguments can read it
   * back when the system recreates the fragment.
   */
  public static LessonDetailsSkypeOnlyFragment newInstance(int type) {
    final LessonDetailsSkypeOnlyFragment fragment = new LessonDetailsSkypeOnlyFragment();
    final Bundle bundle = new Bundle();
    bundle.putInt(LESSON_TYPE, type);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected int getLayoutResource() {
    return R.layout.ec_lesson_details_skype_only;
  }

  @Override
  protected String getScreenName() {
    return "Lesson details screen";
  }

  @Override
  protected void onCreateView(Bundle savedInstanceState) {
    extractArguments();
    initListeners();
    updateViews();
    // The view is attached before start so that any callback made from start reaches this
    // fragment.
    presenter.setView(this);
    presenter.start();
  }

  private void extractArguments() {
    Bundle bundle = getArguments();
    if (bundle != null) {
      lessonDetailsType = bundle.getInt(LESSON_TYPE);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    presenter.destroy();
  }

  private void updateViews() {
    ivSkypeHelp.setColorFilter(
        getResources().getColor(R.color.skype_blue), android.graphics.PorterDuff.Mode.SRC_ATOP);
    ivSkypeIcon.setSelected(true);
    // Type 2 hides both the header and the label container whatever the host is. Otherwise a
    // LessonConfirmationDetailsActivity host hides only the header, and any other host shows both.
    if (lessonDetailsType == 2) {
      tvLessonDetailsHeader.setVisibility(android.view.View.GONE);
      labelContainer.setVisibility(android.view.View.GONE);
    } else if (getActivity() != null && getActivity() instanceof LessonConfirmationDetailsActivity) {
      tvLessonDetailsHeader.setVisibility(android.view.View.GONE);
      labelContainer.setVisibility(android.view.View.VISIBLE);
    } else {
      tvLessonDetailsHeader.setVisibility(android.view.View.VISIBLE);
      labelContainer.setVisibility(android.view.View.VISIBLE);
    }
  }

  private void initListeners() {
    etSkypeId.setOnEditorActionListener(this);
  }

  public void setOnValidateListener(OnValidationListener listener) {
    this.listener = listener;
  }

  @Override
  public void showSkypeProgress(boolean isProcessing) {
    skypeProgress.setVisibility(isProcessing ? android.view.View.VISIBLE : android.view.View.GONE);
    skypeIconLoading.setVisibility(isProcessing ? android.view.View.VISIBLE : android.view.View.GONE);
  }

  @Override
  public void showInvalidSkypeId(int messageId) {
    etSkypeId.setError(getString(messageId));
  }

  @Override
  public void skypeIdValidated(boolean isVerified) {
    // show the icon status
    skypeIconStatus.setVisibility(android.view.View.VISIBLE);
    // show the verified or invalid icon status
    skypeIconStatus.setBackgroundResource(
        (isVerified ? R.drawable.verified_icon : R.drawable.invalid_icon));

    //change the focus position
    if (isVerified) {
      etSkypeId.setError(null);

      enableSkypeFocus(false);
    }
  }

  @Override
  public void showContactRequiredMessage() {
    etSkypeId.requestFocus();
    showInvalidSkypeId(R.string.provide_skype_name);
  }

  @Override
  public void displaySavedSkypeId(String skypeCode) {
    skypeId = skypeCode;
    if (lessonDetailsType == 0) {
      skypeIdValidated(true);
    } else {
      tvSkypeLabel.setText(skypeCode);
      tvSkypeLabel.setVisibility(android.view.View.VISIBLE);
      ivSkypeIcon.setVisibility(android.view.View.GONE);
      ivEditSkype.setVisibility(android.view.View.VISIBLE);
      etSkypeId.setVisibility(android.view.View.GONE);
    }
    etSkypeId.setText(skypeCode);
  }

  public void displayEditSkypeId() {
    tvSkypeLabel.setVisibility(android.view.View.GONE);
    ivSkypeIcon.setVisibility(android.view.View.VISIBLE);
    ivEditSkype.setVisibility(android.view.View.GONE);
    etSkypeId.setVisibility(android.view.View.VISIBLE);
  }

  @Override
  public void resetContactDetails() {
    enableSkypeFocus(true);
    displayEditSkypeId();
    etSkypeId.setText("");
    etSkypeId.requestFocus();
    showInvalidSkypeId(R.string.provide_skype_name);
    skypeIdValidated(false);
  }

  @Override
  public boolean onEditorAction(TextView textView, int action, KeyEvent keyEvent) {
    validateSkype();
    return false;
  }

  private void validateSkype() {
    // Blank input never reaches the presenter; it gets the invalid icon and the prompt error
    // locally.
    if (ECStringUtils.isBlank(etSkypeId.getText().toString())) {
      skypeIdValidated(false);
      showInvalidSkypeId(R.string.provide_skype_name);

    } else {
      presenter.sendSkypeId(etSkypeId.getText().toString());
    }
  }

  @OnClick(R.id.edit_skype_name)
  public void updateSkypeName() {
    enableSkypeFocus(true);
    etSkypeId.setVisibility(android.view.View.VISIBLE);
    tvSkypeLabel.setVisibility(android.view.View.GONE);
    ivSkypeIcon.setVisibility(android.view.View.VISIBLE);
    ivEditSkype.setVisibility(android.view.View.GONE);
  }

  @OnTouch(R.id.et_skype_id)
  public boolean onClickSkype() {
    enableSkypeFocus(true);
    return false;
  }

  /**
   * Disabling only turns off focusability. Enabling also restores touch-mode focus, then clears
   * and re-requests focus so it lands on the field again.
   */
  private void enableSkypeFocus(boolean enable) {
    if (enable) {
      etSkypeId.setFocusableInTouchMode(true);
      etSkypeId.setFocusable(true);
      etSkypeId.clearFocus();
      etSkypeId.requestFocus();
    } else {
      etSkypeId.setFocusable(false);
    }
  }

  @Override
  public void showModularDialog() {

    if (listener != null) {
      listener.onContactInfoValidation(true);
    }
  }

  @OnClick(R.id.skype_help)
  public void loadHelpSkype() {
    SkypeHelper.loadSkypeHelpLink(getActivity());
  }
}
