package com.galteren.android.app.newarchitecture.presentation.home;

import android.support.annotation.Nullable;

import com.galteren.android.app.newarchitecture.presentation.models.Topic;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorSession;
import com.galteren.android.core.newarchitecture.presentation.base.Presenter;
import com.galteren.android.core.newdesign.util.EcNextDialogParams;
import com.galteren.android.core.newdesign.util.ThumbSelectionGaParams;
import com.galteren.android.core.util.EcConstants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * Pairs the home screen with its presenter: the presenter drives the screen through View, and the
 * screen reports user actions through UserActionListener.
 */
public interface HomeContract {

    /**
     * Calls the presenter makes on the home screen. Show and hide methods come in pairs that set
     * opposite states of one element, so the last call decides what is visible.
     */
    interface View {

        void navigateToWelcomeScreen();

        /**
         * This method highlights the "My English" navigation item
         */
        void showMyEnglishBadge();

        /**
         * This method removes the highlight of the "My English" navigation item
         */
        void hideMyEnglishBadge();

        /**
         * Shows or hides the redirection view.
         */
        void setRedirectionViewVisibility(boolean visible);

        /**
         * Show the FU goal on the drawer
         */
        void showGoalHamburgerMenu();


        /**
         * Hide the FU goal on the drawer
         */
        void hideGoalHamburgerMenu();


        /**
         * Moves the home pager to the given position.
         */
        void moveToPosition(int pos);

        /**
         * <b>Initialization</b>
         * <p>This method sets the title and favorite fragments in the drawer navigation.</p>
         *
         * @param navigationTopics the list of titles for the Learning Resources area and favorites list.
         */
        void setNavigationTopics(List<Topic> navigationTopics);

        /**
         * <b>Run Time</b>
         * <p>This method adds favorites to the already existing list of items in the drawer navigation.  This is for
         * when favorite items are initially loaded.</p>
         *
         * @param favorites the list of favorite titles to add in the drawer navigation.
         */
        void addRecommendedInNavigation(List<Topic> favorites);

        void restartActivity();

        /**
         * Expands the search view, and collapseSearchView undoes it. This is separate from
         * setSearchVisibility, which shows or hides the search control itself.
         */
        void expandSearchView();

        void collapseSearchView();

        void languageChanged();

        void englishLevelChanged();

        void setToolbarTitle(String toolbarTitle);

        /**
         * The flag chooses between popping the back stack at once and queuing the pop, so with
         * false the previous screen may not be showing yet when this returns.
         */
        void popBackStack(boolean immediately);

        /**
         * One of the few queries on View: the presenter reads the pager position here, moves it
         * with moveToPosition, and records choices with setLastPosition.
         */
        int getPagerAdapterPosition();

        void navigateToLessonDetail(String source, long lessonId);

        /**
         * Show the home screen
         */
        void showHomeScreen();

        /**
         * Show the browse screen
         *
         * <p>Entry-point for selecting new lesson.</p>
         */
        void showBrowseScreen(Topic currentTopic);

        /**
         * Show the my videos screen
         *
         * <p>List all user viewed videos.</p>
         */
        void showMyVideosWPosition(int position);

        /**
         * Show the my English screen
         */
        void showMyEnglishScreen();

        /**
         * Show the my words screen
         *
         * <p>List all available vocab words.</p>
         */
        void showMyWordsScreen(String learningResourceTitle);

        /**
         * Show the recommended screen
         *
         * @param topic Topic desired
         */
        void showRecommendedScreen(Topic topic);

        /**
         * isPremium is a boxed Boolean, so it may be null, and unboxing it without a check would
         * throw a NullPointerException.
         */
        void showCourseDetailScreen(Boolean isPremium, long courseDetailId);

        /**
         * Show the recently added screen
         *
         * <p>List all added content lately.</p>
         */
        void showRecentlyAddedScreen(Topic topic);

        /**
         * Show the settings screen
         * <p>This is the hub for settings controls.</p>
         */
        void showSettingsScreen();

        /**
         * Navigate to the video player for the given lesson.
         *
         * @param lessonId the lesson identifier.
         */
        void navigateToVideoPlayer(long lessonId, @Nullable Long position);

        /**
         * Navigate to the video player for the given lesson.
         *
         * @param lessonId the lesson identifier.
         */
        void navigateToVideoPlayer(long lessonId, @Nullable Long position, ThumbSelectionGaParams gaParams);

        /**
         * Navigate to the video player for the given lesson.
         *
         * @param lessonId the lesson identifier.
         * @deprecated gaParams must be used.
         */
        @Deprecated
        void navigateToVideoPlayer(long lessonId, @Nullable Long position, EcNextDialogParams params);

