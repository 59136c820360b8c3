/*
 * Handles the video-of-the-day alarm action, compared ignoring case, by turning the shared
 * destination intent into a dialog-open request for the dialog id the alarm intent carries,
 * tagging it with the notification context and storing a daily trending open event before
 * launching it. Any other action goes to FacebookRedirection.
 */
package com.galteren.android.app.newarchitecture.presentation.splash.navigation.redirection;

import android.app.Activity;
import android.content.Intent;

import com.galteren.android.app.alarm.VideoOfTheDayAlarmReceiver;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PostOfficeRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.TrackingEventConstants;

public class VideoOfTheDayRedirection extends SplashRedirection {

    public VideoOfTheDayRedirection(Activity currentActivity, Intent intentDestination,
            PreferenceRepository preferenceRepository, PostOfficeRepository postOfficeRepository,
            AccountRepository accountRepository, TutorRepository tutorRepository,
            Tracking tracking) {
        super(currentActivity, intentDestination,
                preferenceRepository, postOfficeRepository, accountRepository, tutorRepository,
                tracking);
    }

    @Override
    public RedirectionChain getNextChain() {
        return new FacebookRedirection(currentActivity, intentDestination, preferenceRepository,
                postOfficeRepository, accountRepository, tutorRepository, tracking);
    }

    @Override
    public void execute(String actionName) {
        if (actionName.compareToIgnoreCase(
                VideoOfTheDayAlarmReceiver.VIDEO_OF_THE_DAY_REQUEST_ACTION) == 0) {
            intentDestination.setAction("com.galteren.android.core.ACTION_OPEN_DIALOG_ID");
            // Without a dialogId extra the id is 0, and that 0 is still sent to the destination
            // and into the trending event.
            long dialogId = intentWExtra.getLongExtra("dialogId",
                    0);
            intentDestination.putExtra("dialogId", dialogId);
            intentDestination.putExtra("context",
                    TrackingEventConstants.CTX_NOTIFICATION);
            // Stored in the daily trending slot rather than the push-open slot the notification
            // handlers use, and this helper overload takes only the dialog id.
            preferenceRepository.setDailyTrendingOpenEvent(
                    EcGaEventsUtil.getPushNotificationEvent(dialogId));
            redirectToNextActivity();
        } else {
            getNextChain().execute(actionName);
        }
    }
}
