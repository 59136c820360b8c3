/*
 * Shows a titled alert with a message supplied by the caller and a single OK button. It refuses a
 * second show() until the first is dismissed and reports start and stop to GestureObserver.
 */
package com.galteren.android.app.newarchitecture.presentation.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;

import com.galteren.android.app.R;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.gestures.GestureObserver;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

@Instrumented
public class MaxWordsQuizNotificationDialog extends DialogFragment implements TraceFieldInterface {

    public Trace _nr_trace;

    /**
     * Set by show() and cleared in onDismiss; while it is true, show() returns early.
     */
    private boolean shown = false;

    public void show(FragmentManager manager, String tag) {
        if (shown)
            return;

        super.show(manager, tag);
        shown = true;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The text comes from the "message" argument; the arguments bundle must be set, and an
        // absent key gives a null message.
        String message = getArguments().getString("message");
        return new AlertDialog.Builder(getActivity()).setTitle(R.string.my_words_limit_title).setMessage(message)
                .setNegativeButton(R.string.ok, (dialog, which) -> dismiss()).create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Resetting the flag before the superclass handles dismissal lets the fragment be shown
        // again.
        shown = false;
        super.onDismiss(dialog);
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
