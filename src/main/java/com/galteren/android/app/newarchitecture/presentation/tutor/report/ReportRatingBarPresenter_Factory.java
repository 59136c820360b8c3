/*
 * Builds ReportRatingBarPresenter objects for Dagger from six providers. get() passes the stored
 * providers to the static provideInstance, which resolves each one and calls the presenter's
 * constructor. create builds a factory from providers, and newReportRatingBarPresenter builds a
 * presenter from ready values without any provider. The argument order everywhere follows the
 * constructor: tutor session use case, report content, rating updates, tracking, thread executor
 * provider, post-execution thread.
 */
package com.galteren.android.app.newarchitecture.presentation.tutor.report;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ReportContentObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ReportRatingUpdateUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ReportTutorSessionUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Has no state beyond the six final providers, so one instance can serve any number of get()
 * calls.
 */
public final class ReportRatingBarPresenter_Factory implements Factory<ReportRatingBarPresenter> {
  private final Provider<ReportTutorSessionUseCase> reportTutorSessionUseCaseProvider;

  /**
   * Supplies the report content use case, which the presenter stores as reportContentObservable.
   */
  private final Provider<ReportContentObservableUseCase> reportContentObservableProvider;

  /**
   * Supplies the source of rating updates; the presenter gives this stream priority over session
   * and report data.
   */
  private final Provider<ReportRatingUpdateUseCase> reportRatingUpdateUseCaseProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Stores providers without resolving them, so no use case is built until get().
   */
  public ReportRatingBarPresenter_Factory(
      Provider<ReportTutorSessionUseCase> reportTutorSessionUseCaseProvider, 
      Provider<ReportContentObservableUseCase> reportContentObservableProvider, 
      Provider<ReportRatingUpdateUseCase> reportRatingUpdateUseCaseProvider, 
      Provider<Tracking> trackingProvider, 
      Provider<ThreadExecutorProvider> threadExecutorProvider, 
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.reportTutorSessionUseCaseProvider = reportTutorSessionUseCaseProvider;
    this.reportContentObservableProvider = reportContentObservableProvider;
    this.reportRatingUpdateUseCaseProvider = reportRatingUpdateUseCaseProvider;
    this.trackingProvider = trackingProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ReportRatingBarPresenter get() {
    // Shares one construction routine with the static path.
    return provideInstance(
        reportTutorSessionUseCaseProvider,
        reportContentObservableProvider,
        reportRatingUpdateUseCaseProvider,
        trackingProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Each call creates a new presenter and calls get() on every provider once; whether the use
   * cases behind them are shared is up to their bindings.
   */
  public static ReportRatingBarPresenter provideInstance(
      Provider<ReportTutorSessionUseCase> reportTutorSessionUseCaseProvider, 
      Provider<ReportContentObservableUseCase> reportContentObservableProvider, 
      Provider<ReportRatingUpdateUseCase> reportRatingUpdateUseCaseProvider, 
      Provider<Tracking> trackingProvider, 
      Provider<ThreadExecutorProvider> threadExecutorProvider, 
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // A new presenter starts with both priority flags false and an empty subscription set, so it
    // holds no rating state from any earlier instance.
    return new ReportRatingBarPresenter(
        reportTutorSessionUseCaseProvider.get(),
        reportContentObservableProvider.get(),
        reportRatingUpdateUseCaseProvider.get(),
        trackingProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same parameter order.
   */
  public static ReportRatingBarPresenter_Factory create(
      Provider<ReportTutorSessionUseCase> reportTutorSessionUseCaseProvider, 
      Provider<ReportContentObservableUseCase> reportContentObservableProvider, 
      Provider<ReportRatingUpdateUseCase> reportRatingUpdateUseCaseProvider, 
      Provider<Tracking> trackingProvider, 
      Provider<ThreadExecutorProvider> threadExecutorProvider, 
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ReportRatingBarPresenter_Factory(
        reportTutorSessionUseCaseProvider,
        reportContentObservableProvider,
        reportRatingUpdateUseCaseProvider,
        trackingProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Skips providers entirely, for callers that already hold each dependency.
   */
  public static ReportRatingBarPresenter newReportRatingBarPresenter(
      ReportTutorSessionUseCase reportTutorSessionUseCase,
      ReportContentObservableUseCase reportContentObservableUseCase,
      ReportRatingUpdateUseCase reportRatingUpdateUseCase,
      Tracking tracking,
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    return new ReportRatingBarPresenter(
        reportTutorSessionUseCase,
        reportContentObservableUseCase,
        reportRatingUpdateUseCase,
        tracking,
        threadExecutorProvider,
        postExecutionThread);
  }
}
