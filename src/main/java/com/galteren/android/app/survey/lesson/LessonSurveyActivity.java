/*
 * Hosts the lesson survey flow in one fragment container: the options list at start, an optional
 * Other screen, then a thank-you screen. Fragments report through the default EventBus, which this
 * activity listens to only between onResume and onPause, so events posted while it is paused are
 * not handled here. Analytics events are sent when the survey is shown and when it is submitted.
 * On destroy a cancel event is sent if the survey was never submitted, so closing or leaving
 * counts as a cancel.
 */
package com.galteren.android.app.survey.lesson;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.galteren.android.app.R;
import com.galteren.android.app.survey.lesson.events.SurveyOptionSelectedEvent;
import com.galteren.android.app.survey.lesson.events.SurveyOptionTapEvent;
import com.galteren.android.core.constants.EcGaEventConstants;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.ga.util.EcGaManager;
import com.galteren.android.core.util.UITools;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import de.greenrobot.event.EventBus;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.lesson_survey_base_layout)
@Instrumented
public class LessonSurveyActivity extends AppCompatActivity implements TraceFieldInterface {

    public Trace _nr_trace;
    @ViewById(R.id.close_btn)
    ImageView closeBtn;
    private EventBus eventBus = EventBus.getDefault();
    /**
     * Set only on submit; decides whether onDestroy reports a cancel.
     */
    private boolean submittedSurvey = false;

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // onPostCreate runs after onCreate has set the content view, so fragment_container already
        // exists when the options fragment replaces whatever it holds.
        super.onPostCreate(savedInstanceState);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_container, LessonSurveyOptionFragment.newInstance());
        transaction.commit();
        EcGaManager.getInstance().sendGaEvent(EcGaEventConstants.SURVEY_SCREEN, "Screen",
                EcGaEventConstants.EVENT_SURVEY_ACTION, EcGaEventsUtil.getSurveyDisplayedEvent(),
                EcGaEventsUtil.getGaEventTimeStamp());
    }

    @Override
    public void onResume() {
        super.onResume();
        eventBus.register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        eventBus.unregister(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Covers the close button and Back alike, since both end in destroy without a submit.
        if (!submittedSurvey) {
            EcGaManager.getInstance().sendGaEvent(EcGaEventConstants.SURVEY_SCREEN,
                    EcGaEventConstants.EVENT_SURVEY_CATEGORY,
                    "Cancel", EcGaEventsUtil.getSurveyCancelEvent(),
                    EcGaEventsUtil.getGaEventTimeStamp());
        }
    }

    @Click(R.id.close_btn)
    protected void onClickCloseBtn() {
        finish();
    }

    public void onEventMainThread(SurveyOptionSelectedEvent event) {
        showThankYou();
        // Set after the thank-you screen is shown. The submit event carries the selected option
        // codes and the typed message.
        submittedSurvey = true;
        EcGaManager.getInstance().sendGaEvent(EcGaEventConstants.SURVEY_SCREEN,
                EcGaEventConstants.EVENT_SURVEY_CATEGORY,
                "Submit", EcGaEventsUtil
                        .getSurveySubmitEvent(event.getOptionSelected(), event.getMsg()),
                EcGaEventsUtil.getGaEventTimeStamp());
    }

    public void onEventMainThread(SurveyOptionTapEvent event) {
        // Only the Other option leads to a new screen; taps on any other option are ignored here.
        if (event.getOptionSelected() == LessonSurveyOptionFragment.OPTION_6_OTHER) {
            showOtherTellUsMore();
        }
    }

    protected void showOtherTellUsMore() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_container, LessonSurveyOtherFragment.newInstance());
        // Added to the back stack so Back returns to the options list.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    protected void showThankYou() {
        UITools.softHide(closeBtn);

        FragmentManager fm = getSupportFragmentManager();
        // Pops every stacked screen, such as the Other screen, so Back does not lead into the
        // survey once it is submitted. The thank-you replacement is not stacked.
        for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
            fm.popBackStack();
        }
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.fragment_container, LessonSurveyThankYouFragment.newInstance());
        transaction.commit();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reports start and stop to the shared application state monitor.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    protected void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}
