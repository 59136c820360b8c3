/*
 * Decides whether to show the app feedback dialog, based on a config switch, stored review
 * preferences and dialog progress counts. The counts are fetched only when review is enabled, no
 * review has been recorded, and any remind-later delay has passed. After that, three completed
 * dialogs are enough, or one completed dialog with three synced.
 */
package com.galteren.android.core.newarchitecture.domain.usecase.implementations;

import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.AppRatingUseCase;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class AppRatingUseCaseImpl implements AppRatingUseCase {

    private ProgressRepository mProgressRepository;
    private PreferenceRepository mPreferenceRepository;
    private ConfigRepository mConfigRepository;

    /**
     * Reset at the start of each call, so no earlier result carries over.
     */
    private boolean show = false;

    @Inject
    public AppRatingUseCaseImpl(ProgressRepository mProgressRepository, PreferenceRepository mPreferenceRepository, ConfigRepository mConfigRepository) {
        this.mProgressRepository = mProgressRepository;
        this.mPreferenceRepository= mPreferenceRepository;
        this.mConfigRepository = mConfigRepository;
    }

    @Override
    public boolean shouldShowFeedbackDialog() {

        show =false;

        if(mConfigRepository.enableAppReview() && !mPreferenceRepository.isAppReviewed() && isRemindMeLaterLapsed()){

            // blockingFirst holds the calling thread until each repository stream emits its first
            // value.
            long completedDialogsCount = mProgressRepository.countCompletedDialogs().blockingFirst();
            int uploadedDialogCount = mProgressRepository.getSyncedDialogCount().blockingFirst();

            // Example: 2 completed with 3 synced shows the dialog, but 2 completed with 2 synced
            // does not.
            if (completedDialogsCount >= 3) {
                show = true;
            } else if (uploadedDialogCount >= 3 && completedDialogsCount >= 1) {
                show = true;
            }

        }

        return show;
    }

    private boolean isRemindMeLaterLapsed() {
        if (mPreferenceRepository.isAppReviewNoThanks()) {
            return false;
        }
        boolean remindMeLaterDatePassed = true;
        long reminderDateLong = mPreferenceRepository.getAppReviewRemindLaterTimestamp();
        // A zero timestamp means no reminder was stored, which counts as lapsed.
        if (reminderDateLong != 0) {
            Date today = new Date();
            int remindLaterDelay = 7;
            // Seven days is 604800000 ms, so a reminder saved at time T lapses once the current
            // time is after T plus that amount.
            reminderDateLong += TimeUnit.MILLISECONDS.convert(remindLaterDelay, TimeUnit.DAYS);
            Date remindMeLater = new Date(reminderDateLong);
            remindMeLaterDatePassed = remindMeLater.before(today);
        }
        return remindMeLaterDatePassed;
    }

}
