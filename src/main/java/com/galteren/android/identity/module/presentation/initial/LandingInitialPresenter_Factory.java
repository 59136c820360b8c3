/*
 * Builds LandingInitialPresenter objects for Dagger from three providers: the thread executor
 * provider, the feature knob use case and the post-execution thread. create() only records the
 * providers. Each get() requests one value from each provider and passes all three to newInstance,
 * which constructs a new presenter.
 */
package com.galteren.android.identity.module.presentation.initial;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LandingInitialPresenter_Factory implements Factory<LandingInitialPresenter> {
  /**
   * A Provider of ThreadExecutorProvider; its get() result is passed to the presenter as is.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private LandingInitialPresenter_Factory(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public LandingInitialPresenter get() {
    // The three providers are asked in parameter order on every call, so this factory never reuses
    // a presenter instance.
    return newInstance(
        threadExecutorProvider.get(),
        featureKnobUseCaseProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static LandingInitialPresenter_Factory create(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LandingInitialPresenter_Factory(
        threadExecutorProvider, featureKnobUseCaseProvider, postExecutionThreadProvider);
  }

  /** Proxies {@link LandingInitialPresenter#LandingInitialPresenter(ThreadExecutorProvider, FeatureKnobUseCase, PostExecutionThread)}. */
  public static LandingInitialPresenter newInstance(
      ThreadExecutorProvider threadExecutorProvider,
      FeatureKnobUseCase featureKnobUseCase,
      PostExecutionThread postExecutionThread) {
    // Argument order must match the presenter constructor: thread executor provider, feature knob
    // use case, then post-execution thread.
    return new LandingInitialPresenter(
        threadExecutorProvider, featureKnobUseCase, postExecutionThread);
  }
}
