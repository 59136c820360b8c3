/*
 * Defines both sides of the My English tab's model-view-presenter pair: the view switches
 * sub-screens and hands navigation onward, and the listener is a Presenter bound to that view that
 * takes the user's option clicks.
 */
package com.galteren.android.app.newarchitecture.presentation.home.myenglish;

import com.galteren.android.app.newarchitecture.presentation.widgets.LessonCountdownInjection;
import com.galteren.android.core.newarchitecture.presentation.base.Presenter;

public interface MyEnglishContract {

    interface View extends LessonCountdownInjection {

        void navigateToMyLessonsList();

        void showMyCoursesScreen();

        void showMyVideosScreen(int initialSubTabPosition, boolean animate);

        void showMyVideosScreen();

        void showInitialScreen();

        void showMyClassCoursesScreen();

        void showMyClassVideosScreen();

        /**
         * completed is a boxed Boolean, so null is possible, and MyEnglishFragment passes it
         * unchanged to CourseDetailFragment.
         */
        void showCourseDetailScreen(Boolean completed, long courseId);

        void navigateToVideoPlayer(long videoId, Long lessonId);
    }

    interface UserActionListener extends Presenter<View> {
        void onClickMyLessonsOption();

        void onClickMyCoursesScreen();

        void onClickMyVideosScreen();

        void onClickMyClassVideosScreen();

        void onClickMyClassCoursesScreen();
    }
}
