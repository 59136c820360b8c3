/*
 * Creates WordDetailPresenter objects through field injection instead of constructor arguments.
 * newInstance calls the no-argument constructor, then get fills four fields through the static
 * setters of WordDetailPresenter_MembersInjector. create only stores the four providers, and no
 * provider is read until get runs.
 */
package com.galteren.android.player.module.wls.word;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.player.module.domain.word.WordDetailUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WordDetailPresenter_Factory implements Factory<WordDetailPresenter> {
  /**
   * The four provider fields mirror the four injected fields of the presenter one to one.
   */
  private final Provider<WordDetailUseCase> wordDetailUseCaseProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private WordDetailPresenter_Factory(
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
  public WordDetailPresenter get() {
    // Between this line and the setters below, the presenter exists with none of the four values
    // assigned, so its constructor cannot see the injected dependencies.
    WordDetailPresenter instance = newInstance();
    // The setters run in a fixed order (use case, executor provider, post-execution thread,
    // feature knob), and each provider is read exactly once per get call.
    WordDetailPresenter_MembersInjector.injectWordDetailUseCase(
        instance, wordDetailUseCaseProvider.get());
    WordDetailPresenter_MembersInjector.injectThreadExecutorProvider(
        instance, threadExecutorProvider.get());
    WordDetailPresenter_MembersInjector.injectPostExecutionThread(
        instance, postExecutionThreadProvider.get());
    WordDetailPresenter_MembersInjector.injectFeatureKnobUseCase(
        instance, featureKnobUseCaseProvider.get());
    // The presenter is returned only after all four fields are assigned, so callers of get never
    // receive a partly filled presenter.
    return instance;
  }

  public static WordDetailPresenter_Factory create(
      Provider<WordDetailUseCase> wordDetailUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    return new WordDetailPresenter_Factory(
        wordDetailUseCaseProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        featureKnobUseCaseProvider);
  }

  /**
   * Builds a bare presenter; a caller using it directly must set the four fields itself, for
   * example through the WordDetailPresenter_MembersInjector setters.
   */
  public static WordDetailPresenter newInstance() {
    return new WordDetailPresenter();
  }
}
