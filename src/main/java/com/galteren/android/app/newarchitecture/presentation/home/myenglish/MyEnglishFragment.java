/*
 * Hosts the My English tab as a container fragment that swaps child screens into one container
 * view and sends navigation that leaves the tab to the injected home view. An injected presenter
 * drives it: onCreateView binds this view and starts the presenter, and onResume, onPause and
 * onDestroy relay the matching lifecycle calls. The videos and courses methods set the home title
 * through the title use case. Those methods and course detail turn off home swiping and pass true
 * as the first showFragment flag. showInitialScreen pops the child back stack and shows the
 * initial menu with both flags false. The presenter's state calls show, start or stop the lesson
 * countdown widget.
 */
package com.galteren.android.app.newarchitecture.presentation.home.myenglish;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import butterknife.BindView;

import com.galteren.android.app.R;
import com.galteren.android.app.activities.LevelTestReportPendingActivity;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeTitleUseCase;
import com.galteren.android.app.newarchitecture.presentation.base.BaseFragment;
import com.galteren.android.app.newarchitecture.presentation.classroom.ClassroomActivity;
import com.galteren.android.app.newarchitecture.presentation.home.HomeContract;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.CoursesFragment;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.detail.CourseDetailFragment;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.videos.MyEnglishVideosFragment;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.presentation.widget.LessonCountdownWidget;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.EventLocation;
import com.galteren.android.core.newdesign.util.ThumbSelectionGaParams;
import com.galteren.android.core.util.EcConstants;

import javax.inject.Inject;

public class MyEnglishFragment extends BaseFragment implements MyEnglishContract.View {

    /**
     * The members injector sets this field; onCreateView binds and starts it.
     */
    @Inject
    MyEnglishContract.UserActionListener presenter;
    /**
     * Parent home screen; it receives swipe toggling and the navigation that leaves this tab.
     */
    @Inject
    HomeContract.View homeView;
    @Inject
    HomeTitleUseCase homeTitleUseCase;
    /**
     * The view binding clears this field to null on unbind, which is why the state and destroy
     * paths check it.
     */
    @BindView(R.id.lesson_countdown_widget)
    LessonCountdownWidget lessonCountdownWidget;

    @Override
    protected int getLayoutResource() {
        return R.layout.home_myenglish_fragment;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        // setView must run before start, so any view calls the presenter makes while starting
        // reach this fragment.
        presenter.setView(this);
        presenter.start();
    }

    @Override
    public void showInitialScreen() {
        FragmentManager fragmentManager = getChildFragmentManager();
        // popBackStack is asynchronous and removes one entry per call, so with 3 entries it is
        // queued 3 times and the whole child stack unwinds.
        int fragmentCount = fragmentManager.getBackStackEntryCount();
        for (int index = 0; index < fragmentCount; index++) {
            fragmentManager.popBackStack();
        }

        MyEnglishInitialFragment miw =  new MyEnglishInitialFragment();
        miw.setMyEnglishView(this);
        showFragment(fragmentManager, R.id.home_myenglish_container, miw, false, false);
    }

    /**
     * True only while the container holds the initial menu; any pushed sub-screen makes it false.
     */
    public boolean isMyEnglishInitialFragmentShown() {
        return getFragmentById(getChildFragmentManager(), R.id.home_myenglish_container) instanceof MyEnglishInitialFragment;
    }

    @Override
    public void navigateToMyLessonsList() {
        homeView.navigateToMyLessonsList();
    }

    @Override
    public void setLessonCountdownWidgetState(boolean enabled, int mode) {
        // Ignored once bindings are cleared and the widget field is null.
        if (lessonCountdownWidget != null) {
            // GONE hides the widget without keeping its space; a disabled widget is also stopped.
            lessonCountdownWidget.setVisibility(enabled ? View.VISIBLE : View.GONE);
            if (!enabled) {
                lessonCountdownWidget.stop();
            } else {
                // 1: counting down to the lesson, 2: lesson already started
                if (mode == 1) {
                    lessonCountdownWidget.subscribeOnCountdown();
                } else if (mode == 2) {
                    lessonCountdownWidget.lessonStarted();
                }
            }
        }
    }

    @Override
    public void initLessonCountdown(LessonCountdownUseCase lessonCountdownUseCase) {
        // The callback opens the classroom for the class and lesson ids the widget reports, using
        // the host activity as context.
        lessonCountdownWidget.injectDependencies(lessonCountdownUseCase,
                (classId, lessonId) -> startActivity(ClassroomActivity.createIntent(getActivity(), classId, lessonId)));
    }

