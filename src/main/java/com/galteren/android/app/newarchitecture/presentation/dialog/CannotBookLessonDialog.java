/*
 * Shows an alert telling the user that a lesson cannot be booked, with its text and buttons chosen
 * from the fragment arguments. A non-blank message argument wins over the type flag; otherwise the
 * flag picks one of three fixed messages. The shown flag stops a second show() from stacking
 * another copy until the dialog is dismissed. onStart and onStop report the fragment to
 * GestureObserver.
 */
package com.galteren.android.app.newarchitecture.presentation.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.presentation.home.HomeActivity;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.LessonSchedulerActivity;
import com.galteren.android.core.util.ECStringUtils;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.gestures.GestureObserver;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

@Instrumented
public class CannotBookLessonDialog extends DialogFragment implements TraceFieldInterface {

  /**
   * Values for the TYPE_EXTRAS argument. A missing type reads as 0 and shows the not-enough-points
   * text, and any value other than 0 or 1 takes the max-lessons branch.
   */
  public static final int NOTENOUGHPOINTS_FLAG = 0;
  public static final int ONLYBOOKONEGLATATIME_FLAG = 1;
  public static final int MAX_LESSON_REACHED_FLAG = 2;

  public static final String TYPE_EXTRAS = "type";

  public static final String MESSAGE_EXTRAS = "message";
  public static final String SHOW_CONTACT_SUPPORT = "showContactSupport";

  public Trace _nr_trace;

  private boolean shown = false;

  /**
   * Returns without doing anything while an earlier show() is still undismissed, so repeated calls
   * add at most one dialog.
   */
  public void show(FragmentManager manager, String tag) {
    if (shown) {
      return;
    }

    super.show(manager, tag);
    shown = true;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // The arguments bundle must be set before the dialog is shown, or these reads throw; an absent
    // showContactSupport reads as false.
    int type = getArguments().getInt(TYPE_EXTRAS);
    String message = getArguments().getString(MESSAGE_EXTRAS);
    boolean showContactSupport = getArguments().getBoolean(SHOW_CONTACT_SUPPORT);

    if(!ECStringUtils.isBlank(message)){
      // With contact support enabled, the positive button opens email support and then dismisses;
      // otherwise only an OK button is shown.
      if(showContactSupport) return new AlertDialog.Builder(getActivity())
              .setMessage(message)
              .setPositiveButton(R.string.contact_support, (dialog, which) -> {
                launchEmailSupport();
                dialog.dismiss();
              })
              .setNegativeButton(R.string.ok, (dialog, which) -> dismiss())
              .create();
      return new AlertDialog.Builder(getActivity())
              .setMessage(message)
              .setNegativeButton(R.string.ok, (dialog, which) -> dismiss())
              .create();
    }

    if (type == NOTENOUGHPOINTS_FLAG) {
      return new AlertDialog.Builder(getActivity())
          .setMessage(R.string.not_enough_points_popup_message)
          .setNegativeButton(R.string.ok, (dialog, which) -> dismiss())
          .create();
    } else if (type == ONLYBOOKONEGLATATIME_FLAG) {
      return new AlertDialog.Builder(getActivity())
          .setMessage(R.string.go_live_already_booked)
          .setPositiveButton(R.string.my_lessons, (dialog, which) -> showMyLessonsList())
          .setNegativeButton(R.string.ok, (dialog, which) -> dismiss())
          .create();
    } else {
      // Builds the text by joining the max-lessons message, a space, the contact support label and
      // a period.
      String text = getString(R.string.max_lesson_reached_message) + " " + getString(R.string.contact_support) + ".";
      return new AlertDialog.Builder(getActivity())
          .setMessage(text)
          .setPositiveButton(R.string.my_lessons, (dialog, which) -> showMyLessonsList())
          .setNegativeButton(R.string.ok, (dialog, which) -> dismiss())
          .create();
    }
  }

  /**
   * Does nothing unless the host activity is a LessonSchedulerActivity.
   */
  private void launchEmailSupport() {
    if(getActivity() instanceof LessonSchedulerActivity)
      ((LessonSchedulerActivity)getActivity()).showEmailIntent();
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    // Clearing the flag here lets the same fragment be shown again after it closes.
    shown = false;
    super.onDismiss(dialog);
  }

  /**
   * Only a HomeActivity host can navigate; in any other host the My lessons button does nothing
   * here.
   */
  private void showMyLessonsList() {
    if (getActivity() instanceof HomeActivity) {
      ((HomeActivity) getActivity()).navigateToMyLessonsList();
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    GestureObserver.getInstance().onActivityOrFragmentStarted(this);
  }

  @Override
  public void onStop() {
    super.onStop();
    GestureObserver.getInstance().onActivityOrFragmentStopped(this);
  }
}
