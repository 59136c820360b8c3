/*
 * Base for the intro tutorial's page fragments. When a page resumes it posts an
 * EcIntroPageCreatedEvent with its class's canonical name on the default EventBus. When it pauses
 * it calls the subclass's cancelAnimation. Subclasses supply startAnimation and cancelAnimation,
 * while onStart and onStop report to the New Relic GestureObserver.
 */
package com.galteren.android.app.intro;

import android.support.v4.app.Fragment;

import com.galteren.android.app.activities.events.EcIntroPageCreatedEvent;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.gestures.GestureObserver;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import de.greenrobot.event.EventBus;

@Instrumented
public abstract class IntroBasePageFragment extends Fragment implements TraceFieldInterface {
	public Trace _nr_trace;
	/**
	 * Set by a subclass's startAnimation and cleared by its cancelAnimation; the subclasses'
	 * animation callbacks check it before each step.
	 */
	public boolean animationStarted;
	
	@Override
	public void onResume() {
		super.onResume();
		EventBus.getDefault().post(new EcIntroPageCreatedEvent(getClass().getCanonicalName()));
	}
	
	@Override
	public void onPause() {
		super.onPause();
		cancelAnimation();
	}

	@Override
	public void _nr_setTrace(Trace trace) {
		try {
			_nr_trace = trace;
		} catch (Exception e) {}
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

	public abstract void startAnimation();
	
	public abstract void cancelAnimation();
}
