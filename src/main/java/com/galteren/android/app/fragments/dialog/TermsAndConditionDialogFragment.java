/*
 * Dialog fragment that shows the terms text with a spinner until the text is loaded. newInstance
 * returns the generated subclass, which binds termsAndCondition, spinner and the OK button and
 * then calls initialize to set the dialog title. onStart launches a TermsAndConditionLoadTask only
 * while the text view is still empty, so starting again after a load does not parse the text a
 * second time.
 */
package com.galteren.android.app.fragments.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.support.v4.app.DialogFragment;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galteren.android.app.R;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.gestures.GestureObserver;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@Instrumented
@EFragment(R.layout.terms_and_condition)
public class TermsAndConditionDialogFragment
    extends DialogFragment
    implements TraceFieldInterface
{

    public Trace _nr_trace;

    @ViewById
    TextView termsAndCondition;

    @ViewById
    ProgressBar spinner;

    public static TermsAndConditionDialogFragment newInstance() {
        // The views are bound only by the generated subclass's onViewChanged, so this fragment is
        // created through that subclass.
        return new TermsAndConditionDialogFragment_();
    }

    @AfterViews
    public void initialize() {
        Dialog dialog = getDialog();

        Activity activity = getActivity();
        Resources resources = activity.getResources();

        CharSequence termsAndPolicies = resources.getString(R.string.terms_and_policies);

        dialog.setTitle(termsAndPolicies);
    }

    @Override
    public void onStart() {
        GestureObserver.getInstance().onActivityOrFragmentStarted(this);
        super.onStart();
        // Empty text means no load has filled the view yet; each onStart starts a new task until
        // one has.
        if (termsAndCondition.getText().length() == 0) {
            AsyncTaskInstrumentation.execute(new TermsAndConditionLoadTask(this), new Void[0]);
        }
    }

    @Click(R.id.ok)
    public void onClickOk() {
        Dialog dialog = getDialog();
        dialog.dismiss();
    }

    @Override
    public void onStop() {
        super.onStop();
        GestureObserver.getInstance().onActivityOrFragmentStopped(this);
    }
}
