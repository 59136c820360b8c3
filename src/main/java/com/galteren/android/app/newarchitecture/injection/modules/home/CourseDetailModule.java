/*
 * Binds five contract types to their concrete implementations: ActivityProgressRetrieverUseCase,
 * CourseProgressRetrieverUseCase, CourseDetailContract.ActionListener, CourseUnitsInteractor and
 * SearchMyEnglishCoursesUseCase. Each provider method receives the concrete object from the graph
 * and returns that same reference, so the module adds no construction logic of its own. Each
 * method carries @PerChildFragment, so under Dagger's scoping rules a component with that scope
 * reuses one result per component instance instead of calling the method again.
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
import com.galteren.android.root.injection.dagger.scopes.PerChildFragment;

import dagger.Provides;

@dagger.Module
public class CourseDetailModule {

  /**
   * Returns its argument unchanged, exposing the concrete retriever under the contract type.
   */
  @PerChildFragment
  @Provides
  ActivityProgressRetrieverUseCase provideActivityProgressRetrieverUseCase(ActivityProgressRetriever useCase) {
    return useCase;
  }

  /**
   * Identity binding; anything that asks for the contract type receives the
   * CourseProgressRetriever instance.
   */
  @PerChildFragment
  @Provides
  CourseProgressRetrieverUseCase provideCourseProgressRetrieverUseCase(CourseProgressRetriever useCase) {
    return useCase;
  }

  /**
   * The presenter itself serves as the action listener; no wrapper is created.
   */
  @PerChildFragment
  @Provides
  CourseDetailContract.ActionListener providesCourseDetailPresenter(CourseDetailPresenter presenter) {
    return presenter;
  }

  /**
   * The concrete type's name differs from the contract's, but the returned object is still the
   * argument itself.
   */
  @PerChildFragment
  @Provides
  CourseUnitsInteractor provideCourseUnitsUnitsInteractor(CourseUnitDetailsInteractor useCase) {
    return useCase;
  }

  @PerChildFragment
  @Provides
  SearchMyEnglishCoursesUseCase provideSearchMyEnglishCoursesUseCase(SearchMyEnglishCourses useCase) {
    return useCase;
  }
}
