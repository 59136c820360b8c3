/*
 * Support-library fragment instrumented for New Relic: it keeps the trace passed through
 * TraceFieldInterface in a public field and reports each start and stop to the GestureObserver
 * singleton. The host activity is set from outside through setActivity.
 */
package com.galteren.android.core.facebook;

import android.app.Activity;
import android.os.Handler;
import android.support.v4.app.Fragment;

import com.galteren.android.core.account.Preferences;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.gestures.GestureObserver;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

@Instrumented
public class FacebookLoginFragment extends Fragment implements TraceFieldInterface
{
    public Trace _nr_trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        _nr_trace = trace;
    }
    public Activity activity;
    private Preferences preferences;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    private static Handler handler;

    public void beginLoginToFacebook() {
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart; onStop mirrors it, so each started fragment is also reported
        // stopped.
        GestureObserver.getInstance().onActivityOrFragmentStarted(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        GestureObserver.getInstance().onActivityOrFragmentStopped(this);
    }
}
