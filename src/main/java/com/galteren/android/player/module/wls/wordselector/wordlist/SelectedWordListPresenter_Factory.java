/*
 * Builds SelectedWordListPresenter by passing five resolved dependencies to its constructor: the
 * selection observable use case, the feature knob use case, the word selector use case, the thread
 * executor provider and the post-execution thread. It uses the same five kinds of dependency as
 * WordSelectorPresenter but receives them at construction, so the presenter is complete as soon as
 * the constructor returns. Providers are kept from create and resolved again on each get() call.
 */
package com.galteren.android.player.module.wls.wordselector.wordlist;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.player.module.domain.learn.WordSelectionObservableUseCase;
import com.galteren.android.player.module.domain.learn.WordSelectorUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SelectedWordListPresenter_Factory
    implements Factory<SelectedWordListPresenter> {
  private final Provider<WordSelectionObservableUseCase> wordSelectionObservableUseCaseProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<WordSelectorUseCase> wordSelectorUseCaseProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private SelectedWordListPresenter_Factory(
      Provider<WordSelectionObservableUseCase> wordSelectionObservableUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<WordSelectorUseCase> wordSelectorUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.wordSelectionObservableUseCaseProvider = wordSelectionObservableUseCaseProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.wordSelectorUseCaseProvider = wordSelectorUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Resolves the five providers left to right, in constructor-parameter order. Repeated get()
   * calls each build a new presenter, and each dependency is new or shared depending on how its
   * provider was bound.
   */
  @Override
  public SelectedWordListPresenter get() {
    return newInstance(
        wordSelectionObservableUseCaseProvider.get(),
        featureKnobUseCaseProvider.get(),
        wordSelectorUseCaseProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Only stores the providers, so a provider that fails is not noticed until get() is first
   * called.
   */
  public static SelectedWordListPresenter_Factory create(
      Provider<WordSelectionObservableUseCase> wordSelectionObservableUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<WordSelectorUseCase> wordSelectorUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SelectedWordListPresenter_Factory(
        wordSelectionObservableUseCaseProvider,
        featureKnobUseCaseProvider,
        wordSelectorUseCaseProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Lets a caller that already holds the five values build a presenter without providers; the
   * arguments go to the constructor in the same order get() resolves them.
   */
  public static SelectedWordListPresenter newInstance(
      WordSelectionObservableUseCase wordSelectionObservableUseCase,
      FeatureKnobUseCase featureKnobUseCase,
      WordSelectorUseCase wordSelectorUseCase,
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    return new SelectedWordListPresenter(
        wordSelectionObservableUseCase,
        featureKnobUseCase,
        wordSelectorUseCase,
        threadExecutorProvider,
        postExecutionThread);
  }
}
