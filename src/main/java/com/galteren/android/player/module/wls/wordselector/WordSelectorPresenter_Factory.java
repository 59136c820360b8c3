/*
 * Builds WordSelectorPresenter objects for Dagger. get() creates a bare presenter through its
 * no-argument constructor, then fills five fields one at a time through the static setters in
 * WordSelectorPresenter_MembersInjector. Every get() call asks each stored provider for a value
 * again, so whether instances are shared depends on how those providers were bound. The presenter
 * is complete only after all five inject calls have run, so its constructor cannot rely on any of
 * those fields.
 */
package com.galteren.android.player.module.wls.wordselector;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.player.module.domain.learn.WordSelectionObservableUseCase;
import com.galteren.android.player.module.domain.learn.WordSelectorUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WordSelectorPresenter_Factory implements Factory<WordSelectorPresenter> {
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<WordSelectorUseCase> wordSelectorUseCaseProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<WordSelectionObservableUseCase> wordSelectionObservableProvider;

  private WordSelectorPresenter_Factory(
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

  @Override
  public WordSelectorPresenter get() {
    // Construction and injection are separate steps: the constructor runs first, and the five
    // dependencies are assigned as fields afterwards.
    WordSelectorPresenter instance = newInstance();
    // Fields are injected in this order: threadExecutorProvider, postExecutionThread,
    // wordSelectorUseCase, featureKnobUseCase, wordSelectionObservable. Each provider's get() runs
    // just before its setter, so if one provider throws, the later fields stay unset and no
    // instance is returned.
    WordSelectorPresenter_MembersInjector.injectThreadExecutorProvider(
        instance, threadExecutorProvider.get());
    WordSelectorPresenter_MembersInjector.injectPostExecutionThread(
        instance, postExecutionThreadProvider.get());
    WordSelectorPresenter_MembersInjector.injectWordSelectorUseCase(
        instance, wordSelectorUseCaseProvider.get());
    WordSelectorPresenter_MembersInjector.injectFeatureKnobUseCase(
        instance, featureKnobUseCaseProvider.get());
    WordSelectorPresenter_MembersInjector.injectWordSelectionObservable(
        instance, wordSelectionObservableProvider.get());
    return instance;
  }

  /**
   * Only stores the five providers and calls none of them, so no dependency is created until get()
   * runs.
   */
  public static WordSelectorPresenter_Factory create(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<WordSelectorUseCase> wordSelectorUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<WordSelectionObservableUseCase> wordSelectionObservableProvider) {
    return new WordSelectorPresenter_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        wordSelectorUseCaseProvider,
        featureKnobUseCaseProvider,
        wordSelectionObservableProvider);
  }

  /**
   * Returns a presenter with none of its injected fields set; a caller using this directly must
   * inject all five members itself, as get() does.
   */
  public static WordSelectorPresenter newInstance() {
    return new WordSelectorPresenter();
  }
}
