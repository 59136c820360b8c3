/*
 * Supplies LearnModeLinePresenter instances to Dagger. It holds one provider for each of the four
 * constructor dependencies and resolves them only when get is called. create wraps the providers,
 * get reads the current value from each, and newInstance makes the constructor call. Callers that
 * already have the four dependencies can use newInstance directly. Nothing here caches, so any
 * scoping comes from whatever wraps this factory.
 */
package com.galteren.android.player.module.wls.learn.line;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.player.module.domain.learn.LearnLineDataControllerUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LearnModeLinePresenter_Factory implements Factory<LearnModeLinePresenter> {
  private final Provider<LearnLineDataControllerUseCase> learnLineDataProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private LearnModeLinePresenter_Factory(
      Provider<LearnLineDataControllerUseCase> learnLineDataProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.learnLineDataProvider = learnLineDataProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public LearnModeLinePresenter get() {
    // Resolves the providers in constructor order on each call and builds a new presenter every
    // time, so two get calls never return the same object.
    return newInstance(learnLineDataProvider.get(), featureKnobUseCaseProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static LearnModeLinePresenter_Factory create(
      Provider<LearnLineDataControllerUseCase> learnLineDataProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LearnModeLinePresenter_Factory(learnLineDataProvider, featureKnobUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * These parameters are named like providers but hold resolved values. They go to the constructor
   * in the same order, so reordering the constructor's parameters means changing this call and get
   * too.
   */
  public static LearnModeLinePresenter newInstance(LearnLineDataControllerUseCase learnLineDataProvider,
      FeatureKnobUseCase featureKnobUseCaseProvider, ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThreadProvider) {
    return new LearnModeLinePresenter(learnLineDataProvider, featureKnobUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
