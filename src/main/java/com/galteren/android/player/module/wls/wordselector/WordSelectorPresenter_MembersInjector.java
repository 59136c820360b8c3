/*
 * Sets the five dependency fields of WordSelectorPresenter in one of two ways: in one pass through
 * an instance built with five providers, or field by field through static setters. injectMembers
 * pulls one value from each provider and writes it straight into the presenter's fields, so those
 * fields cannot be private. The static inject methods do the same write with a value the caller
 * already holds. WordSelectorPresenter_Factory.get uses those setters after building the
 * presenter, so both routes leave the presenter in the same state.
 */
package com.galteren.android.player.module.wls.wordselector;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.player.module.domain.learn.WordSelectionObservableUseCase;
import com.galteren.android.player.module.domain.learn.WordSelectorUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WordSelectorPresenter_MembersInjector
    implements MembersInjector<WordSelectorPresenter> {
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<WordSelectorUseCase> wordSelectorUseCaseProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<WordSelectionObservableUseCase> wordSelectionObservableProvider;

  private WordSelectorPresenter_MembersInjector(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<WordSelectorUseCase> wordSelectorUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<WordSelectionObservableUseCase> wordSelectionObservableProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.wordSelectorUseCaseProvider = wordSelectorUseCaseProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.wordSelectionObservableProvider = wordSelectionObservableProvider;
  }

  /**
   * Calls each provider once per invocation, in field order. Calling it again on the same
   * presenter overwrites all five fields with whatever the providers return at that time. If a
   * provider throws, the pass stops: earlier fields stay set and later ones are left untouched.
   */
  @Override
  public void injectMembers(WordSelectorPresenter instance) {
    instance.threadExecutorProvider = threadExecutorProvider.get();
    instance.postExecutionThread = postExecutionThreadProvider.get();
    instance.wordSelectorUseCase = wordSelectorUseCaseProvider.get();
    instance.featureKnobUseCase = featureKnobUseCaseProvider.get();
    instance.wordSelectionObservable = wordSelectionObservableProvider.get();
  }

  /**
   * Holds the providers without calling them, so nothing is resolved until injectMembers runs;
   * callers see only the MembersInjector interface.
   */
  public static MembersInjector<WordSelectorPresenter> create(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<WordSelectorUseCase> wordSelectorUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<WordSelectionObservableUseCase> wordSelectionObservableProvider) {
    return new WordSelectorPresenter_MembersInjector(
        threadExecutorProvider,
        postExecutionThreadProvider,
        wordSelectorUseCaseProvider,
        featureKnobUseCaseProvider,
        wordSelectionObservableProvider);
  }

  /**
   * Each static setter writes one field with the value exactly as given, replacing any earlier
   * value. This lets a factory inject members without holding an injector instance.
   */
  public static void injectThreadExecutorProvider(
      WordSelectorPresenter instance, ThreadExecutorProvider threadExecutorProvider) {
    instance.threadExecutorProvider = threadExecutorProvider;
  }

  public static void injectPostExecutionThread(
      WordSelectorPresenter instance, PostExecutionThread postExecutionThread) {
    instance.postExecutionThread = postExecutionThread;
  }

  public static void injectWordSelectorUseCase(
      WordSelectorPresenter instance, WordSelectorUseCase wordSelectorUseCase) {
    instance.wordSelectorUseCase = wordSelectorUseCase;
  }

  public static void injectFeatureKnobUseCase(
      WordSelectorPresenter instance, FeatureKnobUseCase featureKnobUseCase) {
    instance.featureKnobUseCase = featureKnobUseCase;
  }

  /**
   * This is the last of the five setters WordSelectorPresenter_Factory.get calls, so once it
   * returns there the presenter is fully wired.
   */
  public static void injectWordSelectionObservable(
      WordSelectorPresenter instance, WordSelectionObservableUseCase wordSelectionObservable) {
    instance.wordSelectionObservable = wordSelectionObservable;
  }
}
