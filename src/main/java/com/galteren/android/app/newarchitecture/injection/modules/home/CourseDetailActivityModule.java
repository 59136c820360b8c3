/*
 * Dagger module for course detail that binds six contract types to concrete classes, each in the
 * PerFragment scope. They cover the CourseDetailContract presenter, player tracking, course units,
 * course search, course progress and activity progress. Every provide method returns its argument
 * as-is, so the injector constructs each concrete class and this module only fixes which
 * implementation stands behind each interface. Because each binding is scoped, the component keeps
 * one instance of each for its lifetime.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ActivityProgressRetrieverUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.CourseProgressRetrieverUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.CourseUnitsInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SearchMyEnglishCoursesUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.courses.ActivityProgressRetriever;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.courses.CourseProgressRetriever;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.courses.CourseUnitDetailsInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.courses.SearchMyEnglishCourses;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.detail.CourseDetailContract;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.detail.CourseDetailPresenter;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingInteractor;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingUseCase;

import dagger.Provides;

@dagger.Module
public class CourseDetailActivityModule {

    @Provides
    @PerFragment
    CourseDetailContract.ActionListener providesCourseDetailPresenter(CourseDetailPresenter presenter) {
        return presenter;
    }

    /**
     * PlayerTrackingInteractor and its use case contract come from the core package rather than
     * the app package, so this method brings that tracking implementation into the fragment scope.
     */
    @Provides
    @PerFragment
    PlayerTrackingUseCase providePlayerTrackingUseCase(PlayerTrackingInteractor interactor) {
        return interactor;
    }

    /**
     * The bound type is CourseUnitsInteractor and the implementation is
     * CourseUnitDetailsInteractor. Dependents must ask for the interface to get this binding.
     */
    @Provides
    @PerFragment
    CourseUnitsInteractor provideCourseUnitsUnitsInteractor(CourseUnitDetailsInteractor courseUnitDetailsInteractor) {
        return courseUnitDetailsInteractor;
    }

    @Provides
    @PerFragment
    SearchMyEnglishCoursesUseCase provideSearchMyEnglishCoursesUseCase(SearchMyEnglishCourses searchMyEnglishCourses) {
        return searchMyEnglishCourses;
    }

    @Provides
    @PerFragment
    CourseProgressRetrieverUseCase provideCourseProgressRetrieverUseCase(CourseProgressRetriever courseProgressRetriever) {
        return courseProgressRetriever;
    }

    @Provides
    @PerFragment
    ActivityProgressRetrieverUseCase provideActivityProgressRetrieverUseCase(ActivityProgressRetriever activityProgressRetriever) {
        return activityProgressRetriever;
    }

}
