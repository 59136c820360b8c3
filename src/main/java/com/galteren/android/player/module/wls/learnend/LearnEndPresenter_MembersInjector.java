/*
 * Fills the five dependency fields of an already built LearnEndPresenter through Dagger's
 * MembersInjector contract. create wraps five Providers in an injector. injectMembers then asks
 * each provider for one value and hands it to a static setter that writes the matching presenter
 * field directly. The order is executor provider, post-execution thread, learn-end use case, XP
 * reference use case, then feature knob use case.
 */
package com.galteren.android.player.module.wls.learnend;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.reference.XPReferenceUseCase;
import com.galteren.android.player.module.domain.learn.LearnEndUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Holds no state beyond the providers fixed at creation, so one injector can fill any number of
 * presenters, asking the providers afresh on every call.
 */
public final class LearnEndPresenter_MembersInjector implements MembersInjector<LearnEndPresenter> {
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<LearnEndUseCase> learnEndUseCaseProvider;

  private final Provider<XPReferenceUseCase> xpReferenceUseCaseProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  /**
   * Private, so instances come only from create, which passes its arguments straight through in
   * the same order.
   */
  private LearnEndPresenter_MembersInjector(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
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

  public static MembersInjector<LearnEndPresenter> create(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LearnEndUseCase> learnEndUseCaseProvider,
      Provider<XPReferenceUseCase> xpReferenceUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    return new LearnEndPresenter_MembersInjector(
        threadExecutorProvider,
        postExecutionThreadProvider,
        learnEndUseCaseProvider,
        xpReferenceUseCaseProvider,
        featureKnobUseCaseProvider);
  }

  @Override
  public void injectMembers(LearnEndPresenter instance) {
    injectThreadExecutorProvider(instance, threadExecutorProvider.get());
    injectPostExecutionThread(instance, postExecutionThreadProvider.get());
    injectLearnEndUseCase(instance, learnEndUseCaseProvider.get());
    injectXpReferenceUseCase(instance, xpReferenceUseCaseProvider.get());
    injectFeatureKnobUseCase(instance, featureKnobUseCaseProvider.get());
  }

  /**
   * Assigns the field directly, so the presenter field cannot be private; the static setters skip
   * the providers and accept any value, null included, overwriting what was there.
   */
  public static void injectThreadExecutorProvider(
      LearnEndPresenter instance, ThreadExecutorProvider threadExecutorProvider) {
    instance.threadExecutorProvider = threadExecutorProvider;
  }

  public static void injectPostExecutionThread(
      LearnEndPresenter instance, PostExecutionThread postExecutionThread) {
    instance.postExecutionThread = postExecutionThread;
  }

  public static void injectLearnEndUseCase(
      LearnEndPresenter instance, LearnEndUseCase learnEndUseCase) {
    instance.learnEndUseCase = learnEndUseCase;
  }

  public static void injectXpReferenceUseCase(
      LearnEndPresenter instance, XPReferenceUseCase xpReferenceUseCase) {
    instance.xpReferenceUseCase = xpReferenceUseCase;
  }

  public static void injectFeatureKnobUseCase(
      LearnEndPresenter instance, FeatureKnobUseCase featureKnobUseCase) {
    instance.featureKnobUseCase = featureKnobUseCase;
  }
}
