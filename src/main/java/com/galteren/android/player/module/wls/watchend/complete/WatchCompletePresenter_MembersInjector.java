/*
 * Sets the three injectable fields of WatchCompletePresenter: the thread executor provider, the
 * post-execution thread and the feature knob use case. injectMembers resolves each stored provider
 * once per call and applies the static setters in that fixed order. WatchCompletePresenter_Factory
 * calls the same setters right after construction, so both paths set the same three fields.
 */
package com.galteren.android.player.module.wls.watchend.complete;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WatchCompletePresenter_MembersInjector implements MembersInjector<WatchCompletePresenter> {
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  /**
   * The constructor is private, so create is the only way to get an injector, and the providers
   * stay unresolved until injectMembers runs.
   */
  private WatchCompletePresenter_MembersInjector(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
  }

  @Override
  public void injectMembers(WatchCompletePresenter instance) {
    injectThreadExecutorProvider(instance, threadExecutorProvider.get());
    injectPostExecutionThread(instance, postExecutionThreadProvider.get());
    injectFeatureKnobUseCase(instance, featureKnobUseCaseProvider.get());
  }

  public static MembersInjector<WatchCompletePresenter> create(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    return new WatchCompletePresenter_MembersInjector(threadExecutorProvider, postExecutionThreadProvider, featureKnobUseCaseProvider);
  }

  public static void injectThreadExecutorProvider(WatchCompletePresenter instance,
      ThreadExecutorProvider threadExecutorProvider) {
    // Each setter writes one field directly, so those fields must stay accessible from this
    // package, and calling a setter again replaces the earlier value.
    instance.threadExecutorProvider = threadExecutorProvider;
  }

  public static void injectPostExecutionThread(WatchCompletePresenter instance,
      PostExecutionThread postExecutionThread) {
    instance.postExecutionThread = postExecutionThread;
  }

  public static void injectFeatureKnobUseCase(WatchCompletePresenter instance,
      FeatureKnobUseCase featureKnobUseCase) {
    instance.featureKnobUseCase = featureKnobUseCase;
  }
}
