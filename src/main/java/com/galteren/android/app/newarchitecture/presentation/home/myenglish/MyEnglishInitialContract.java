/*
 * Declares the contract for the initial My English menu. The view renders the user's profile tier,
 * an option list and many navigation targets. The presenter reacts to upgrade and option clicks.
 * The option item types are passed between them. Option ids come from the MY_ENGLISH_OPTION_ITEM
 * constants. The My Lessons option adds a lesson count, list and level-test flags, and the latest
 * tutor session.
 */
package com.galteren.android.app.newarchitecture.presentation.home.myenglish;

import android.support.annotation.Nullable;

import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorSession;
import com.galteren.android.core.newarchitecture.presentation.base.Presenter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public interface MyEnglishInitialContract {

    interface View {
        void showUserProfile(String name, String email, String imageUrl);

        void showUserAsPlatinum(String name);

        void showUserAsPremium(String name);

        void showUserAsPremiumSeat(String name);

        void updateProfileSubscription();

        void navigateToOfferScreen();

        void navigateToWelcomeScreen();

        void navigateToMyLessonsLists();

        /**
         * Both ids are boxed Longs, so either may be null.
         */
        void navigateToGoLiveScheduler(Long levelTestId, Long goLiveId);

        void showMyClassProgress();

        void showMyClassVideos();

        void showMyClassCourses();

        void showMyWords();

        void showMyVideos(int initialSubTabPosition, boolean animate);

        void showMyVideos();

        void showMyCourses();

        void showChatInfoActivity();

        void showSettings();

        void showClassroom(long classId, @Nullable Long lessonId);

        void showLevelTestReportPendingScreen(long classId);

        void showWebOnlyLessonPopup();

        void showMyLessonLoadError();

        void forceNavigateToLessonDetail(TutorSession upcomingSession);

        void showOptionList(List<OptionItem> optionListItems);

        void navigateToLevelTestReport(long id);

        void navigateToLevelTestScheduler(Long id, Long goLiveId, String status);

        void showMyLessonsProgressBar(boolean show);
    }

    interface UserActionListener extends Presenter<View> {
        void onClickUpgrade();

        void onOptionClick(OptionItem item);
    }

    interface OptionItem {
        int getId();

        String getLabel();

        String getSubLabel();

        /**
         * Items carry mutable spinner state that the presenter can toggle one item at a time.
         */
        boolean isShowProgressBar();

        void setShowProgressBar(boolean show);


    }

    /**
     * With SOURCE retention the annotation only serves compile-time checks; stored and compared
     * values are the plain int constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface MY_ENGLISH_OPTION_ITEM {
        int MY_LESSONS = 0;
        int MY_VIDEOS = 1;
        int MY_COURSES = 2;
        /**
         * These are deprecated but still hold 3 and 4, so MY_CLASSES and MY_WORDS keep 5 and 6.
         */
        @Deprecated
        int MY_CLASS_VIDEOS = 3;
        @Deprecated
        int MY_CLASS_COURSES = 4;
        int MY_CLASSES = 5;
        int MY_WORDS = 6;
    }

    interface MyLessonsOptionItem extends OptionItem {
        int getLessonCount();

        boolean isForMyLessonsList();

        boolean isForLevelTest();

        /**
         * The latest session is set from outside after construction, so getLatestSession may
         * return a stale or unset value until then.
         */
        void setLatestSession(TutorSession session);

        TutorSession getLatestSession();
    }

}