        /**
         * This method will display the summary info for course enrollment/unlocking
         *
         */
        void navigateToOfferScreen();

        void setSearchVisibility(boolean searchVisibility);

        void showWebOnlyLessonPopup();

        /**
         * if we are on homeScreen and user doesn't have subscription
         */
        void showMaxLessonReachedPopup();

        /**
         * Displays the Free Lesson promo ad interstitial screen
         */
        void showFLPromoInterstitial();

        /**
         * Displays the paywall popup for the specified source
         */
        void showPaywallPopup(@HomeFragment.PaywallSource int paywallSourceId);

        /**
         * Displays MyCoursesFragment
         */
        void navigateToMyCoursesScreen();

        /**
         * Displays MyLessonsFragment
         */
        void navigateToMyLessonsList();

        /**
         * Display the popup informing the user that his/her GL is already booked
         */
        void showGLAlreadyBookedPopup();

        /**
         * displayed when the user schedules a free lesson.
         */
        void showPopInReminder();

        /**
         * Launch the vocabulary workout flow
         *
         * @param classIds the class identifiers whose vocabulary words will be used.
         */
        void launchVocabBuilder(List<Long> classIds);

        /**
         * Navigate to the lesson scheduler.
         *
         * @param sessionType lesson type. Available ones - {@link EcConstants.SessionType}
         */
        void navigateToLessonScheduler(EcConstants.SessionType sessionType);

        /**
         * Navigate to the classroom.
         *
         * @param classId   class identifier to be used for retrieving class data if available.
         * @param sessionId nullable session identifier to be used for retrieving session data if available.
         */
        void navigateClassroom(long classId, Long sessionId);

        /**
         * Launch the QA180 level test lesson scheduler.
         *
         * @param classId   nullable class identifier for passing along to the booking flow.
         * @param sessionId nullable session identifier for passing along to the booking flow.
         * @param timeZone  nullable time zone identifier for use in determining the times that should be displayed.  This
         *                  is used in time zone testing.
         */
        void navigateToLevelTestScheduler(
                @Nullable Long classId, @Nullable Long sessionId, @Nullable String timeZone);

        /**
         * Launch the Go live lesson scheduler.
         *
         * @param classId   nullable class identifier for passing along to the booking flow.
         * @param sessionId nullable session identifier for passing along to the booking flow.
         * @param timeZone  nullable time zone identifier for use in determining the times that should be displayed.  This
         *                  is used in time zone testing.
         */
        void navigateToGoLiveScheduler(
                Long classId, Long sessionId, @Nullable String timeZone);

        /**
         * Launch the Lesson Under Test / OneOnOneTutor lesson scheduler.
         *
         * @param sessionType lesson type.
         * @param classId     class identifier for passing along to the booking flow.
         * @param sessionId   session identifier for passing along to the booking flow.
         */
        void navigateToLUTOrOTScheduler(EcConstants.SessionType sessionType, long classId, long sessionId);

        /**
         * Launch the QA180 level test lesson report.
         *
         * @param sessionId the session identifier for data retrieval in the presenter.
         */
        void navigateToLevelTestReport(long sessionId);

        /**
         * Display the QA180 level test lesson report pending.
         *
         * @param sessionId the session identifier for data retrieval in the presenter.
         */
        void navigateToLevelTestReportPending(long sessionId);

        /**
         * Launch the Go live lesson report.
         *
         * @param sessionId the session identifier for data retrieval in the presenter.
         */
        void navigateToGoLiveReport(long sessionId);

        /**
         * Display the Go live lesson report pending.
         *
         * @param sessionId the session identifier for data retrieval in the presenter.
         */
        void navigateToGoLiveReportPending(long sessionId);

        /**
         * Launch the lesson report.
         *
         * @param tutorSession the tutor session whose report is shown.
         */
        void navigateToLessonReport(TutorSession tutorSession);

        /**
         * Display the lesson report pending.
         *
         * @param tutorSession the tutor session whose report is pending.
         */
        void navigateToLessonReportPending(TutorSession tutorSession);

        //SkypeModular stuff
        /**
         * This shows the "Add to Skype" message for the given teacher.
         *
         * @param teacherId the teacher identifier.
         */
        void showAddToSkypeModularDialog(long teacherId);

        /**
         * Starts a support email with the given subject line. onSupportClick on the listener
         * reports the tap on the support button.
         */
        void startSupportEmail(String subject);

        /**
         * Opens chat from the carousel. startChatActivity below covers the Live Now button case
         * described in its own comment.
         */
        void showChatFromCarousel();

