/*
 * Shows a full-screen, untitled progress dialog with a transparent window. Its text has a sleep
 * icon in place of a tab character, and its mastered animation runs while the dialog is open.
 * onCreateDialog builds the window and starts the animation, and onDismiss stops it, relying on
 * the field set in onCreateDialog. onStart and onStop report the fragment's lifecycle to the New
 * Relic gesture observer.
 */
package com.galteren.android.core.newarchitecture.presentation.words;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.galteren.android.core.R;
import com.galteren.android.core.newarchitecture.presentation.widget.MasteredAnimationView;
import com.galteren.android.core.util.DeviceMeasurementManager;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.gestures.GestureObserver;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

@Instrumented
public class ProgressDialogPopup extends DialogFragment implements TraceFieldInterface {

  MasteredAnimationView masteredAnimationView;
  public Trace _nr_trace;

  @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    final Dialog dialog = new Dialog(getActivity());
    // The no-title feature must be requested before setContentView, since Android throws when a
    // feature is requested after content has been added.
    dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    dialog.getWindow()
        .setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN);
    dialog.setContentView(R.layout.progress_dialog_fragment);
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    TextView popupText = (TextView) dialog.findViewById(R.id.popup_text);
    insertSleepIcon(popupText);
    masteredAnimationView = (MasteredAnimationView) dialog.findViewById(R.id.mastered_animation);
    masteredAnimationView.startAnimation();
    dialog.show();
    return dialog;
  }

  // Replaces the tab character in the popup text with the sleep icon
  private void insertSleepIcon(TextView popupText) {
    Drawable d = getResources().getDrawable(R.drawable.ec_zzz_icon);
    // The icon is drawn 22 dp wide and 17 dp tall, each converted to pixels for this device.
    int textHeight = (int) DeviceMeasurementManager.convertDpToPixel(17, getContext());
    d.setBounds(0 , 0, (int) DeviceMeasurementManager.convertDpToPixel(22, getContext()), textHeight);
    SpannableStringBuilder sb = new SpannableStringBuilder(popupText.getText());
    String tag = "\t";
    // Only the first tab is replaced. The text must contain one, because a missing tab gives a
    // start of -1 and so an invalid span range.
    int start = popupText.getText().toString().indexOf(tag);
    int end = start + tag.length();
    sb.setSpan(new ImageSpan(d), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    popupText.setText(sb);
  }

  @Override public void onDismiss(final DialogInterface dialog) {
    super.onDismiss(dialog);
    // masteredAnimationView is assigned in onCreateDialog, so this relies on the dialog having
    // been created first.
    masteredAnimationView.stopAnimation();
  }

  @Override public void onStart() {
    super.onStart();
    GestureObserver.getInstance().onActivityOrFragmentStarted(this);
  }

  @Override public void onStop() {
    super.onStop();
    GestureObserver.getInstance().onActivityOrFragmentStopped(this);
  }
}
