/*
 * Shows a level-test welcome screen with one of three promotional cards, picked at random each
 * time the view is set up, and sends analytics events for screen and button activity. Once the
 * views are bound, init clears the stored slide, picks a card and passes it to
 * inflateViewBaseFromPromoSlide. Its @UiThread inflate methods add the card to ltWelcomeView and
 * tag the card's schedule button with the slide. The shared click listener reads that tag back,
 * saves it in Preferences and posts a ScheduleNowEvent on the default EventBus. The fragment gets
 * bus events only between onResume and onPause.
 */
package com.galteren.android.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.galteren.android.app.R;
import com.galteren.android.app.fragments.events.LtIntroVideoStarted;
import com.galteren.android.app.fragments.events.SendGaLtVideoPlayedEvent;
import com.galteren.android.app.widgets.events.ScheduleNowEvent;
import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.ga.util.EcGaManager;
import com.galteren.android.core.newdesign.events.EcBaseEvent;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.EcConstants.PROMOTIONAL_SLIDE;

import de.greenrobot.event.EventBus;

import java.util.Arrays;
import java.util.Random;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringRes;

import static com.galteren.android.core.ga.util.EcGaEventsUtil.getGaEventTimeStamp;
import static com.galteren.android.core.ga.util.EcGaEventsUtil.getGenericLabel;
import static com.galteren.android.core.ga.util.EcGaEventsUtil.getGenericLabelWithContext;
import static com.galteren.android.core.ga.util.EcGaEventsUtil.getLtScheduleButtonEvent;
import static com.galteren.android.core.ga.util.EcGaEventsUtil.getLtWelcomeScreenEvent;

@EFragment(R.layout.lt_welcome_screen)
public class LevelTestWelcomeFragment extends BaseFragment {

    /**
     * Holds the chosen promotional card. It is bound after the view is created and set to null
     * when the view is destroyed, so it can only be used between those two points.
     */
    @ViewById
    RelativeLayout ltWelcomeView;

    @StringRes
    String my_lessons;

    private EventBus eventBus = EventBus.getDefault();
    private EcGaManager ecGaManager = EcGaManager.getInstance();
    /**
     * Created in init, before any schedule button exists, so the click listener can count on it
     * being set.
     */
    private Preferences preferences;

