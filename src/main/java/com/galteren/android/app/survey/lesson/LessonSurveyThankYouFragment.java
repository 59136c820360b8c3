/*
 * Thank-you screen that closes its host activity by itself: each onResume schedules closeActivity
 * on a main-thread handler after CLOSE_DELAY_MSEC, and closeActivity finishes whichever activity
 * holds the fragment at that moment. Start and stop are reported to New Relic's GestureObserver.
 */
package com.galteren.android.app.survey.lesson;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.galteren.android.app.R;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.gestures.GestureObserver;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.lesson_survey_thank_you)
@Instrumented
public class LessonSurveyThankYouFragment extends Fragment implements TraceFieldInterface {

	/**
	 * Bound to the main looper so the delayed close runs on the UI thread, where Activity.finish
	 * is called.
	 */
	private Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * 2000 ms, so the thank-you screen stays up for two seconds after each resume.
	 */
	private final static long CLOSE_DELAY_MSEC = 2000L;
	public static LessonSurveyThankYouFragment newInstance()
	{
		return new LessonSurveyThankYouFragment_();
	}

	public void onResume()
	{
		super.onResume();

		this.handler.postDelayed(new Runnable()
		{
			public void run()
			{
				closeActivity();
			}
		}, CLOSE_DELAY_MSEC);
	}

	void closeActivity() {
		Activity activity = getActivity();
		// When the delay ends, the fragment may already be detached, so getActivity() returns null
		// and nothing is finished.
		if (null != activity) {
			activity.finish();
		}
	}

	public Trace _nr_trace;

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
