/*
 * Builds CoursesItemPresenter instances for dependency injection from six providers, one per
 * constructor parameter. get delegates to provideInstance, which takes one value from each
 * provider. create wraps the providers in a new factory, and newCoursesItemPresenter builds a
 * presenter from ready values. Every path passes arguments in the same order as the presenter's
 * constructor: search use case, progress retriever, visit notifier, event sender, tracking, home
 * view.
 */
package com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.item;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassVisitNotifierUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.CourseProgressRetrieverUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SearchMyEnglishCoursesUseCase;
import com.galteren.android.app.newarchitecture.presentation.home.HomeContract;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoursesItemPresenter_Factory implements Factory<CoursesItemPresenter> {
  /**
   * The providers are held unresolved, so values are fetched only when a presenter is built, not
   * when the factory is created.
   */
  private final Provider<SearchMyEnglishCoursesUseCase> searchMyEnglishCoursesProvider;

  private final Provider<CourseProgressRetrieverUseCase> courseProgressRetrieverProvider;

  private final Provider<ClassVisitNotifierUseCase> classVisitNotifierProvider;

  private final Provider<AnalyticsEventSender> eventSenderProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<HomeContract.View> homeViewProvider;

  public CoursesItemPresenter_Factory(
      Provider<SearchMyEnglishCoursesUseCase> searchMyEnglishCoursesProvider,
      Provider<CourseProgressRetrieverUseCase> courseProgressRetrieverProvider,
      Provider<ClassVisitNotifierUseCase> classVisitNotifierProvider,
      Provider<AnalyticsEventSender> eventSenderProvider,
      Provider<Tracking> trackingProvider,
      Provider<HomeContract.View> homeViewProvider) {

    this.searchMyEnglishCoursesProvider = searchMyEnglishCoursesProvider;
    this.courseProgressRetrieverProvider = courseProgressRetrieverProvider;
    this.classVisitNotifierProvider = classVisitNotifierProvider;
    this.eventSenderProvider = eventSenderProvider;
    this.trackingProvider = trackingProvider;
    this.homeViewProvider = homeViewProvider;
  }

  /**
   * Each call builds a new presenter; the factory itself keeps no instance.
   */
  @Override
  public CoursesItemPresenter get() {
    return provideInstance(
        searchMyEnglishCoursesProvider,
        courseProgressRetrieverProvider,
        classVisitNotifierProvider,
        eventSenderProvider,
        trackingProvider,
        homeViewProvider);
  }

  /**
   * Each provider's get is called once per presenter. Whether the use cases or the home view are
   * shared between presenters depends on how those providers are scoped.
   */
  public static CoursesItemPresenter provideInstance(
      Provider<SearchMyEnglishCoursesUseCase> searchMyEnglishCoursesProvider,
      Provider<CourseProgressRetrieverUseCase> courseProgressRetrieverProvider,
      Provider<ClassVisitNotifierUseCase> classVisitNotifierProvider,
      Provider<AnalyticsEventSender> eventSenderProvider,
      Provider<Tracking> trackingProvider,
      Provider<HomeContract.View> homeViewProvider) {
    // Argument order must match the CoursesItemPresenter constructor, because adjacent parameters
    // have different types and a swap would not compile.
    return new CoursesItemPresenter(
        searchMyEnglishCoursesProvider.get(),
        courseProgressRetrieverProvider.get(),
        classVisitNotifierProvider.get(),
        eventSenderProvider.get(),
        trackingProvider.get(),
        homeViewProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static CoursesItemPresenter_Factory create(
      Provider<SearchMyEnglishCoursesUseCase> searchMyEnglishCoursesProvider,
      Provider<CourseProgressRetrieverUseCase> courseProgressRetrieverProvider,
      Provider<ClassVisitNotifierUseCase> classVisitNotifierProvider,
      Provider<AnalyticsEventSender> eventSenderProvider,
      Provider<Tracking> trackingProvider,
      Provider<HomeContract.View> homeViewProvider) {
    return new CoursesItemPresenter_Factory(
        searchMyEnglishCoursesProvider,
        courseProgressRetrieverProvider,
        classVisitNotifierProvider,
        eventSenderProvider,
        trackingProvider,
        homeViewProvider);
  }

  /**
   * Builds a presenter directly from already-resolved dependencies, bypassing the providers.
   */
  public static CoursesItemPresenter newCoursesItemPresenter(
      SearchMyEnglishCoursesUseCase searchMyEnglishCourses,
      CourseProgressRetrieverUseCase courseProgressRetriever,
      ClassVisitNotifierUseCase classVisitNotifier,
      AnalyticsEventSender eventSender,
      Tracking tracking,
      HomeContract.View homeView) {
    return new CoursesItemPresenter(
        searchMyEnglishCourses,
        courseProgressRetriever,
        classVisitNotifier,
        eventSender,
        tracking,
        homeView);
  }
}
