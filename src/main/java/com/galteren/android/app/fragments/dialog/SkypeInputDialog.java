/*
 * A dialog fragment collects a Skype ID, trims it when the keyboard's Done action fires, locks the
 * dialog and sends the ID from a background thread through EcPostOfficeManager. The result comes
 * back to the main thread through the shared handler. On success the dialog is dismissed and the
 * weakly held listener gets the ID. On failure the field shows an error and is re-enabled.
 * setDefaultSkypeId only works after onCreateDialog has built the views.
 */
package com.galteren.android.app.fragments.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galteren.android.app.R;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcPostOfficeManager;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;
import com.galteren.android.core.util.EcConstants;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.gestures.GestureObserver;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import java.lang.ref.WeakReference;

import org.androidannotations.api.BackgroundExecutor;

@Instrumented
public class SkypeInputDialog
    extends DialogFragment
    implements TextView.OnEditorActionListener, TraceFieldInterface
{

    public Trace _nr_trace;


    /**
     * Callback that gets the trimmed ID, only after the post succeeded and the dialog was
     * dismissed.
     */
    public interface EditSkypeListener {
        void onNewSkypeId(String s);
    }

    /**
     * Bound to the main looper so the results of the background validator change views on the UI
     * thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    ProgressBar spinner;

    EditText skypeIdEdit;
    /**
     * Starts as a reference to null so get() can be called before any listener is set. The dialog
     * holds the listener weakly, so a listener that has been collected simply gets no call.
     */
    WeakReference<EditSkypeListener> editSkypeListenerWeakReference = new WeakReference<EditSkypeListener>(null);

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity context = getActivity();

        View body = LayoutInflater.from(context).inflate(R.layout.skype_input_dialog_fragment, null);
        skypeIdEdit = (EditText) body.findViewById(R.id.skype_id);
        spinner = (ProgressBar) body.findViewById(R.id.progress_bar);
        skypeIdEdit.setOnEditorActionListener(this);
        return new AlertDialog.Builder(context)
            .setTitle(R.string.skype_id)
            .setView(body)
            .create();
    }

    /**
     * skypeIdEdit is null until onCreateDialog runs, so a call made before then is silently
     * dropped.
     */
    public void setDefaultSkypeId(CharSequence defaultSkypeId) {
        if (skypeIdEdit != null) {
            skypeIdEdit.setText(defaultSkypeId);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only Done is handled, and every path returns false. Input of "  " trims to empty and
        // starts nothing.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            String skype = skypeIdEdit.getText().toString().trim();
            if (skype.isEmpty()) {
                return false;
            }
            // Writes the trimmed value back so the field shows exactly what is sent.
            skypeIdEdit.setText(skype);
            showProgressBar(true);
            // Blocks dismissal while the request runs; the validator's finally block posts the
            // restore.
            setCancelable(false);
            BackgroundExecutor.execute(new SkypeValidator(getActivity(), skype));
        }
        return false;
    }

    public void setEditSkypeListener(EditSkypeListener editSkypeListener) {
        this.editSkypeListenerWeakReference = new WeakReference<EditSkypeListener>(editSkypeListener);
    }

    /**
     * While busy, the spinner is visible and the field is disabled; idle reverses both.
     */
    private void showProgressBar(boolean b) {
        if (b) {
            spinner.setVisibility(View.VISIBLE);
        } else {
            spinner.setVisibility(View.INVISIBLE);
        }
        skypeIdEdit.setEnabled(!b);
    }

    /**
     * Runs off the main thread, holding the ID and the activity captured when Done was pressed.
     */
    class SkypeValidator implements Runnable {
        private String skypeId;

        private Context context;

        public SkypeValidator(Context context, String skypeId) {
            this.skypeId = skypeId;
            this.context = context;
        }


        @Override
        public void run() {
            try {
                EcPostOfficeManager.getInstance().postContactInformation(context, EcConstants.ContactType.SKYPE, skypeId);
                // dismissAllowingStateLoss still works if the result arrives after the activity
                // saved its state.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissAllowingStateLoss();
                        EditSkypeListener editSkypeListener = editSkypeListenerWeakReference.get();
                        if (editSkypeListener != null) {
                            editSkypeListener.onNewSkypeId(skypeId);
                        }
                    }
                });
            } catch (EcException e) {
                e.printStackTrace();
                CrashlyticsReporter.logNonFatalException(e);
                // The dialog stays open with the error shown, so the user can edit and press Done
                // again.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        skypeIdEdit.setError(context.getString(R.string.invalid_skype_id));
                        showProgressBar(false);
                    }
                });
            } finally {
                // Posted after the success or failure runnable, so the main looper runs it after
                // that one, in order.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        setCancelable(true);
                    }
                });
            }
        }
    }

    /**
     * Reports fragment start and stop to the gesture observer, matching the instrumentation
     * interface.
     */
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
