/*
 * Drives the My English screen. start() shows the initial screen, and when the WebRTC feature
 * checks pass it attaches a lesson countdown widget whose visibility follows reminder states 1 and
 * 2. It shows the widget from the current state at once, then updates it from a debounced stream.
 * The constructor registers the inner listener on the navigation use case, which forwards
 * showMyVideos and showMyCourses to the view. setView must come before start() and before any
 * listener callback, resume and pause are forwarded to the use case, and destroy() drops the
 * countdown subscription.
 */
package com.galteren.android.app.newarchitecture.presentation.home.myenglish;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.OldMyEnglishNavigationUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class MyEnglishPresenter implements MyEnglishContract.UserActionListener {

    /**
     * Null until setView runs. start() and every listener callback that touches the view depend on
     * it being set.
     */
    MyEnglishContract.View view;
    OldMyEnglishNavigationUseCase oldMyEnglishNavigationUseCase;
    private LessonCountdownUseCase lessonCountdownUseCase;
    private WebRTCFeature webRTCFeature;

    /**
     * Holds the countdown subscription so destroy() can drop it. clear() leaves the container
     * usable, so a later start() can add to it again.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public MyEnglishPresenter(final OldMyEnglishNavigationUseCase oldMyEnglishNavigationUseCase, final LessonCountdownUseCase lessonCountdownUseCase, final WebRTCFeature webRTCFeature) {
        this.oldMyEnglishNavigationUseCase = oldMyEnglishNavigationUseCase;
        // The listener is attached before any view exists, so navigation callbacks must not arrive
        // until setView has run.
        this.oldMyEnglishNavigationUseCase.setNavigationListener(new OldNavigationListener());
        this.lessonCountdownUseCase = lessonCountdownUseCase;
        this.webRTCFeature = webRTCFeature;

    }

    @Override
    public void setView(final MyEnglishContract.View view) {
        this.view = view;
    }

    @Override
    public void start() {
        // The initial screen is shown first, so the countdown widget is set on a screen that
        // already exists.
        view.showInitialScreen();
        setupLessonCountdown();
    }

    private void setupLessonCountdown() {
        // Both checks must pass, or the widget is never initialised and nothing subscribes to
        // reminder changes.
        if (webRTCFeature.isEnabled() && webRTCFeature.canDoTwilioRTC()) {
            view.initLessonCountdown(lessonCountdownUseCase);
            // The current state is read synchronously so the widget can appear without waiting for
            // the stream. For example, state 2 gives setLessonCountdownWidgetState(true, 2). Any
            // other state makes no call here, so the widget keeps its default until the stream
            // emits.
            int initialState = lessonCountdownUseCase.getLessonReminderState();
            // the widget is shown only for reminder states 1 and 2
            if(initialState == 1 || initialState == 2)
                view.setLessonCountdownWidgetState(true, initialState);
            // Each start() call that passes the checks adds another subscription to the composite.
            observeLessonReminderState();
        }
    }

    /**
     * With the 500 ms debounce, a state is delivered only after 500 ms with no newer one. For
     * example, 1 followed by 2 within 200 ms delivers only 2. observeOn moves delivery to the
     * Android main thread, where the view may be touched.
     */
    private void observeLessonReminderState() {
        compositeDisposable.add(
            lessonCountdownUseCase
            .lessonReminderStateChange()
            .debounce(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(lessonReminderState -> {
               // States 1 and 2 show the widget. Every other value hides it but is still passed
               // along with the flag.
               if (lessonReminderState == 1 ||
                       lessonReminderState == 2) {
                   view.setLessonCountdownWidgetState(true, lessonReminderState);
               } else
                   view.setLessonCountdownWidgetState(false, lessonReminderState);
            }, Throwable::printStackTrace)
        );
    }

    @Override
    public void destroy() {
        // Disposes the countdown subscription. The navigation listener registered in the
        // constructor stays attached.
        compositeDisposable.clear();
    }

    @Override
    public void resume() {
        // resume and pause only forward the lifecycle to the navigation use case. The countdown
        // subscription is not paused.
        oldMyEnglishNavigationUseCase.onResume();
    }

    @Override
    public void pause() {
        oldMyEnglishNavigationUseCase.onPause();
    }

    @Override
    public void onClickMyLessonsOption() {

    }

    @Override
    public void onClickMyVideosScreen() {

    }

    @Override
    public void onClickMyCoursesScreen() {

    }

    @Override
    public void onClickMyClassVideosScreen() {

    }

    @Override
    public void onClickMyClassCoursesScreen() {

    }

    /**
     * A non-static inner class, so its callbacks read the presenter's current view field.
     */
    class OldNavigationListener implements OldMyEnglishNavigationUseCase.NavigationListener {
        @Override
        public void navigateToLevelTestReport(long reportId) {

        }

        @Override
        public void navigateToVideoPlayer(long lessonId, Long goLiveOrLevelTestId) {

        }

        @Override
        public void navigateToLevelTestScheduler(Long levelTestId) {

        }

        @Override
        public void navigateToGoLiveReport(long reportId) {

        }

        @Override
        public void navigateToGoLiveScheduler(Long lessonId, Long goLiveId) {

        }

        @Override
        public void showMyVideos() {
            // Runs on whichever thread the use case calls back on, and relies on setView having
            // already run.
            view.showMyVideosScreen();
        }

        @Override
        public void showMyCourses() {
            view.showMyCoursesScreen();
        }

        @Override
        public void showMyClassVideos() {

        }

        @Override
        public void showMyClassCourses() {

        }

    }
}