    @Override
    public void showMyVideosScreen() {
        homeTitleUseCase.setMyVideosTitle();
        homeView.enableSwipe(false);
        // Unlike the two-argument overload, this never animates and passes no sub-tab index.
        showFragment(getChildFragmentManager(), R.id.home_myenglish_container, MyEnglishVideosFragment.newInstance("MyVideos"), true, false);
    }

    @Override
    public void showMyVideosScreen(int initialSubTabPosition, boolean animate) {
        homeTitleUseCase.setMyVideosTitle();
        homeView.enableSwipe(false);
        MyEnglishVideosFragment videosFragment = MyEnglishVideosFragment.newInstance("MyVideos");
        // setArguments replaces any arguments newInstance set, so videoType is written again next
        // to the sub-tab index.
        Bundle bundle = new Bundle();
        bundle.putInt("myVideosTab", initialSubTabPosition);
        bundle.putString("videoType", "MyVideos");
        videosFragment.setArguments(bundle);
        showFragment(getChildFragmentManager(), R.id.home_myenglish_container, videosFragment, true, animate);
    }

    @Override
    public void showMyCoursesScreen() {
        homeTitleUseCase.setMyCoursesTitle();
        homeView.enableSwipe(false);
        showFragment(getChildFragmentManager(), R.id.home_myenglish_container, CoursesFragment.newInstance("MyCourses"), true, false);
    }

    @Override
    public void showMyClassVideosScreen() {
        homeTitleUseCase.setMyClassVideosTitle();
        homeView.enableSwipe(false);
        showFragment(getChildFragmentManager(), R.id.home_myenglish_container, MyEnglishVideosFragment.newInstance("ClassVideos"), true, false);
    }

    @Override
    public void showMyClassCoursesScreen() {
        homeTitleUseCase.setMyClassCoursesTitle();
        homeView.enableSwipe(false);
        showFragment(getChildFragmentManager(), R.id.home_myenglish_container, CoursesFragment.newInstance("ClassCourses"), true, false);
    }

    @Override
    public void showCourseDetailScreen(Boolean completed, long courseId) {
        // getChildFragmentManager throws on a detached fragment, so the request is dropped then.
        if (!isAdded()) {
            return;
        }
        homeView.enableSwipe(false);
        // Course detail tags My English as its analytics event location and, unlike the list
        // screens, leaves the home title unchanged.
        showFragment(getChildFragmentManager(), R.id.home_myenglish_container, CourseDetailFragment.newInstance(new ThumbSelectionGaParams(EventLocation.MY_ENGLISH), completed, courseId), true, false);
    }

    @Override
    public void navigateToVideoPlayer(long videoId, @Nullable Long fakeOrVideoId) {
        // Both ids are passed on unchanged, and the second may be null.
        homeView.navigateToVideoPlayer(videoId, fakeOrVideoId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Relayed after the superclass call, so the fragment is fully resumed before the presenter
        // acts.
        presenter.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    public void onDestroy() {
        // The presenter is destroyed and the countdown stopped before super.onDestroy, while the
        // fragment is still intact.
        presenter.destroy();
        if (lessonCountdownWidget != null) {
            lessonCountdownWidget.stop();
        }
        super.onDestroy();
    }

    public void showLevelTestReportPendingScreen() {
        Context context = getContext();
        // Without a context (detached) the launch is skipped. The two launchers differ only in the
        // LT or GL session type.
        if (context != null) {
            startActivity(LevelTestReportPendingActivity.createLaunchIntent(context, EcConstants.SessionType.LT));
        }
    }

    public void showGoLiveReportPendingScreen() {
        Context context = getContext();
        if (context != null) {
            startActivity(LevelTestReportPendingActivity.createLaunchIntent(context, EcConstants.SessionType.GL));
        }
    }

    @Override
    protected String getScreenName() {
        return "MyEnglish screen";
    }

    public void scrollToTop() {
        FragmentManager fManager = getChildFragmentManager();
        if (fManager != null) {
            Fragment fragment = fManager.findFragmentById(R.id.home_myenglish_container);
            // Only the initial menu scrolls, and sub-screens ignore the request.
            if (fragment != null && fragment instanceof MyEnglishInitialFragment) {
                ((MyEnglishInitialFragment) fragment).scrollToTop();
            }
        }
    }

    @Nullable
    private Fragment getCurrentFragment() {
        return getChildFragmentManager().findFragmentById(R.id.home_myenglish_container);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before attach, so swipe is changed only when an activity exists, and
        // it is enabled only while the initial menu fills the container.
        if (getActivity() != null) {
            if (getCurrentFragment() instanceof MyEnglishInitialFragment) {
                homeView.enableSwipe(true);
            } else {
                homeView.enableSwipe(false);
            }
        }
    }

}
