/*
 * Screen for the "other" survey answer: AndroidAnnotations binds the lesson_survey_other layout
 * and tellUsMore, and sends the submit button to onClickSubmitBtn. That method posts a
 * SurveyOptionSelectedEvent on the default EventBus to whatever subscriber handles survey answers.
 * Start and stop are reported to New Relic's GestureObserver.
 */
package com.galteren.android.app.survey.lesson;

import android.support.v4.app.Fragment;
import android.widget.EditText;

import com.galteren.android.app.R;
import com.galteren.android.app.survey.lesson.events.SurveyOptionSelectedEvent;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.gestures.GestureObserver;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.lesson_survey_other)
@Instrumented
public class LessonSurveyOtherFragment extends Fragment implements TraceFieldInterface {

	@ViewById(R.id.tell_us_more)
	EditText tellUsMore;

	public static LessonSurveyOtherFragment newInstance()
	{
		// Returns the AndroidAnnotations subclass, because it does the view binding; without it,
		// tellUsMore is never assigned.
		return new LessonSurveyOtherFragment_();
	}

	@Click(R.id.submit_btn)
	protected void onClickSubmitBtn()
	{
		// option 6 is "other"
		List<Integer> options = new ArrayList<Integer>();
		options.add(6);

		// The free text is sent as typed, including an empty string, together with the one-element
		// list [6].
		EventBus.getDefault().post(new SurveyOptionSelectedEvent(options, tellUsMore.getText().toString()));
	}

	public Trace _nr_trace;

	@Override
	public void onStart() {
		super.onStart();
		// Called after super.onStart(), and onStop mirrors it, so the observer's start and stop
		// calls for this fragment stay paired.
		GestureObserver.getInstance().onActivityOrFragmentStarted(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		GestureObserver.getInstance().onActivityOrFragmentStopped(this);
	}
}
