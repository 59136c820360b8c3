/*
 * Builds WatchCompletePresenter in two steps. Only the XP reference use case goes through the
 * constructor. The thread executor provider, post-execution thread and feature knob use case are
 * then assigned as fields through the static setters of WatchCompletePresenter_MembersInjector.
 * create stores the providers, and they are resolved on each get(), which builds a new presenter
 * each time.
 */
package com.galteren.android.player.module.wls.watchend.complete;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.reference.XPReferenceUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WatchCompletePresenter_Factory implements Factory<WatchCompletePresenter> {
  private final Provider<XPReferenceUseCase> xpReferenceUseCaseProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private WatchCompletePresenter_Factory(Provider<XPReferenceUseCase> xpReferenceUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    this.xpReferenceUseCaseProvider = xpReferenceUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
  }

  @Override
  public WatchCompletePresenter get() {
    // The three fields are assigned only after the constructor returns, so code inside the
    // constructor cannot rely on them.
    WatchCompletePresenter instance = newInstance(xpReferenceUseCaseProvider.get());
    // This calls the static setters rather than an injector instance, so no
    // WatchCompletePresenter_MembersInjector is created. The result matches its injectMembers,
    // with the fields set in the same order.
    WatchCompletePresenter_MembersInjector.injectThreadExecutorProvider(instance, threadExecutorProvider.get());
    WatchCompletePresenter_MembersInjector.injectPostExecutionThread(instance, postExecutionThreadProvider.get());
    WatchCompletePresenter_MembersInjector.injectFeatureKnobUseCase(instance, featureKnobUseCaseProvider.get());
    return instance;
  }

  public static WatchCompletePresenter_Factory create(
      Provider<XPReferenceUseCase> xpReferenceUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    return new WatchCompletePresenter_Factory(xpReferenceUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider, featureKnobUseCaseProvider);
  }

  /**
   * This only constructs the presenter. One built here directly has none of the three fields
   * injected unless the caller sets them afterwards.
   */
  public static WatchCompletePresenter newInstance(
      XPReferenceUseCase xpReferenceUseCase) {
    return new WatchCompletePresenter(xpReferenceUseCase);
  }
}
