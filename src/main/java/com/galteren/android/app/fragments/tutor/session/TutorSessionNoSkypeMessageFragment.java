package com.galteren.android.app.fragments.tutor.session;

import android.os.Bundle;
import android.support.annotation.UiThread;

import com.galteren.android.app.fragments.events.RemoveNoSkypeMessageEvent;
import com.galteren.android.app.util.SkypeHelper;
import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.ga.util.EcGaManager;
import com.galteren.android.core.util.EcConstants;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;

/**
 * This Fragment will be shown in case when a user schedules a session and if he/she does not have
 * skype client installed.
 */
@EFragment(resName = "tutor_session_no_skype_fragment")
public class TutorSessionNoSkypeMessageFragment extends TutorSessionBaseFragment {

    /**
     * Argument key. true marks entry from the pop-in reminder; false or absent means lesson
     * detail.
     */
    public static final String FROM_POP_IN_REMINDER = "fromPopInReminder";

    /**
     * Set in init(), which runs when the view is created and therefore before onResume reads it.
     */
    private Preferences preferences;

    // If user clicks this screen from Popin or Lesson Detail
    private boolean isFromPopInReminder = false;

    /**
     * Type of the tutor session
     */
    private EcConstants.SessionType sessionType = EcConstants.SessionType.LT;

    /**
     * When user returns to this fragment, and if user has Skype App installed now or has closed
     * this screen before, then remove this Fragment.
     */
    @Override
    public void onResume() {
        // Runs after init() has set preferences. The screen asks to be removed if Skype is now
        // installed or the user closed it before.
        super.onResume();
        // if user has Skype App installed now then remove this Fragment.
        if (SkypeHelper.isSkypeClientInstalled(getActivity()) ||  preferences.isNoSkypeScreenClosed()){
            eventBus.post(new RemoveNoSkypeMessageEvent());
        }
    }

    @AfterViews
    public void init(){
        preferences = new Preferences(getActivity());
        // This class keeps its own sessionType, separate from the base class field. It stays LT
        // unless the argument is present.
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey(FROM_POP_IN_REMINDER)){
                isFromPopInReminder = args.getBoolean(FROM_POP_IN_REMINDER);
            }
            if (args.containsKey(TutorSessionBaseFragment.SESSION_TYPE_KEY)) {
                sessionType = (EcConstants.SessionType) args.getSerializable(TutorSessionBaseFragment.SESSION_TYPE_KEY);
            }
        }
        // Sends the "Start" events every time the view is created.
        sendGaEvent();
    }

    /**
     * Click on this button will launch Google play for Skype download.
     */
    @Click(resName = "skype_install")
    public void installSkype() {
        launchGooglePlayForSkypeDownload();
        sendGaEvent("Confirm");
    }

    /**
     * Click on this button will close this " No skype Message " screen.
     */
    @Click(resName = "skype_dont_install")
    public void dontInstallSkype() {
        // The flag is persisted, so later onResume calls also dismiss this screen even without
        // Skype.
        preferences.setIsNoSkypeScreenClosed(true);
        eventBus.post(new RemoveNoSkypeMessageEvent());
        sendGaEvent("Cancel");
    }

    /**
     * This support annotation only marks the expected thread for lint; it does not move the call
     * to another thread.
     */
    @UiThread
    public void launchGooglePlayForSkypeDownload(){
        SkypeHelper.downLoadToGooglePlay(getActivity());
    }

    /**
     * Send GA event when this screen starts.
     */
    private void sendGaEvent() {
        // The source is "Popin" when opened from the reminder, else "LessonDetail". Each start
        // sends two events.
        String source = isFromPopInReminder ? "Popin" : "LessonDetail";
        EcGaManager.getInstance().sendGaEvent("TutorSession", "InstallSkype", EcGaEventsUtil.getLtDetailEvent(sessionType.getMachineName(), source), EcGaEventsUtil.getGaEventTimeStamp());
        EcGaManager.getInstance().sendGaEvent("LessonNoSkype Screen", "TutorSession", "InstallSkype", EcGaEventsUtil.getNoSkypeEvent(sessionType.getMachineName(),"Start") , EcGaEventsUtil.getGaEventTimeStamp());
    }

    /**
     * Send GA event for the user's choice on this screen.
     */
    private void sendGaEvent(String action) {
        EcGaManager.getInstance().sendGaEvent("TutorSession", "InstallSkype", EcGaEventsUtil.getNoSkypeEvent(sessionType.getMachineName(), action), EcGaEventsUtil.getGaEventTimeStamp());
    }
}
