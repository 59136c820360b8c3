/*
 * Sets the four dependency fields of an existing WordDetailPresenter. create captures four
 * providers, and injectMembers reads each one once and passes the value to a matching static
 * setter that writes one field. WordDetailPresenter_Factory.get calls the same static setters
 * right after construction, so both paths assign the same fields in the same order.
 */
package com.galteren.android.player.module.wls.word;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.player.module.domain.word.WordDetailUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WordDetailPresenter_MembersInjector
    implements MembersInjector<WordDetailPresenter> {
  /**
   * The providers are held for the injector's whole life and are read only inside injectMembers.
   */
  private final Provider<WordDetailUseCase> wordDetailUseCaseProvider;
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private WordDetailPresenter_MembersInjector(
      Provider<WordDetailUseCase> wordDetailUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    this.wordDetailUseCaseProvider = wordDetailUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
  }

  @Override
  public void injectMembers(WordDetailPresenter instance) {
    // The order matches the factory. Each setter is independent, so the order only decides when
    // each provider is queried, not the final state.
    injectWordDetailUseCase(instance, wordDetailUseCaseProvider.get());
    injectThreadExecutorProvider(instance, threadExecutorProvider.get());
    injectPostExecutionThread(instance, postExecutionThreadProvider.get());
    injectFeatureKnobUseCase(instance, featureKnobUseCaseProvider.get());
  }

  /**
   * The arguments must follow the order use case, executor provider, post-execution thread,
   * feature knob to match the private constructor.
   */
  public static MembersInjector<WordDetailPresenter> create(
      Provider<WordDetailUseCase> wordDetailUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    return new WordDetailPresenter_MembersInjector(
        wordDetailUseCaseProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        featureKnobUseCaseProvider);
  }

  public static void injectWordDetailUseCase(
      WordDetailPresenter instance, WordDetailUseCase wordDetailUseCase) {
    // Each setter is a plain assignment with no null check, so a null from a provider leaves the
    // field null, and a second call overwrites the earlier value.
    instance.wordDetailUseCase = wordDetailUseCase;
  }

  public static void injectThreadExecutorProvider(
      WordDetailPresenter instance, ThreadExecutorProvider threadExecutorProvider) {
    instance.threadExecutorProvider = threadExecutorProvider;
  }

  public static void injectPostExecutionThread(
      WordDetailPresenter instance, PostExecutionThread postExecutionThread) {
    instance.postExecutionThread = postExecutionThread;
  }

  public static void injectFeatureKnobUseCase(
      WordDetailPresenter instance, FeatureKnobUseCase featureKnobUseCase) {
    // This is the last field assigned both in injectMembers and in the factory's get, so code in
    // the presenter should not expect it to be set before the others.
    instance.featureKnobUseCase = featureKnobUseCase;
  }
}
