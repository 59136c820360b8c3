/*
 * Binds three abstract types for the course-search screen to concrete classes:
 * CourseSearchResultPresenter as CoursesSearchResultContract.ActionListener, SearchCourseImpl as
 * SearchCourseUseCase, and CourseProgressRetriever as CourseProgressRetrieverUseCase. Each method
 * returns its argument unchanged, so Dagger must already be able to build each concrete class.
 * Every consumer that asks for the interface gets the object the graph supplied for that class.
 */
package com.galteren.android.app.newarchitecture.injection.modules.search;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.CourseProgressRetrieverUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.courses.CourseProgressRetriever;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.search.SearchCourseImpl;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.search.SearchCourseUseCase;
import com.galteren.android.app.newarchitecture.presentation.search.courses.CourseSearchResultPresenter;
import com.galteren.android.app.newarchitecture.presentation.search.courses.CoursesSearchResultContract;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class CoursesSearchResultModule {

    /**
     * All three bindings carry PerFragment, so they share one scope level.
     */
    @PerFragment
    @Provides
    CoursesSearchResultContract.ActionListener provideCoursesSearchResultPresenter(CourseSearchResultPresenter courseSearchResultPresenter) {
        return courseSearchResultPresenter;
    }

    @PerFragment
    @Provides
    SearchCourseUseCase provideSearchCourse(SearchCourseImpl searchCourse) {
        return searchCourse;
    }

    @PerFragment
    @Provides
    CourseProgressRetrieverUseCase provideCourseProgressRetrieverUseCase(CourseProgressRetriever courseProgressRetriever) {
        return courseProgressRetriever;
    }
}
