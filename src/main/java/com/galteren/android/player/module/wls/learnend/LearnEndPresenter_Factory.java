/*
 * Supplies LearnEndPresenter instances for Dagger. It keeps one provider for each dependency. On
 * each get() it builds the presenter with its no-argument constructor and then sets the five
 * dependencies through LearnEndPresenter_MembersInjector.
 */
package com.galteren.android.player.module.wls.learnend;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.reference.XPReferenceUseCase;
import com.galteren.android.player.module.domain.learn.LearnEndUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LearnEndPresenter_Factory implements Factory<LearnEndPresenter> {
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<LearnEndUseCase> learnEndUseCaseProvider;

  private final Provider<XPReferenceUseCase> xpReferenceUseCaseProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  /**
   * Private, so instances come only through create.
   */
  private LearnEndPresenter_Factory(Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LearnEndUseCase> learnEndUseCaseProvider,
      Provider<XPReferenceUseCase> xpReferenceUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.learnEndUseCaseProvider = learnEndUseCaseProvider;
    this.xpReferenceUseCaseProvider = xpReferenceUseCaseProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
  }

  /**
   * Each call makes a new presenter and calls get() on each provider in turn, from the thread
   * executor through to the feature knob; the presenter has all of its dependencies only after the
   * last inject call.
   */
  @Override
  public LearnEndPresenter get() {
    LearnEndPresenter instance = newInstance();
    LearnEndPresenter_MembersInjector.injectThreadExecutorProvider(instance, threadExecutorProvider.get());
    LearnEndPresenter_MembersInjector.injectPostExecutionThread(instance, postExecutionThreadProvider.get());
    LearnEndPresenter_MembersInjector.injectLearnEndUseCase(instance, learnEndUseCaseProvider.get());
    LearnEndPresenter_MembersInjector.injectXpReferenceUseCase(instance, xpReferenceUseCaseProvider.get());
    LearnEndPresenter_MembersInjector.injectFeatureKnobUseCase(instance, featureKnobUseCaseProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public static LearnEndPresenter_Factory create(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LearnEndUseCase> learnEndUseCaseProvider,
      Provider<XPReferenceUseCase> xpReferenceUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    return new LearnEndPresenter_Factory(threadExecutorProvider, postExecutionThreadProvider, learnEndUseCaseProvider, xpReferenceUseCaseProvider, featureKnobUseCaseProvider);
  }

  /**
   * Returns a presenter with none of the five dependencies set, so a caller other than get() must
   * inject them before use.
   */
  public static LearnEndPresenter newInstance() {
    return new LearnEndPresenter();
  }
}
