/*
 * Dagger Factory that builds CourseSearchResultPresenter from six Providers. get calls each
 * provider when it runs and passes the values, in the constructor's order, to a new presenter. As
 * a result each get returns a separate instance built from what the providers give at that moment.
 * create wraps the providers in a factory, while newCourseSearchResultPresenter builds straight
 * from instances already in hand.
 */
package com.galteren.android.app.newarchitecture.presentation.search.courses;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.CourseProgressRetrieverUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.search.SearchCourseUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.search.SearchThumbUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each field holds the provider for one presenter constructor argument, kept so every get can draw
 * values again.
 */
public final class CourseSearchResultPresenter_Factory implements Factory<CourseSearchResultPresenter> {
  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<CourseProgressRetrieverUseCase> courseProgressRetrieverProvider;

  private final Provider<SearchCourseUseCase> searchCourseProvider;

  private final Provider<SearchThumbUseCase> searchThumbUseCaseProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  /**
   * Only stores the providers; none is called until get, so no dependency is resolved when the
   * factory is built.
   */
  public CourseSearchResultPresenter_Factory(
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<CourseProgressRetrieverUseCase> courseProgressRetrieverProvider,
      Provider<SearchCourseUseCase> searchCourseProvider,
      Provider<SearchThumbUseCase> searchThumbUseCaseProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.courseProgressRetrieverProvider = courseProgressRetrieverProvider;
    this.searchCourseProvider = searchCourseProvider;
    this.searchThumbUseCaseProvider = searchThumbUseCaseProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  /**
   * Delegates to provideInstance with the stored providers; nothing is cached, so two calls give
   * two presenters.
   */
  @Override
  public CourseSearchResultPresenter get() {
    return provideInstance(contentRepositoryProvider, courseProgressRetrieverProvider, searchCourseProvider, searchThumbUseCaseProvider, postExecutionThreadProvider, threadExecutorProvider);
  }

  /**
   * Calls each provider's get once, in argument order: repository, progress retriever, search use
   * case, thumb use case, post-execution thread, executor provider. This order matches the
   * presenter constructor's parameters.
   */
  public static CourseSearchResultPresenter provideInstance(
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<CourseProgressRetrieverUseCase> courseProgressRetrieverProvider,
      Provider<SearchCourseUseCase> searchCourseProvider,
      Provider<SearchThumbUseCase> searchThumbUseCaseProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    return new CourseSearchResultPresenter(contentRepositoryProvider.get(), courseProgressRetrieverProvider.get(), searchCourseProvider.get(), searchThumbUseCaseProvider.get(), postExecutionThreadProvider.get(), threadExecutorProvider.get());
  }

  /**
   * Static entry point that does what the constructor does, taking the same six providers in the
   * same order.
   */
  public static CourseSearchResultPresenter_Factory create(
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<CourseProgressRetrieverUseCase> courseProgressRetrieverProvider,
      Provider<SearchCourseUseCase> searchCourseProvider,
      Provider<SearchThumbUseCase> searchThumbUseCaseProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    return new CourseSearchResultPresenter_Factory(contentRepositoryProvider, courseProgressRetrieverProvider, searchCourseProvider, searchThumbUseCaseProvider, postExecutionThreadProvider, threadExecutorProvider);
  }

  /**
   * Skips providers entirely, building the presenter from dependencies the caller has already
   * resolved.
   */
  public static CourseSearchResultPresenter newCourseSearchResultPresenter(
      ContentRepository contentRepository,
      CourseProgressRetrieverUseCase courseProgressRetriever,
      SearchCourseUseCase searchCourse,
      SearchThumbUseCase searchThumbUseCase,
      PostExecutionThread postExecutionThread,
      ThreadExecutorProvider threadExecutorProvider) {
    return new CourseSearchResultPresenter(contentRepository, courseProgressRetriever, searchCourse, searchThumbUseCase, postExecutionThread, threadExecutorProvider);
  }
}
