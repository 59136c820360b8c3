/*
 * Builds VocabPlacementTestPresenter instances for Dagger by implementing its Factory interface
 * over eight providers, one for each constructor argument. get delegates to provideInstance, which
 * calls get once on each provider and passes the results to the constructor, so every call yields
 * a new presenter. Whether the dependencies themselves are new or shared depends on each
 * provider's own scope. create wraps a set of providers in a factory.
 * newVocabPlacementTestPresenter takes ready-made dependencies and constructs the presenter
 * directly, without using any provider.
 */
package com.galteren.android.app.newarchitecture.presentation.vpt;

import android.content.Context;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.QuizRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.ProgressEventSenderInteractor;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VocabPlacementTestPresenter_Factory
    implements Factory<VocabPlacementTestPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<QuizRepository> quizRepositoryProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<ProgressEventSenderInteractor> progressEventSenderInteractorProvider;

  /**
   * Supplies the ThreadExecutorProvider whose ioScheduler the presenter uses for all its
   * background work.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  public VocabPlacementTestPresenter_Factory(Provider<Context> contextProvider,
      Provider<QuizRepository> quizRepositoryProvider, Provider<Tracking> trackingProvider,
      Provider<ProgressEventSenderInteractor> progressEventSenderInteractorProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.quizRepositoryProvider = quizRepositoryProvider;
    this.trackingProvider = trackingProvider;
    this.progressEventSenderInteractorProvider = progressEventSenderInteractorProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
  }

  @Override
  public VocabPlacementTestPresenter get() {
    // Each call builds a new presenter; nothing is cached in this factory.
    return provideInstance(contextProvider, quizRepositoryProvider, trackingProvider,
        progressEventSenderInteractorProvider, threadExecutorProvider, preferenceRepositoryProvider,
        postExecutionThreadProvider, userSessionRepositoryProvider);
  }

  public static VocabPlacementTestPresenter provideInstance(
      Provider<Context> contextProvider, Provider<QuizRepository> quizRepositoryProvider,
      Provider<Tracking> trackingProvider,
      Provider<ProgressEventSenderInteractor> progressEventSenderInteractorProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    // Arguments follow the constructor's order: context, quiz repository, tracking, event sender,
    // executor provider, preferences, post-execution thread, session. All eight are distinct
    // types, so a wrong order fails to compile, but this call must change along with the
    // constructor.
    return new VocabPlacementTestPresenter(contextProvider.get(), quizRepositoryProvider.get(),
        trackingProvider.get(), progressEventSenderInteractorProvider.get(),
        threadExecutorProvider.get(), preferenceRepositoryProvider.get(),
        postExecutionThreadProvider.get(), userSessionRepositoryProvider.get());
  }

  public static VocabPlacementTestPresenter_Factory create(Provider<Context> contextProvider,
      Provider<QuizRepository> quizRepositoryProvider, Provider<Tracking> trackingProvider,
      Provider<ProgressEventSenderInteractor> progressEventSenderInteractorProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    // Only stores the providers; no dependency is resolved until get is called.
    return new VocabPlacementTestPresenter_Factory(contextProvider, quizRepositoryProvider,
        trackingProvider, progressEventSenderInteractorProvider, threadExecutorProvider,
        preferenceRepositoryProvider, postExecutionThreadProvider, userSessionRepositoryProvider);
  }

  public static VocabPlacementTestPresenter newVocabPlacementTestPresenter(Context context,
      QuizRepository quizRepository, Tracking tracking,
      ProgressEventSenderInteractor progressEventSenderInteractor,
      ThreadExecutorProvider threadExecutorProvider,
      PreferenceRepository preferenceRepository,
      PostExecutionThread postExecutionThread,
      UserSessionRepository userSessionRepository) {
    // Uses the given dependencies as they are, with no providers and no link to any factory
    // instance.
    return new VocabPlacementTestPresenter(context, quizRepository, tracking,
        progressEventSenderInteractor, threadExecutorProvider, preferenceRepository,
        postExecutionThread, userSessionRepository);
  }
}
