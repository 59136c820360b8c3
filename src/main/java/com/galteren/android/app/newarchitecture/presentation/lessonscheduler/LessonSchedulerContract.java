/*
 * Defines the presenter–view contract for lesson scheduling plus the constants both sides share.
 * UserActionListener is the presenter side and is bound to the View through the Presenter base
 * type; View is implemented by the screen and drives scheduler sections that implement
 * ExpandableSection. The nested annotation types carry only int and String constants, and the enum
 * lists two contact display modes.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler;

import android.content.Context;

import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorSession;
import com.galteren.android.core.newarchitecture.presentation.base.Presenter;
import com.galteren.android.core.util.EcConstants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface LessonSchedulerContract {
    /**
     * The presenter side; its Presenter base type is parameterised with the View below, which ties
     * each presenter to this screen's view.
     */
    interface UserActionListener extends Presenter<LessonSchedulerContract.View> {
        boolean isContactProvided();

        boolean shouldShowContactSection();

        /**
         * Tutor, topic and level are boxed Long values, so callers may pass null where a plain
         * long could not.
         */
        void setSchedulerData(EcConstants.SessionType sessionType, Long tutorId, Long topicId, Long lessonLevel, String tutorName);

        void postSession();

        void onPhoneNumberPopupDismiss();

        boolean dataChanged();

        boolean isToShowAvailableLessons();

        void showZoomLessonPopupIfApplicable();

        boolean applyPhoneNumberExperiment();
    }

    /**
     * Implemented by the screen; getContext gives the presenter access to a Context without
     * depending on an Activity type.
     */
    interface View {
        Context getContext();

        void setTitle(String academyName);

        void showSchedulerSpinner(boolean show);

        void showHeader(boolean show);

        void showSchedulerSections();

        int getNumberOfSections();

        /**
         * The view is told when a section is attached and when one expands, so the view keeps
         * track of the sections while each section handles its own expanding and collapsing.
         */
        void sectionAttached(ExpandableSection section);

        void sectionExpanded(ExpandableSection section);

        void notifySectionStateChange();

        void recalculateLayout();

        void expandSection(int index);

        /**
         * Takes a plain int; the LESSON_DETAILS_TYPE constants below are int codes of this same
         * kind, but the parameter is not annotated, so the compiler does not check it.
         */
        void showContactDetailsViews(int detailsAvailable);

        void showScheduledDetails(TutorSession tutorSession);

        void showScheduleLessonProgress(boolean show);

        void showTutorSessionScheduleDetails(TutorSession tutorSession);

        void showLessonSchedulingMessageError(int errorMessage, boolean lessonAlreadyScheduled);

        void showTutorNotAvailableError();

        void setScheduleBtnToReschedule();

        void showPhoneNumberPopup();

        void exitScheduler();

        void setContactSectionVisibility(boolean show);

        void onPhonePopupDismiss();

        void setLessonDetailLabelVisibility(boolean show);

        void showZoomLessonPopup();

        void showOfflineView();

        void showFLInfoInterstitialScreen();

        interface ExpandableSection {
            /**
             * Receives two separate heights, a maximum and a final value, which lets the section's
             * size while expanded differ from its size when done.
             */
            void applyExpandedMaxHeight(int maxHeight, int finalHeight);

            void collapse();

            void expand();

            void restart();

            /**
             * Lets a section opt out of being counted as a scheduler section.
             */
            boolean includeAsSection();

            boolean isCompleted();
        }
    }

    /**
     * SOURCE retention means the annotation is dropped at compile time; only its constants, the
     * ints 0, 1 and 2, survive as compile-time values.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface LESSON_DETAILS_TYPE {
        int CONTACT_SKYPE_ONLY = 0x000;
        int CONTACT_PHONE_ONLY = 0x001;
        int CONTACT_SKYPE_AND_PHONE = 0x002;
    }

    @Retention(RetentionPolicy.SOURCE)
    @interface SchedulerCta {
        String RESCHEDULE = "RESCHEDULE";
        String BOOK_TUTOR_AGAIN = "BOOK_TUTOR_AGAIN";
        String BOOK_LESSON_AGAIN = "BOOK_LESSON_AGAIN";
        String SCHEDULE_GO_LIVE = "SCHEDULE_GO_LIVE";
    }

    /**
     * An enum rather than int codes, so a switch over it is checked against just these two values.
     */
    enum LessonContactDisplayType {
        DEFAULT,
        SCHEDULER_SECTION
    }
}
