/*
 * Binds the courses item screen's four use-case interfaces and its presenter's ActionListener to
 * their concrete classes, so code that asks for an interface receives the implementation. Each
 * method takes the implementation as its parameter and returns it unchanged. Dagger therefore has
 * to be able to build each concrete class itself, and nothing is created or wrapped here.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.androidinjection.module.home.myenglish.courses.PerMyCoursesChildFragment;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassVisitNotifierUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.CourseContentAccessUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.CourseProgressRetrieverUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SearchMyEnglishCoursesUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.courses.CourseContentAccess;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.courses.CourseProgressRetriever;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.courses.SearchMyEnglishCourses;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.videos.ClassVisitNotifier;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.item.CoursesItemContract;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.item.CoursesItemPresenter;

import dagger.Provides;

@dagger.Module
public class CoursesItemModule {

    @PerMyCoursesChildFragment
    @Provides
    ClassVisitNotifierUseCase provideClassVisitNotifierUseCase(ClassVisitNotifier useCase) {
        return useCase;
    }

    @PerMyCoursesChildFragment
    @Provides
    CourseContentAccessUseCase provideCourseContentAccessUseCase(CourseContentAccess useCase) {
        return useCase;
    }

    @PerMyCoursesChildFragment
    @Provides
    CourseProgressRetrieverUseCase provideCourseProgressRetrieverUseCase(CourseProgressRetriever useCase) {
        return useCase;
    }

    @PerMyCoursesChildFragment
    @Provides
    SearchMyEnglishCoursesUseCase provideSearchMyEnglishCoursesUseCase(SearchMyEnglishCourses useCase) {
        return useCase;
    }

    /**
     * The presenter is exposed only as CoursesItemContract.ActionListener. Code injected through
     * this binding sees that interface and cannot reach other CoursesItemPresenter members without
     * a cast.
     */
    @PerMyCoursesChildFragment
    @Provides
    CoursesItemContract.ActionListener providesCoursesItemPresenter(CoursesItemPresenter presenter) {
        return presenter;
    }
}