        /**
         * This method is to get the current page instance and show the chat for teacher when user clicks Live Now button in Carousel.
         */
        void startChatActivity();

        /**
         * This is to show the chat count on the DropDown Badge and Settings icon badge
         */
        void showSettingsChatBadge(int chatCount);

        /**
         * This is to remove the chat count on the DropDown Badge and Settings icon badge
         */
        void hideSettingsChatBadge();

        /**
         * Shows bottom navigation menu
         */
        void showBottomBar(@BottomBarType int bottomBarType);

        /**
         * Starts the chat service to retrieve chat history if not already started
         */
        void startChatService();

        /**
         * Navigate to the class home screen
         *
         * @param classId - class home's class ID
         */
        void showClassHome(Long classId);

        /**
         * This method returns true if the chat notification service is running.
         */
        boolean isChatNotificationServiceRunning();

        /**
         * This method will inform the user in case of a forced (or not) change in the app version.
         * @param isMandatory   Force update?
         */
        void showUpdateVersionAlert(boolean isMandatory);

        /**
         * Enables or disables drawer's swipe
         *
         * @param enabled
         */
        void enableSwipe(boolean enabled);

        /**
         * Shows the level selector. englishLevelChanged is the separate notice after the level has
         * changed.
         */
        void showLevelSelector();

        /**
         * Shows the experience dialog that onExperienceClick on the listener asks for.
         */
        void showExperienceDialog();

        /**
         * Tells the user there aren't enough points for a GL. showGLAlreadyBookedPopup handles the
         * already-booked case.
         */
        void showNotEnoughPointsForGLPopup();
    }

    /**
     * Events the home screen forwards to its presenter. Extending Presenter<View> ties the
     * implementation to the View above, so it can call back into the screen.
     */
    interface UserActionListener extends Presenter<View> {

        /**
         * Notifies that the drawer has been opened.
         */
        void onDrawerOpened();

        /**
         * Invoked when a topic is selected from the resource navigation in order to notify the user to show the
         * appropriate topic screen.
         *
         * @param topic contains the type of action and data to be used.
         */
        void onTopicNavigationSelected(Topic topic);

        void onLogout();

        /*
         * Invoked when the user clicks on the support button.
         */
        void onSupportClick();

        /**
         * Display experience dialog
         */
        void onExperienceClick();

        /**
         * Click handlers forwarded from the screen. The presenter answers through the View methods
         * above rather than by returning a result.
         */
        void onScheduleFreeLessonClicked();

        void onSeePlansClick();

        /**
         * Tries to go live if there's an ongoing CL
         */
        void showGoLiveConfirmation();

        /**
         * Notifies that the app language has changed.
         */
        void notifyLanguageChanged();

        void onScheduleGlClicked();

        /**
         * Reports a tab change with showNow as given. setLastPosition stores a selected position
         * separately.
         */
        void onTabChanged(int showNow);

        /**
         * Asks the presenter to start a vocabulary workout. The View side of this is
         * launchVocabBuilder, which takes the class identifiers to use.
         */
        void onShowVocabBuilderRequest();

        /**
         * Stores the last position selected by the user.
         * @param position
         */
        void setLastPosition(int position);

        /**
         * Invoked on creation to show the pop-in reminder when needed.
         */
        void onCreateShowPopInReminder();

        /**
         * userClick separates a chat opened by a user tap from one opened without a tap, so the
         * same entry point can serve both.
         */
        void showChatScreen(boolean userClick);


    }

    /**
     * Define the annotation to indicate User selection of the bottombar subscription status
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface BottomBarType {
        /**
         * Values start at 1, so 0 matches no bar type. SOURCE retention drops the annotation after
         * compilation, so it only guides static checks, and any int still reaches showBottomBar at
         * runtime.
         */
        int PREMIUM_BOTTOM_BAR = 1;
        int FREE_WITH_FL_BOTTOM_BAR = 2;
        int FREE_WITHOUT_FL_BOTTOM_BAR = 3;
        int PREMIUM_WITH_GL_BOTTOM_BAR = 4;
        int HOME_BROWSE_DISABLED_FREE_BOTTOM_BAR = 5;
        int HOME_BROWSE_DISABLED_FREE_UPGRADE_BOTTOM_BAR = 6;
        int HOME_BROWSE_DISABLED_PAYING_BOTTOM_BAR = 7;
        int FREE_WITH_FL_NO_UPGRADE_BOTTOM_BAR = 8;
        /**
         * A new type needs a number not used above, since two names sharing a value could not be
         * told apart at runtime.
         */
        int FREE_WITHOUT_FL_NO_UPGRADE_BOTTOM_BAR = 9;
    }
}