    /**
     * Returns new Instance of this Fragment
     */
    public static LevelTestWelcomeFragment newInstance() {
        // Creates the subclass, because only the subclass binds ltWelcomeView and my_lessons and
        // calls init; an instance of this class alone would leave them unset.
        LevelTestWelcomeFragment_ fragment = new LevelTestWelcomeFragment_();
        Bundle b = new Bundle();
        b.putString("name", "LevelTestFragment");
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Get Title of the Fragment
     */

    @Override
    public String getTitle() {
        return my_lessons;
    }


    @Override
    public void onResume() {

        super.onResume();
        // Registering here and unregistering in onPause limits event delivery to the time the
        // fragment is resumed, and keeps each register call matched by one unregister.
        eventBus.register(this);

    }

    @Override
    public void onPause() {

        super.onPause();
        eventBus.unregister(this);
    }

    @AfterViews
    public void init() {
        preferences = new Preferences(getActivity());
        // Resets the stored slide to 0 so a value from an earlier visit does not carry over; it
        // changes again only when the user taps a schedule button.
        preferences.setLtPromoSlide(0);
        // Pick Promo Slide randomly to show
        Random random = new Random(System.currentTimeMillis());
        // nextInt can return a negative number, so the remainder runs from -2 to 2 and Math.abs
        // maps it into 0..2. For example, nextInt of -7 gives -7 % 3 = -1, abs gives 1, and the
        // card is LEVEL_TEST. Taking the remainder before abs also avoids
        // Math.abs(Integer.MIN_VALUE), which stays negative.
        EcConstants.PROMOTIONAL_SLIDE ltPromoSlide = Arrays.asList(PROMOTIONAL_SLIDE.FREE_LESSON,
                PROMOTIONAL_SLIDE.LEVEL_TEST, PROMOTIONAL_SLIDE.CUSTOMIZED_PLAN).
                get(Math.abs(random.nextInt() % 3));
        inflateViewBaseFromPromoSlide(ltPromoSlide);
        // Both analytics events are sent right away; the card is added only later, when the queued
        // UI-thread inflation runs.
        sendGaEvent("MyEnglish");
        ecGaManager.sendGaEvent("Screen", "LTOpening", getGenericLabel("Context", "MyEnglish"),
                getGaEventTimeStamp());
    }

    protected void onEventMainThread(LtIntroVideoStarted event) {
        EcGaManager.getInstance().sendGaEvent("LevelTestWelcome Screen", "Player",
                "Start", EcGaEventsUtil.getLtWallPlayVideo(), getGaEventTimeStamp());
    }

    /**
     * One listener serves all three card layouts; the tag each inflate method sets on the button
     * tells it which slide was shown.
     */
    private View.OnClickListener scheduleNowOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is null only for a button that was never given a slide tag. In that case the
            // stored slide keeps its old value, but the event is still posted, with a null slide.
            PROMOTIONAL_SLIDE promoSlide = (PROMOTIONAL_SLIDE) v.getTag();
            if (promoSlide != null) {
                preferences.setLtPromoSlide(promoSlide.getValue());
            }
            eventBus.post(new ScheduleNowEvent(EcConstants.SessionStatus.UNSCHEDULED, promoSlide));
            String lt = EcConstants.SessionType.LT.toString();
            ecGaManager.sendGaEvent("LevelTestWelcome Screen", "TutorSession", "Schedule",
                    getLtScheduleButtonEvent(lt), getGaEventTimeStamp());
            ecGaManager.sendGaEvent("Screen","Scheduler", getGenericLabelWithContext("SessionType", lt, "LTOpening"),
                    getGaEventTimeStamp());
        }
    };

    /**
     * Inflates Views based on PROMO SLIDE value
     *
     * @param promotionalSlide the slide to show
     */
    private void inflateViewBaseFromPromoSlide(EcConstants.PROMOTIONAL_SLIDE promotionalSlide) {
        // A null slide would throw NullPointerException at this switch; init never passes null.
        // The default branch shows the free-lesson card for any enum value not listed here.
        switch (promotionalSlide) {
            case FREE_LESSON:
                inflateFreeLessonView();
                break;
            case LEVEL_TEST:
                inflateScheduleTestView();
                break;
            case CUSTOMIZED_PLAN:
                inflateBuildPlanView();
                break;
            default:
                inflateFreeLessonView();
                break;
        }
    }

    /**
     * Inflated without a parent, so the full-size layout params are set by hand before the view is
     * added. Each call adds one more child to ltWelcomeView and does not replace an earlier one.
     */
    @UiThread
    protected void inflateFreeLessonView() {
        View freeLessonView = LayoutInflater.from(getActivity()).
                inflate(R.layout.lt_welcomescreen_schedule_lesson, null, false);
        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        freeLessonView.setLayoutParams(params);
        ltWelcomeView.addView(freeLessonView);
        Button scheduleNowBtn = (Button) freeLessonView.findViewById(R.id.schedule_now_btn);
        scheduleNowBtn.setTag(PROMOTIONAL_SLIDE.FREE_LESSON);
        scheduleNowBtn.setOnClickListener(scheduleNowOnClick);
    }

    /**
     * Same steps as inflateFreeLessonView, using the build-plan layout and the CUSTOMIZED_PLAN
     * tag.
     */
    @UiThread
    protected void inflateBuildPlanView() {
        View buildPlanView = LayoutInflater.from(getActivity()).
                inflate(R.layout.lt_welcomescreen_schedule_build_plan, null, false);
        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        buildPlanView.setLayoutParams(params);
        ltWelcomeView.addView(buildPlanView);
        Button scheduleNowBtn = (Button) buildPlanView.findViewById(R.id.schedule_now_btn);
        scheduleNowBtn.setTag(PROMOTIONAL_SLIDE.CUSTOMIZED_PLAN);
        scheduleNowBtn.setOnClickListener(scheduleNowOnClick);
    }

    /**
     * Same steps as inflateFreeLessonView, using the schedule-test layout and the LEVEL_TEST tag.
     */
    @UiThread
    protected void inflateScheduleTestView() {
        View scheduleTestView = LayoutInflater.from(getActivity()).
                inflate(R.layout.lt_welcomescreen_schedule_test, null, false);
        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        scheduleTestView.setLayoutParams(params);
        ltWelcomeView.addView(scheduleTestView);
        Button scheduleNowBtn = (Button) scheduleTestView.findViewById(R.id.schedule_now_btn);
        scheduleNowBtn.setTag(PROMOTIONAL_SLIDE.LEVEL_TEST);
        scheduleNowBtn.setOnClickListener(scheduleNowOnClick);
    }


    public void onEventMainThread(EcBaseEvent event) {
        // Intentionally empty
    }

    /**
     * Sends a GA event for the "Customized Plan" lesson card when the video is played.
     *
     * @param event
     */
    public void onEventMainThread(SendGaLtVideoPlayedEvent event) {
        ecGaManager.sendGaEvent("LevelTestWelcome Screen", "Player", "Start",
                getLtWelcomeScreenEvent(EcConstants.SessionType.LT.toString(),
                        EcConstants.PROMOTIONAL_SLIDE.CUSTOMIZED_PLAN.name()), getGaEventTimeStamp());
    }

    /**
     * Sends the TutorSession "Intro" event, labelled with the level-test session type and the
     * given card name; init passes "MyEnglish".
     */
    private void sendGaEvent(String lessonCard) {
        ecGaManager.sendGaEvent("LevelTestWelcome Screen", "TutorSession", "Intro",
                getLtWelcomeScreenEvent(EcConstants.SessionType.LT.toString(), lessonCard),
                getGaEventTimeStamp());
    }
}
