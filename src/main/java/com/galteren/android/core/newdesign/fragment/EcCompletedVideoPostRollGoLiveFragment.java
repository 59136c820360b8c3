/*
 * Shows an offer of a free one-on-one session after a completed video, with the message wording
 * chosen from an account feature value. Once views are bound, init makes a tap anywhere on the
 * root view post ShowCompletedVideoPostRollAfterGoLive, sets the message and sends a screen-shown
 * analytics event. "No thanks" posts the same event and logs a cancel. "Schedule now" logs a
 * click, sets a result code on the host activity and finishes it. onStart and onStop report the
 * fragment to GestureObserver.
 */
package com.galteren.android.core.newdesign.fragment;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.galteren.android.core.R;
import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.db.content.EcAccount;
import com.galteren.android.core.data.db.content.EcAccountFeature;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.ga.util.EcGaManager;
import com.galteren.android.core.newdesign.events.ShowCompletedVideoPostRollAfterGoLive;
import com.galteren.android.core.util.EcConstants;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.gestures.GestureObserver;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import de.greenrobot.event.EventBus;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@Instrumented
@EFragment(resName = "completed_video_go_live_fragment")
public class EcCompletedVideoPostRollGoLiveFragment extends Fragment implements TraceFieldInterface {
    /**
     * Holds the Trace passed in through _nr_setTrace; nothing else in this class reads it.
     */
    public Trace _nr_trace;

    public static EcCompletedVideoPostRollGoLiveFragment newInstance() {
        return new EcCompletedVideoPostRollGoLiveFragment_();
    }

    @ViewById
    TextView goLiveMessaging;

    @Override
    public void _nr_setTrace(Trace trace) {
        _nr_trace = trace;
    }

    @AfterViews
    protected void init() {
        View rootView = getView();
        // getView() can return null, in which case only the tap handler is skipped; messaging and
        // the event still run.
        if(rootView != null){
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The same event that "No thanks" posts, so a background tap and that button
                    // send identical events.
                    EventBus.getDefault().post(new ShowCompletedVideoPostRollAfterGoLive());
                }
            });
        }
        setupMessaging();
        sendPostRollEvent();
    }

    @Click(resName = "no_thanks")
    protected void onNoThanksClick(){
        EventBus.getDefault().post(new ShowCompletedVideoPostRollAfterGoLive());

        final EcAccountManager ecAccountManager = EcAccountManager.getInstance();
        // GL when EcAccountManager.isGoLive returns true, LT otherwise; its string form goes into
        // the event label.
        final EcConstants.SessionType sessionType = ecAccountManager.isGoLive(getActivity()) ? EcConstants.SessionType.GL : EcConstants.SessionType.LT;
        EcGaManager.getInstance().sendGaEvent("TutorPostRoll", "Cancel",
                EcGaEventsUtil.getPostRollCancelEvent(sessionType.toString()), EcGaEventsUtil.getGaEventTimeStamp());

    }

    @Click(resName = "schedule_now")
    protected void onScheduleNowClick() {
        final Activity activity = getActivity();
        // Both setResult and finish need the host activity, so nothing happens once the fragment
        // is detached.
        if (activity != null) {
            final EcAccountManager ecAccountManager = EcAccountManager.getInstance();
            final EcConstants.SessionType sessionType = ecAccountManager.isGoLive(getActivity()) ? EcConstants.SessionType.GL : EcConstants.SessionType.LT;
            // Logs the click with the session type and UNSCHEDULED status before the activity is
            // closed.
            EcGaManager.getInstance().sendGaEvent("TutorSession", "Click",
                    EcGaEventsUtil.getPostRollScheduleNowEvent(sessionType.toString(), EcConstants.SessionStatus.UNSCHEDULED.name()), EcGaEventsUtil.getGaEventTimeStamp());

            // Result code asking the caller to schedule a go live session
            activity.setResult(EcConstants.POST_ROLL_ALL_ACTIVITIES_COMPLETED_SHOW_LESSON_SCHEDULER);
            activity.finish();

        }
    }

    /**
     * Setup messaging for go live to the user based on CompletedVideoPostRollGoLiveMessageTest value from the account feature
     */
    private void setupMessaging() {
        final FragmentActivity activity = getActivity();
        // Default wording, kept when there is no activity, no active account or no feature value.
        int msgId = R.string.completed_video_post_roll_take_a_free_1_on_1;
        if (activity != null) {
            final EcAccountManager ecAccountManager = EcAccountManager.getInstance();
            EcAccount ecAccount = ecAccountManager.getActiveAccount(activity);
            if (ecAccount != null) {
                EcAccountFeature ecAccountFeature = ecAccount.getAccountFeature("CompletedVideoPostRollGoLiveMessageTest");
                if (ecAccountFeature != null) {
                    // The feature value is parsed as an int: "2", "3" and "4" pick the three
                    // alternatives, and any other number, such as "1", falls to the default
                    // wording.
                    int valueId = Integer.valueOf(ecAccountFeature.getValue());
                    switch (valueId) {
                        case 2:
                            msgId = R.string.completed_video_post_roll_try_a_free_1_on_1;
                            break;
                        case 3:
                            msgId = R.string.completed_video_post_roll_your_tutor_has_a_free;
                            break;
                        case 4:
                            msgId = R.string.completed_video_post_roll_book_a_free_lesson;
                            break;
                        default:
                            msgId = R.string.completed_video_post_roll_take_a_free_1_on_1;
                            break;
                    }
                }
            }
        }
        goLiveMessaging.setText(msgId);
    }

    /**
     * Send a GA event when the go live messaging screen is shown
     */
    private void sendPostRollEvent() {
        // Sent from init each time the views are bound.
        EcGaManager.getInstance().sendGaEvent("Screen", "LessonPostRoll",
                EcGaEventsUtil.getCompletedAllPostRollScreenEvent(), EcGaEventsUtil.getGaEventTimeStamp());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both lifecycle hooks call super first and then notify GestureObserver, keeping start and
        // stop reports paired.
        GestureObserver.getInstance().onActivityOrFragmentStarted(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        GestureObserver.getInstance().onActivityOrFragmentStopped(this);
    }

}
