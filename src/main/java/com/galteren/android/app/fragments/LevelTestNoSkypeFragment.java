/*
 * Offers the learner either installing Skype or continuing without it, for the LT session type.
 * The install text and Skype icon open the store download through SkypeHelper. The continue text
 * and schedule icon post a ContinueWithoutSkypeEvent on the default EventBus and store in
 * Preferences that the screen was closed. Each path also reports analytics events through
 * EcGaManager, labelled with the LT session type. Preferences is created in init after views are
 * bound, so the continue path depends on init having run.
 */
package com.galteren.android.app.fragments;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.galteren.android.app.R;
import com.galteren.android.app.fragments.events.ContinueWithoutSkypeEvent;
import com.galteren.android.app.util.SkypeHelper;
import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.ga.util.EcGaManager;
import com.galteren.android.core.util.EcConstants;

import de.greenrobot.event.EventBus;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringRes;

@EFragment(R.layout.lt_no_skype_fragment)
public class LevelTestNoSkypeFragment extends BaseFragment {

    private Preferences preferences;

    /**
     * Creates the annotated subclass, not this class, so views and click handlers get wired; the
     * "name" argument carries the fragment's name string.
     */
    public static LevelTestNoSkypeFragment newInstance() {
        LevelTestNoSkypeFragment_ result = new LevelTestNoSkypeFragment_();
        Bundle args = new Bundle();
        String fragmentName = "LevelTestNoSkypeFragment";
        args.putString("name", fragmentName);
        result.setArguments(args);
        return result;
    }

    @ViewById
    TextView ltInstallSkypeTxt;

    @ViewById
    ImageView ltSkypeIcon;

    @ViewById
    ImageView ltScheduleIcon;

    @ViewById
    TextView ltContinue;

    @StringRes
    String my_lessons;

    /**
     * Returns the injected my_lessons string, which is null until resources have been injected.
     */
    @Override
    public String getTitle() {
        return my_lessons;
    }

    @AfterViews
    protected void init() {
        // Preferences must exist before any continue click, because continueWithoutSkype writes to
        // it.
        preferences = new Preferences(getActivity());
        // Two reports fire on open: the "Start" action through sendGaEvent(String) and the
        // InstallSkype screen view through sendGaEvent().
        sendGaEvent("Start");
        sendGaEvent();

    }

    /**
     * The install text and the Skype icon share one action: open the store page, then log
     * "Confirm".
     */
    @Click(resName = "ltInstallSkypeTxt")
    public void installSkypeTxtClicked() {
        launchGooglePlayForSkypeDownload();
        sendGaEvent("Confirm");
    }

    @Click(resName = "ltSkypeIcon")
    public void skypeIconClicked() {
        launchGooglePlayForSkypeDownload();
        sendGaEvent("Confirm");
    }

    @Click(resName = "ltContinue")
    public void onContinueClick() {
        continueWithoutSkype();
    }

    @Click(resName = "ltScheduleIcon")
    public void continueWithoutSkypeBtn() {
        continueWithoutSkype();
    }

    private void continueWithoutSkype() {
        // Order of steps: post the event, log "Cancel", log the Scheduler screen view, then
        // persist the closed flag; the flag is written again on every continue.
        EventBus.getDefault().post(new ContinueWithoutSkypeEvent());
        sendGaEvent("Cancel");
        sendGaEventShowScheduler();
        preferences.setIsNoSkypeScreenClosed(true);
    }

    private void launchGooglePlayForSkypeDownload() {
        SkypeHelper.downLoadToGooglePlay(getActivity());
    }

    /**
     * Reports the InstallSkype screen view with a SessionType label and a timestamp.
     */
    private void sendGaEvent(){
        EcGaManager.getInstance()
                .sendGaEvent("Screen",
                        "InstallSkype",
                        EcGaEventsUtil.getGenericLabel("SessionType", EcConstants.SessionType.LT.toString()),
                        EcGaEventsUtil.getGaEventTimeStamp());
    }

    /**
     * Reports the Scheduler screen view, labelled with the session type and InstallSkype as
     * context.
     */
    private void sendGaEventShowScheduler(){
        EcGaManager.getInstance()
                .sendGaEvent("Screen",
                        "Scheduler",
                        EcGaEventsUtil.getGenericLabelWithContext("SessionType", EcConstants.SessionType.LT.toString(), "InstallSkype"),
                        EcGaEventsUtil.getGaEventTimeStamp());
    }

    /**
     * Sends each action twice: once through the overload that takes a leading "LessonNoSkype
     * Screen" argument and once without it, both with the same category, action, label and
     * timestamp.
     */
    private void sendGaEvent(String action){
        EcGaManager.getInstance()
                .sendGaEvent("LessonNoSkype Screen",
                        "TutorSession",
                        "InstallSkype",
                        EcGaEventsUtil.getNoSkypeEvent(EcConstants.SessionType.LT.toString(), action),
                        EcGaEventsUtil.getGaEventTimeStamp());

        EcGaManager.getInstance()
                .sendGaEvent("TutorSession",
                        "InstallSkype",
                        EcGaEventsUtil.getNoSkypeEvent(EcConstants.SessionType.LT.toString(), action),
                        EcGaEventsUtil.getGaEventTimeStamp());
    }
}
